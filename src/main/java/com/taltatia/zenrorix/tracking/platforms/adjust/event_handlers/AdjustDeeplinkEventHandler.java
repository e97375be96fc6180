/*
 * Passes the URI data of a received deeplink's opening intent to the tracker's appWillOpenUrl.
 * shouldHandle checks the type before it casts, so castEvent runs only on DEEPLINK_RECEIVED
 * events. Events whose intent has no data are skipped.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;

public class AdjustDeeplinkEventHandler extends AdjustEventHandler {

    public AdjustDeeplinkEventHandler(AdjustTracker adjustTracker) {
        super(adjustTracker);
    }

    @Override
    boolean shouldHandle(TrackingEvent event) {
        return event.getType() == TrackingEventType.DEEPLINK_RECEIVED && castEvent(event).getOpeningIntent().getData() != null;
    }

    @Override
    void handle(TrackingEvent event) {
        tracker.appWillOpenUrl(castEvent(event).getOpeningIntent().getData());
    }

    private DeeplinkReceived castEvent(TrackingEvent event) {
        return (DeeplinkReceived) event;
    }

}
