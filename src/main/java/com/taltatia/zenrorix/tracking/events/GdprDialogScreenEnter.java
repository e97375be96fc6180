package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * event which is fired when the GDPR consent dialog has been opened.
 */
public final class GdprDialogScreenEnter extends TrackingEvent {

    public GdprDialogScreenEnter() {
        super(TrackingEventType.GDPR_DIALOG_SCREEN_ENTER);
    }
}
