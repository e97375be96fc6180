/*
 * Turns a brochure offer unlike into a Localytics OfferUnlike event with offer ID, brochure ID and
 * source, the same attributes as the like handler. shouldHandle requires BROCHURE_OFFER_UNLIKED
 * plus the BrochureOfferUnliked subclass, so the cast in map succeeds.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferUnliked;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: OfferUnlike
 */
public class OfferUnlikeEventHandler extends LocalyticsEventHandler {

    public OfferUnlikeEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.BROCHURE_OFFER_UNLIKED && event instanceof BrochureOfferUnliked;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        BrochureOfferUnliked offer = (BrochureOfferUnliked) event;

        Map<String, String> attributes = new HashMap<>();
        attributes.put("OfferID", offer.getOfferId());
        attributes.put("BrochureID", String.valueOf(offer.getBrochureId()));
        // String.valueOf means a null source arrives as the text "null", whereas a null offer ID
        // would stay null.
        attributes.put("Source", String.valueOf(offer.getSource()));

        return new LocalyticsEvent("OfferUnlike", attributes);
    }
}
