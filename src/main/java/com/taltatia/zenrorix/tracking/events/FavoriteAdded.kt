/*
 * Event of type FAVORITE_ADDED that holds a source, a FavoriteType from the favorites data model,
 * and one string that stands for either an id or a query.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.favorites.data.FavoriteType

class FavoriteAdded(val source: String,
                    val favoriteType: FavoriteType,
                    val sourceIdOrQuery: String) :
        TrackingEvent(TrackingEventType.FAVORITE_ADDED)
