package com.taltatia.common.installation.session

import android.os.SystemClock
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.settings.AppSettings
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter
import java.util.UUID
import javax.inject.Inject

/**
 * Counts the user's sessions (stored in the preferences) as user activity starts new ones.
 */
class SessionManager @Inject constructor(
    private val trackingEventNotifier: TrackingEventNotifier,
    private val experimentsRepository: ExperimentsRepository,
    private val mamTrackingStarter: MamTrackingStarter,
    private val appSettings: AppSettings
) {

    /**
     * Number of sessions so far; 0 before the first.
     */
    val sessionCount: Int
        get() = appSettings.preferences.sessionCount

    /**
     * Reads the session, which starts a new one after 30 minutes without activity. A new session
     * is counted and drops the experiments of the last one. Each activity hands the app start to
     * MAM tracking, which decides itself whether it is tracked.
     */
    fun onUserActivity() {
        if (session.isNewSession) {
            appSettings.preferences.sessionCount = sessionCount + 1
            experimentsRepository.clearExperiments()
        }
        mamTrackingStarter.startIntentToTrackAppStart()
    }

/**
 * Session manager to fetch a valid sessionId
 */
companion object INSTANCE {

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
}
