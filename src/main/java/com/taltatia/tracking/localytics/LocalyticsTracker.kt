/*
 * Abstract tracker on top of AnalyticsTrackerBase that leaves debug mode, opt-in, screen tagging,
 * event logging, session closing and notification or intent handling to subclasses; it defines no
 * behaviour or call order.
 */
package com.taltatia.tracking.localytics

import analytics.AnalyticsTrackerBase
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import events.TrackingEvent

@StabilityInferred(parameters = 0)
abstract class LocalyticsTracker : AnalyticsTrackerBase() {

    val randomFigure = "randomFigure"

    abstract fun setDebugMode(debugMode: Boolean)

    abstract fun setOptedIn(optedIn: Boolean)

    abstract fun tagScreen(screenName: String)

    abstract fun logEvent(event: TrackingEvent)

    abstract fun closeSession()

    abstract fun handleNotification(data: Bundle)

    abstract fun handleIntent(intent: Intent)

    abstract fun isLocalyticsMessage(data: Bundle): Boolean

    /**
     * Keep stops code shrinking from removing or renaming this member in minified builds.
     */
    @Keep
    abstract fun setLoggingEnabled(enabled: Boolean)
}
