/*
 * Maps the event of entering a brochure offer to a Localytics OfferDetails event with offer ID and
 * name, brochure and publisher IDs, source and referrer. shouldHandle checks both the
 * BROCHURE_OFFER_ENTER type and the BrochureOfferEnter subclass, so the cast in map cannot fail.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferEnter;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: OfferDetails
 */
public class OfferDetailsEventHandler extends LocalyticsEventHandler {

    public OfferDetailsEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.BROCHURE_OFFER_ENTER && event instanceof BrochureOfferEnter;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        BrochureOfferEnter offer = (BrochureOfferEnter) event;

        Map<String, String> attributes = new HashMap<>();
        attributes.put("OfferID", offer.getOfferId());
        attributes.put("OfferName", offer.getName());
        // Brochure and publisher IDs go through String.valueOf, while offer ID, name, source and
        // referrer are put in as returned, nulls included.
        attributes.put("BrochureID", String.valueOf(offer.getBrochureId()));
        attributes.put("PublisherID", String.valueOf(offer.getPublisherId()));
        attributes.put("Source", offer.getSource());
        attributes.put("Referrer", offer.getReferrer());

        return new LocalyticsEvent("OfferDetails", attributes);
    }
}
