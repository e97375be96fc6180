package com.taltatia.zenrorix.tracking.events.loyalty_cards

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The list of programs to add a card for came to the front.
 */
class ChooseNewLoyaltyProgramResumed : TrackingEvent(TrackingEventType.CHOOSE_NEW_LOYALTY_PROGRAM_RESUMED)
