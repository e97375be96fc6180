/*
 * Payload-free tracking event whose type is ONBOARDING_GDPR_SETTINGS_SCREEN_EXIT; handlers that
 * filter on type see it under that constant.
 */
package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

public final class ShelfGdprSettingsScreenExit extends TrackingEvent {
    public ShelfGdprSettingsScreenExit() {
        super(TrackingEventType.ONBOARDING_GDPR_SETTINGS_SCREEN_EXIT);
    }
}
