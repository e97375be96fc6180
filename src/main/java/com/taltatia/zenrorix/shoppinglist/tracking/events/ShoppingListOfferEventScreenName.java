package com.taltatia.zenrorix.shoppinglist.tracking.events;

/**
 * Screen on which a shopping list item is added or deleted, as the screen name tracking reports.
 */
public enum ShoppingListOfferEventScreenName {
    PREMIUM_PANEL_INSIDE_BV("brochure_viewer"),
    OFFER_DETAILS("brochure_viewer"),
    OFFER_ON_BROCHURE_PAGE("brochure_viewer"),
    OFFER_ON_SHOPPING_PLANNER("shopping_planner"),
    SEARCH_RESULTS("search_results"),
    PREMIUM_PANEL_ON_SHELF("shelf");

    private final String value;

    ShoppingListOfferEventScreenName(String screenName) {
        value = screenName;
    }

    public String getValue() {
        return value;
    }
}
