package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user left the favorites screen.
 */
class FavoritesViewExit : TrackingEvent(TrackingEventType.FAVORITES_VIEW_EXIT)
