/*
 * Tracking event for a card-create tap that holds the program name, the card number and a card id
 * that may be null.
 */
package com.taltatia.zenrorix.tracking.events.loyalty_cards

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class LoyaltyProgramCardCreateTapped(
    val programName: String,
    val cardId: String?,
    val cardNumber: String
) : TrackingEvent(TrackingEventType.LOYALTY_PROGRAM_CARD_CREATE_TAPPED)
