package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The favorites screen was created.
 */
class FavoritesViewCreated : TrackingEvent(TrackingEventType.FAVORITES_VIEW_CREATED)
