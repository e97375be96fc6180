/*
 * Bridges a Play Services Task into an RxJava Single: a non-null result is emitted, a null result
 * errors with LocationNotSetException, a failure passes its exception on, and nothing is emitted
 * once the subscriber has disposed.
 */
@file:JvmName("GooglePlayServicesLocationHelperKt")

package com.taltatia.common.location

import com.google.android.gms.tasks.Task
import io.reactivex.Single

fun <T> Task<T>.toSingle(): Single<T> {
    return Single.create {
        addOnSuccessListener { result ->
            if (it.isDisposed) return@addOnSuccessListener
            if (result != null) {
                it.onSuccess(result)
            } else {
                it.onError(LocationNotSetException("Location not set"))
            }
        }

        addOnFailureListener { e ->
            if (it.isDisposed) return@addOnFailureListener
            it.onError(e)
        }
    }
}
