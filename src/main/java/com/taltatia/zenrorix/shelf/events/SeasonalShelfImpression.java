package com.taltatia.zenrorix.shelf.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * Event to track impressions on the seasonal shelf's UI.
 */
public final class SeasonalShelfImpression extends TrackingEvent {

    /**
     * This event does not transport any parameters
     */
    public SeasonalShelfImpression() {
        // Every instance carries only this event type and nothing else.
        super(TrackingEventType.SEASONAL_SHELF_UI_IMPRESSION);
    }
}
