/*
 * Converts a brochure offer unclip into a Localytics OfferUnclipped event with the same six
 * attributes as the clip handler: offer ID and name, brochure ID, page, brochure source and
 * referrer. shouldHandle requires the BROCHURE_OFFER_UNCLIPPED type and the BrochureOfferUnclipped
 * subclass that map casts to.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferUnclipped;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: OfferUnclipped
 */
public class OfferUnclippedEventHandler extends LocalyticsEventHandler {

    public OfferUnclippedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.BROCHURE_OFFER_UNCLIPPED && event instanceof BrochureOfferUnclipped;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        BrochureOfferUnclipped offer = (BrochureOfferUnclipped) event;

        Map<String, String> attributes = new HashMap<>();
        attributes.put("OfferID", offer.getOfferId());
        attributes.put("OfferName", offer.getOfferName());
        attributes.put("BrochureID", String.valueOf(offer.getBrochureId()));
        // Page is sent one above getPage(), so 0 becomes "1" and 9 becomes "10", matching the clip
        // event.
        attributes.put("Page", String.valueOf(offer.getPage() + 1));
        attributes.put("Source", offer.getBrochureSource());
        // Referrer, like source, is stored without conversion.
        attributes.put("Referrer", offer.getReferrer());

        return new LocalyticsEvent("OfferUnclipped", attributes);
    }
}
