package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The favorites screen was shown.
 */
class FavoritesViewShown : TrackingEvent(TrackingEventType.FAVORITES_VIEW_SHOWN)
