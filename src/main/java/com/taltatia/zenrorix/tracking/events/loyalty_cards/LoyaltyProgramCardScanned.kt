/*
 * Tracking event for a scanned loyalty program card that is built from a program view model.
 */
package com.taltatia.zenrorix.tracking.events.loyalty_cards

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel

/**
 * The view model is only a constructor parameter, so the event keeps the three values read from it
 * at construction and not the model itself.
 */
class LoyaltyProgramCardScanned(
    loyaltyProgramViewModel: LoyaltyProgramViewModel
) : TrackingEvent(TrackingEventType.LOYALTY_PROGRAM_CARD_SCANNED) {
    val programName = loyaltyProgramViewModel.name
    /**
     * cardId is filled from the view model's loyaltyProgramId.
     */
    val cardId = loyaltyProgramViewModel.loyaltyProgramId
    val cardNumber = loyaltyProgramViewModel.cardNumber
}
