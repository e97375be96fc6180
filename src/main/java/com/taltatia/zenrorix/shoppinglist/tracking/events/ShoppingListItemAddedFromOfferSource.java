package com.taltatia.zenrorix.shoppinglist.tracking.events;

/**
 * Source of the shopping list item when it was added from an offer.
 */
public enum  ShoppingListItemAddedFromOfferSource {
    /**
     * getValue returns the string given here. These five strings are identical to the first five
     * of ShoppingListOfferEventSource.
     */
    PREMIUM_PANEL_INSIDE_BV("brochure_viewer_premium_panel"),
    PREMIUM_PANEL_ON_SHELF("shelf_premium_panel"),
    OFFER_DETAILS("brochure_viewer_offer_details"),
    OFFER_ON_BROCHURE_PAGE("brochure_viewer"),
    OFFER_ON_SHOPPING_PLANNER("shopping_planner");

    private final String value;

    ShoppingListItemAddedFromOfferSource(String source) {
        value = source;
    }

    public String getValue() {
        return value;
    }
}
