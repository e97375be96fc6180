/*
 * Sends ThemedLandingPageViewed with the viewed campaign's id as its single attribute.
 * shouldHandle checks both the type and the class, which lets map cast the event and read
 * getCampaignId.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.ThemedLandingPageViewed;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: ThemedLandingPageViewed
 */
public class ThemedLandingPageViewedEventHandler extends LocalyticsEventHandler {

    public ThemedLandingPageViewedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // The instanceof test keeps the cast in map from throwing for a THEMED_LANDING_PAGE_VIEWED
        // event of another class.
        return event.getType() == TrackingEventType.THEMED_LANDING_PAGE_VIEWED && event instanceof ThemedLandingPageViewed;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        Map<String, String> attributes = new HashMap<>();
        // The campaign id goes under the key CampaignID; a null id is stored as is, since HashMap
        // allows null values.
        attributes.put("CampaignID", ((ThemedLandingPageViewed) event).getCampaignId());
        return new LocalyticsEvent("ThemedLandingPageViewed", attributes);
    }
}
