/*
 * Tracking event for tapping a loyalty program in a list. Unlike the scanned event, it keeps the
 * whole program view model as a public property.
 */
package com.taltatia.zenrorix.tracking.events.loyalty_cards

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel

class LoyaltyProgramFromListTapped(
    val loyaltyProgramViewModel: LoyaltyProgramViewModel
) : TrackingEvent(TrackingEventType.LOYALTY_PROGRAM_FROM_LIST_TAPPED)
