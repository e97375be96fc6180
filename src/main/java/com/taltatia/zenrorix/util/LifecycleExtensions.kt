/*
 * Observes LiveData for the owner's lifecycle, passing each emitted value to a plain Kotlin
 * lambda.
 */
package com.taltatia.zenrorix.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.onChange(liveData: LiveData<T>, changeListener: (T) -> Unit) {
    liveData.observe(this, Observer { changeListener.invoke(it) })
}
