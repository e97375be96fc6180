package com.taltatia.zenrorix.shoppinglist.adapter;

/**
 * Interface for notifying other components about the user
 * clicking on show notification on an item.
 */
public interface OnNotificationClickListener<T> {

    /**
     * Triggered when the user clicks on show notification.
     *
     * @param item the item in the list.
     */
    void onNotificationClick(T item);
}
