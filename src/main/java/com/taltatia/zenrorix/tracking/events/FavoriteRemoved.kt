package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.favorites.data.FavoriteType

/**
 * Sent when the user removes an item from the list of favorites.
 *
 * [source] tells where the removal came from, [sourceIdOrQuery] identifies the removed favorite.
 */
class FavoriteRemoved(
    val source: String,
    val favoriteType: FavoriteType,
    val sourceIdOrQuery: String
) : TrackingEvent(TrackingEventType.FAVORITE_REMOVED)
