package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * event which is fired when the GDPR consent dialog has been closed.
 */
public final class GdprDialogScreenExit extends TrackingEvent {

    public GdprDialogScreenExit() {
        super(TrackingEventType.GDPR_DIALOG_SCREEN_EXIT);
    }
}
