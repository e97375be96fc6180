package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The favorites screen showed its items.
 */
class FavoritesViewItemsBinded : TrackingEvent(TrackingEventType.FAVORITES_VIEW_BINDED)
