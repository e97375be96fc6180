/*
 * Reports that a user opened one of their loyalty cards from the list, sending the card's program
 * name and whether it is a custom card. The card view model comes from the tapped event, so
 * shouldHandle checks the class as well as the type before map casts.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.MyLoyaltyCardFromListTapped;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: LoyaltyCardDetailsViewed
 */
public class LoyaltyCardDetailsViewedHandler extends LocalyticsEventHandler {

    public LoyaltyCardDetailsViewedHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Both checks guard the cast in map; a matching type alone would not.
        return event.getType() == TrackingEventType.MY_LOYALTY_CARD_FROM_LIST_TAPPED && event instanceof MyLoyaltyCardFromListTapped;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // The card must be non-null, since its getters are called on it directly.
        MyCardViewModel card = ((MyLoyaltyCardFromListTapped) event).getCardViewModel();

        Map<String, String> attributes = new HashMap<>();
        // The card number identifies the user's card, so it is not sent.
        attributes.put("ProgramName", card.getName());
        // A custom card gives "Yes", any other "No"; the name is passed through unchanged.
        attributes.put("CustomCard", card.isCustomCard() ? "Yes" : "No");

        return new LocalyticsEvent("LoyaltyCardDetailsViewed", attributes);
    }
}
