package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Sent when the user opts in to favoriting; [optInEnabled] holds the chosen state. */
data class FavoriteOptIn(
    val optInEnabled: Boolean
) : TrackingEvent(TrackingEventType.FAVORITE_OPT_IN)
