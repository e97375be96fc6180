package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The favorites screen fetched its [numberOfItems] items.
 */
class FavoritesViewItemsFetched(val numberOfItems: Int) : TrackingEvent(TrackingEventType.FAVORITES_VIEW_FETCHED)
