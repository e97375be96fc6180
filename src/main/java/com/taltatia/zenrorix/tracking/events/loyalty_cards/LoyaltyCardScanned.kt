package com.taltatia.zenrorix.tracking.events.loyalty_cards

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * A card's code was read by the scanner (for a program or a custom card).
 */
class LoyaltyCardScanned : TrackingEvent(TrackingEventType.LOYALTY_CARD_SCANNED)
