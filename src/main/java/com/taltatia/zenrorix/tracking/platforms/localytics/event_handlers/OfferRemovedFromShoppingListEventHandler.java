/*
 * Reports a shopping planner item deleted from an offer as a Localytics
 * OfferRemovedFromShoppingList event with offer ID, name, brochure ID and source, the same
 * attributes as the added-to-list handler. shouldHandle needs the SHOPPING_PLANNER_ITEM_DELETED
 * type and the ShoppingListItemDeletedFromOfferEvent subclass, which map casts to.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemDeletedFromOfferEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: OfferRemovedFromShoppingList
 */
public class OfferRemovedFromShoppingListEventHandler extends LocalyticsEventHandler {

    public OfferRemovedFromShoppingListEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.SHOPPING_PLANNER_ITEM_DELETED && event instanceof ShoppingListItemDeletedFromOfferEvent;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        ShoppingListItemDeletedFromOfferEvent offer = (ShoppingListItemDeletedFromOfferEvent) event;

        Map<String, String> attributes = new HashMap<>();
        // Offer and brochure IDs are converted with String.valueOf, while the name is stored as
        // returned.
        attributes.put("OfferID", String.valueOf(offer.getOfferId()));
        attributes.put("OfferName", offer.getName());
        attributes.put("BrochureID", String.valueOf(offer.getBrochureId()));
        // getSource() must not return null, since getValue() is called on it before the conversion
        // to text.
        attributes.put("Source", String.valueOf(offer.getSource().getValue()));

        return new LocalyticsEvent("OfferRemovedFromShoppingList", attributes);
    }
}
