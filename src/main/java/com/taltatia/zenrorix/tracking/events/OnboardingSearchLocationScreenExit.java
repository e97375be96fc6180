/*
 * Tracking event with no payload, tagged ONBOARDING_SEARCH_LOCATION_SCREEN_EXIT, so subscribers
 * can tell it apart by that type alone.
 */
package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

public final class OnboardingSearchLocationScreenExit extends TrackingEvent {
    public OnboardingSearchLocationScreenExit() {
        super(TrackingEventType.ONBOARDING_SEARCH_LOCATION_SCREEN_EXIT);
    }
}
