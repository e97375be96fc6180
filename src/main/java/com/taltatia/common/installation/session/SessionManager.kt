package com.taltatia.common.installation.session

import android.os.SystemClock
import java.util.UUID

/**
 * Session manager to fetch a valid sessionId
 */
object SessionManager {

    private const val TIMEOUT_MILLIS = 30 * 60 * 1000L
    private var sessionIdTimestamp: Long = 0
    private val SESSION_NOT_INITIALIZED = Session("", true, 0)

    /**
     * Retrieves a valid sessionId if one exists or creates a new one
     *
     * @return [Session]
     */
    var session: Session = SESSION_NOT_INITIALIZED
        get() {
            val nowTimestamp = SystemClock.elapsedRealtime()
            val lastSessionIdTimestamp = sessionIdTimestamp
            // Each read refreshes the timestamp, so the 30-minute timeout runs from the last read,
            // not from creation.
            sessionIdTimestamp = nowTimestamp
            if (field != SESSION_NOT_INITIALIZED && nowTimestamp - lastSessionIdTimestamp <= TIMEOUT_MILLIS) {
                return field
            }

            field = Session(UUID.randomUUID().toString(), false, nowTimestamp)
            // The stored session keeps isNewSession false, so only this first read reports true.
            return field.copy(isNewSession = true)
        }
}
