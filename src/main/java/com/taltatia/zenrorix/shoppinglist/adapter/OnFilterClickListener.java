package com.taltatia.zenrorix.shoppinglist.adapter;

/**
 * Interface for notifying other components about the user
 * clicking on a filter.
 */
public interface OnFilterClickListener {

    /**
     * Triggered when the user clicks on a specific brochure filter.
     *
     * @param itemType type of the item that has been clicked.
     * @param isBrochure whether the item represents brochure or section of a brochure.
     * @param brochureId the id of the brochure to filter shopping list items by.
     * @param pageNumber the page number to filter shopping list items by.
     */
    void onFilterClick(int itemType, boolean isBrochure, Long brochureId, int pageNumber);
}
