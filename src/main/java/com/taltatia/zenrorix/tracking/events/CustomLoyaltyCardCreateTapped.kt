/*
 * Event of type CUSTOM_LOYALTY_CARD_CREATE_TAPPED that carries the card's name, number and colour
 * as three strings. The card number is held in plain text.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class CustomLoyaltyCardCreateTapped(val cardName: String,
                                    val cardNumber: String,
                                    val cardColor: String) : TrackingEvent(TrackingEventType.CUSTOM_LOYALTY_CARD_CREATE_TAPPED)
