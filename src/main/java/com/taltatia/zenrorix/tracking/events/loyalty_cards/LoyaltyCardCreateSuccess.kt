/*
 * Tracking event for a successful loyalty card creation that carries the card number as a string.
 */
package com.taltatia.zenrorix.tracking.events.loyalty_cards

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class LoyaltyCardCreateSuccess(
    val cardNumber: String
) : TrackingEvent(TrackingEventType.LOYALTY_CARD_CREATE_SUCCESS)
