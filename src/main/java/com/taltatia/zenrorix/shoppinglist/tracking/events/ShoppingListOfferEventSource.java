/*
 * Lists the places where a shopping list item can be added or removed, each carrying the string
 * that getValue returns for tracking.
 */
package com.taltatia.zenrorix.shoppinglist.tracking.events;

/**
 * Source where the shopping list item is added or deleted.
 */
public enum ShoppingListOfferEventSource {
    PREMIUM_PANEL_INSIDE_BV("brochure_viewer_premium_panel"),
    PREMIUM_PANEL_ON_SHELF("shelf_premium_panel"),
    OFFER_DETAILS("brochure_viewer_offer_details"),
    OFFER_ON_BROCHURE_PAGE("brochure_viewer"),
    OFFER_ON_SHOPPING_PLANNER("shopping_planner"),
    /**
     * The first five strings repeat those of ShoppingListItemAddedFromOfferSource; the delete
     * buttons and search results appear only here.
     */
    DELETE_EXPIRED_OFFERS_BUTTON("delete_expired_offers_button"),
    DELETE_ARCHIVED_BUTTON("delete_archived_button"),
    DELETE_ALL_BUTTON("delete_all_button"),
    SEARCH_RESULTS("search_results");

    private final String value;

    ShoppingListOfferEventSource(String source) {
        value = source;
    }

    public String getValue() {
        return value;
    }
}
