package com.taltatia.zenrorix.tracking

/**
 * Wraps calls into java.lang.System, so the handlers that time events can be given a fixed clock.
 */
interface SystemWrapper {

    fun currentTimeMillis(): Long
}
