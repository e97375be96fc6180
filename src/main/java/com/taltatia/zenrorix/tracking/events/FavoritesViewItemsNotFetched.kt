package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The favorites screen could not fetch its items.
 */
class FavoritesViewItemsNotFetched : TrackingEvent(TrackingEventType.FAVORITES_VIEW_FETCH_ERROR)
