package com.taltatia.zenrorix.tracking.external;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * used to react on ShelfBannerClickedEvents and call appropriate external tracking urls
 */

public class ShelfBannerClickedEventHandler extends ExternalTrackingGetEventHandler {

    /**
     * Package-private, so only code in this package can build it.
     */
    ShelfBannerClickedEventHandler(HttpRequestTracker httpRequestTracker) {
        super(httpRequestTracker);
    }

    /**
     * Matches only SHELF_BANNER_CLICKED; every other event type is ignored before getUrl is
     * consulted.
     */
    @Override
    protected boolean shouldHandle(TrackingEvent event) {
        return event.getType() == TrackingEventType.SHELF_BANNER_CLICKED;
    }

    @Override
    protected String getUrl(TrackingEvent event) {
        // an empty url means no request is made
        return "";
    }
}
