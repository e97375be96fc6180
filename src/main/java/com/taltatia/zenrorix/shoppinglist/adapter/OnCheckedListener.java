package com.taltatia.zenrorix.shoppinglist.adapter;

/**
 * Interface for notifying other components about selection/deselection of an item.
 */
public interface OnCheckedListener<T> {

    /**
     * Triggered when an item is checked or unchecked.
     *
     * @param item the item in the list.
     * @param checked the new value.
     */
    void onItemChecked(T item, boolean checked);
}
