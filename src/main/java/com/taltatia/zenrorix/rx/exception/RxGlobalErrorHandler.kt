/*
 * Installs one process-wide RxJava error handler. Undeliverable errors caused by interruption,
 * socket or IO failures are only logged at debug level, other undeliverable errors go to the
 * thread's uncaught-exception handler, and every remaining error is logged.
 */
package com.taltatia.zenrorix.rx.exception

import com.taltatia.common.log.Hipster
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException

object RxGlobalErrorHandler {

    @JvmStatic
    fun setErrorHandling() {
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                when (e.cause) {
                    is InterruptedException,
                    is SocketException,
                    is IOException -> Hipster.d("UndeliverableException ${Thread.currentThread()::class.java.simpleName} ", e).send()
                    else -> Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
                }
            } else {
                Hipster.e(e, "Unhandled Rx error").send()
            }
        }
    }
}
