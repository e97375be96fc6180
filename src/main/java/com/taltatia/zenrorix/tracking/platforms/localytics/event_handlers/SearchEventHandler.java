/*
 * Collects search-related tracking events into one "Search" event. aggregate records the input
 * type from a suggested or manual search event and the term from the search event itself,
 * shouldComplete reports completion on the search event, map turns the two held fields into
 * attributes, and onTagged clears them. The fields persist across calls, so an input type seen
 * before a search is carried into that search's attributes.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.Searched;

import java.util.HashMap;
import java.util.Map;

public class SearchEventHandler extends AggregatedLocalyticsEventHandler {

    private String searchTerm;
    private String inputType;

    public SearchEventHandler(LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldComplete(TrackingEvent event) {
        return event.getType() == TrackingEventType.SEARCH;
    }

    @Override
    protected LocalyticsEvent map() {
        Map<String, String> attributes = new HashMap<>();
        // Either value may be null and is stored as null, for example when a SEARCH arrives with
        // no suggested or manual event since the last onTagged.
        attributes.put("SearchTerm", searchTerm);
        attributes.put("InputType", inputType);

        return new LocalyticsEvent("Search", attributes);
    }

    @Override
    protected void aggregate(TrackingEvent event) {
        switch (event.getType()) {
            case SEARCH_SUGGESTED:
                inputType = "Suggested";
                break;
            case SEARCH_MANUAL:
                inputType = "Manual";
                break;
            case SEARCH:
                // A SEARCH event must be a Searched instance, or this cast throws
                // ClassCastException.
                Searched searched = (Searched) event;
                searchTerm = searched.getSearchTerm();
                break;
        }
    }

    @Override
    protected void onTagged(TrackingEvent trackingEvent) {
        inputType = null;
        searchTerm = null;
    }
}
