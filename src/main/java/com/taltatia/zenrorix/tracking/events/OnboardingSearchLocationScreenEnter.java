/*
 * Tracking event with no payload, tagged ONBOARDING_SEARCH_LOCATION_SCREEN_ENTER, so subscribers
 * can tell it apart by that type alone.
 */
package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

public final class OnboardingSearchLocationScreenEnter extends TrackingEvent {
    public OnboardingSearchLocationScreenEnter() {
        super(TrackingEventType.ONBOARDING_SEARCH_LOCATION_SCREEN_ENTER);
    }
}
