/*
 * Wraps a Kotlin lambda as an RxJava Function; apply just calls the lambda with its argument.
 */
package com.taltatia.zenrorix.favorites.data

import io.reactivex.annotations.NonNull
import io.reactivex.functions.Function

internal class FunctionAdapter<T : Any, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(@NonNull o: T): R {
        return function(o)
    }
}
