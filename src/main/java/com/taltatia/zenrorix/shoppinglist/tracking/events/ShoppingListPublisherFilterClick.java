/*
 * Tracking event for a click on a publisher filter in the shopping list, holding the publisher id
 * and the tab position.
 */
package com.taltatia.zenrorix.shoppinglist.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

public final class ShoppingListPublisherFilterClick extends TrackingEvent {

    private final String publisherId;
    private final int tabIndex;

    public String getPublisherId() {return publisherId;}
    public int getTabIndex() {return tabIndex;}

    public ShoppingListPublisherFilterClick(final String publisherId, int tabIndex) {
        // Neither argument is checked, so a null id or a negative index is stored as given.
        super(TrackingEventType.SHOPPING_LIST_PUBLISHER_FILTER_CLICK);
        this.publisherId = publisherId;
        this.tabIndex = tabIndex;
    }
}
