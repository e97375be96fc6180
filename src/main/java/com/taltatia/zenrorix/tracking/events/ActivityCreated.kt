/*
 * Tracking event that carries an Intent, is typed ACTIVITY_CREATED, and is also marked as a screen
 * entry through the TracksScreenEnter interface.
 */
package com.taltatia.zenrorix.tracking.events

import android.content.Intent
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.events.screen_tracking.TracksScreenEnter

/**
 * As a data class, the Intent takes part in the generated equals, hashCode and toString.
 */
data class ActivityCreated(
        val intent: Intent
) : TrackingEvent(TrackingEventType.ACTIVITY_CREATED), TracksScreenEnter
