package com.taltatia.common.coroutines

import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kotlin.math.pow

/**
 * Retry 1 gives initialDelaySeconds, and retry 3 gives four times it.
 */
fun exponentialBackoffPolicy(initialDelaySeconds: Int) = { retryCount: Int ->
    initialDelaySeconds * 1000L * 2.0.pow(retryCount - 1).toLong()
}

fun linearBackoffPolicy(initialDelayMillis: Long) = { retryCount: Int ->
    initialDelayMillis * retryCount
}

/**
 * @param block The block to be executed.
 * @param retries Maximum amount of retries in case of a failed attempt.
 * @param delayPolicy Delay until next retry in milliseconds.
 * @param onError Callback in case the maximum amount of attempts has been reached.
 * @param onSuccess Callback in case one attempt succeeded.
 */
suspend fun <T> retry(
    block: suspend () -> T,
    retries: Int = 3,
    delayPolicy: (Int) -> Long = linearBackoffPolicy(2000),
    onError: (suspend (Throwable) -> Unit)? = null,
    onSuccess: suspend (T) -> Unit,
) {
    // Runs one first attempt plus up to retries more, so retries 0 means a single attempt.
    repeat(retries + 1) { currentRetryCount ->
        yield()
        val response = try {
            block()
        } catch (error: Throwable) {
            // Retry
            val amountOfAttempts = currentRetryCount + 1
            if (amountOfAttempts <= retries) {
                // Attempts are counted from 1, so the default linear policy waits 2000, 4000, then
                // 6000 ms.
                val nextDelayMillis = delayPolicy(amountOfAttempts)
                if (nextDelayMillis > 0) delay(nextDelayMillis)
                return@repeat
            } else {
                onError?.invoke(error)
                return
            }
        }
        return onSuccess(response)
    }
}
