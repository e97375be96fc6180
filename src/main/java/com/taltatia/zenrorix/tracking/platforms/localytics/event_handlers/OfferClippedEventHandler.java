/*
 * Converts a brochure offer clip into a Localytics OfferClipped event holding offer ID and name,
 * brochure ID, page, brochure source and referrer. shouldHandle requires the
 * BROCHURE_OFFER_CLIPPED type plus the BrochureOfferClipped subclass, which map casts to without
 * further checks.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClipped;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: OfferClipped
 */
public class OfferClippedEventHandler extends LocalyticsEventHandler {

    public OfferClippedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.BROCHURE_OFFER_CLIPPED && event instanceof BrochureOfferClipped;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        BrochureOfferClipped offer = (BrochureOfferClipped) event;

        Map<String, String> attributes = new HashMap<>();
        attributes.put("OfferID", offer.getOfferId());
        attributes.put("OfferName", offer.getOfferName());
        attributes.put("BrochureID", String.valueOf(offer.getBrochureId()));
        // The page is reported one higher than getPage() returns, so page 0 is sent as "1" and
        // page 4 as "5".
        attributes.put("Page", String.valueOf(offer.getPage() + 1));
        // Source and referrer strings are stored directly, so a null value stays null in the
        // HashMap.
        attributes.put("Source", offer.getBrochureSource());
        attributes.put("Referrer", offer.getReferrer());

        return new LocalyticsEvent("OfferClipped", attributes);
    }
}
