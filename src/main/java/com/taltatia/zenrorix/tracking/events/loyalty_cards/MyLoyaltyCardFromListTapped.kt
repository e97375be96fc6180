package com.taltatia.zenrorix.tracking.events.loyalty_cards

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel

/**
 * The user opened one of their loyalty cards from the list.
 */
class MyLoyaltyCardFromListTapped(
    val cardViewModel: MyCardViewModel
) : TrackingEvent(TrackingEventType.MY_LOYALTY_CARD_FROM_LIST_TAPPED)
