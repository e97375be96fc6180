package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user answered the in-app "rate us" tile: positive (went on to rate) or not.
 */
class RateUsTileInteraction(val interactionWasPositive: Boolean) :
    TrackingEvent(TrackingEventType.RATE_US_TILE_INTERACTION)
