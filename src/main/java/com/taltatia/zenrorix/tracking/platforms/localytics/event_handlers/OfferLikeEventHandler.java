/*
 * Turns a brochure offer like into a Localytics OfferLike event with offer ID, brochure ID and
 * source. shouldHandle accepts only BROCHURE_OFFER_LIKED events of the BrochureOfferLiked
 * subclass, which map then casts to.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLiked;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: OfferLike
 */
public class OfferLikeEventHandler extends LocalyticsEventHandler {

    public OfferLikeEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.BROCHURE_OFFER_LIKED && event instanceof BrochureOfferLiked;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        BrochureOfferLiked offer = (BrochureOfferLiked) event;

        Map<String, String> attributes = new HashMap<>();
        attributes.put("OfferID", offer.getOfferId());
        attributes.put("BrochureID", String.valueOf(offer.getBrochureId()));
        // Source goes through String.valueOf, so a null source is sent as the text "null" rather
        // than as a null attribute, unlike the offer ID above.
        attributes.put("Source", String.valueOf(offer.getSource()));

        return new LocalyticsEvent("OfferLike", attributes);
    }
}
