/*
 * Reports a loaded loyalty card list as a Localytics MyLoyaltyCardsListViewed event that carries
 * the number of cards. shouldHandle accepts only LOCAL_LOYALTY_CARDS_LIST_LOADED events that are
 * LocalLoyaltyCardsListLoaded instances, and map relies on that check when it casts the event and
 * counts its cards.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LocalLoyaltyCardsListLoaded;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: MyLoyaltyCardsListViewed
 */
public class MyLoyaltyCardsListViewHandler extends LocalyticsEventHandler {

    public MyLoyaltyCardsListViewHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Both checks are needed: the type alone does not guarantee the subclass, and map casts
        // without checking again.
        return event.getType() == TrackingEventType.LOCAL_LOYALTY_CARDS_LIST_LOADED && event instanceof LocalLoyaltyCardsListLoaded;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        LocalLoyaltyCardsListLoaded loaded = (LocalLoyaltyCardsListLoaded) event;

        Map<String, String> attributes = new HashMap<>();
        // The count is the size of the card view model list, sent as text; for example, three view
        // models give NumberOfCards "3" and an empty list gives "0".
        attributes.put("NumberOfCards", String.valueOf(loaded.getCardViewModels().size()));

        return new LocalyticsEvent("MyLoyaltyCardsListViewed", attributes);
    }
}
