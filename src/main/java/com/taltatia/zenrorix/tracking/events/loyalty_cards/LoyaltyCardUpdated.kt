package com.taltatia.zenrorix.tracking.events.loyalty_cards

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user saved a changed number of one of their cards.
 */
class LoyaltyCardUpdated : TrackingEvent(TrackingEventType.LOYALTY_CARD_UPDATED)
