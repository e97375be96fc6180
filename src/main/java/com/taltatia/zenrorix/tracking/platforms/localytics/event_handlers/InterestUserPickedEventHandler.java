/*
 * Reports an interest pick to Localytics, tagged with the screen name held by the screen-tracking
 * manager at the moment map runs. The event contributes only its type; the screen comes from state
 * outside the event.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: InterestUserPicked
 */
public class InterestUserPickedEventHandler extends LocalyticsEventHandler {

    /**
     * Only read, never changed, by this handler.
     */
    private final ScreenTrackingManager screenTrackingManager;

    public InterestUserPickedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper,
                                          @NonNull ScreenTrackingManager screenTrackingManager) {
        super(localyticsWrapper);
        this.screenTrackingManager = screenTrackingManager;
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Matched on type alone, since the event object is not read.
        return event.getType() == TrackingEventType.INTEREST_USER_CLICK;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // The screen is read when map runs, not when the event was raised. String.valueOf turns a
        // null screen name into the text "null".
        Map<String, String> attributes = new HashMap<>();
        // The screen the interest was picked on.
        attributes.put("Screen", String.valueOf(screenTrackingManager.getCurrentScreenName()));

        return new LocalyticsEvent("InterestUserPicked", attributes);
    }
}
