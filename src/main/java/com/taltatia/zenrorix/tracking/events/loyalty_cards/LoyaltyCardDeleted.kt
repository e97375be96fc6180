/*
 * Tracking event for a loyalty card deletion that holds the whole card view model instead of
 * separate extracted fields.
 */
package com.taltatia.zenrorix.tracking.events.loyalty_cards

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel

class LoyaltyCardDeleted(
    val cardViewModel: MyCardViewModel
) : TrackingEvent(TrackingEventType.LOYALTY_CARD_DELETED)
