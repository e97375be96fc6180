package com.taltatia.zenrorix.shoppinglist.adapter;

/**
 * Interface for notifying other components about the user
 * clicking on favorite on an item.
 */
@FunctionalInterface
public interface OnFavoriteListener<T> {

    /**
     * Triggered when the user clicks on favorite.
     *
     * @param item the item in the list.
     */
    void onFavoriteClick(T item);
}
