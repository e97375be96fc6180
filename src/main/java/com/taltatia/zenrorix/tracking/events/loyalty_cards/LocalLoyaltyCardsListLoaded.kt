package com.taltatia.zenrorix.tracking.events.loyalty_cards

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel

/**
 * The user's loyalty cards were loaded from the device.
 */
class LocalLoyaltyCardsListLoaded(
    val cardViewModels: List<MyCardViewModel>
) : TrackingEvent(TrackingEventType.LOCAL_LOYALTY_CARDS_LIST_LOADED)
