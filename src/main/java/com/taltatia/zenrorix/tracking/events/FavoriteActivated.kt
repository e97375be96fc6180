/*
 * Event of type FAVORITE_ACTIVATED that carries a flag for other brochures being enabled, together
 * with a search id.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class FavoriteActivated(val otherBrochuresEnabled: Boolean, val searchId: String):
        TrackingEvent(TrackingEventType.FAVORITE_ACTIVATED)
