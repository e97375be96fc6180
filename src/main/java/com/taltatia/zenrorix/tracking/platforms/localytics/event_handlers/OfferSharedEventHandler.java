/*
 * Converts a brochure offer share into a Localytics OfferShared event holding offer ID and name,
 * brochure ID, source, referrer and share channel. shouldHandle requires the BROCHURE_OFFER_SHARED
 * type together with the BrochureOfferShared subclass, which lets map cast the event directly.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferShared;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: OfferShared
 */
public class OfferSharedEventHandler extends LocalyticsEventHandler {

    public OfferSharedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.BROCHURE_OFFER_SHARED && event instanceof BrochureOfferShared;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        BrochureOfferShared offer = (BrochureOfferShared) event;

        Map<String, String> attributes = new HashMap<>();
        attributes.put("OfferID", offer.getOfferId());
        attributes.put("OfferName", offer.getOfferName());
        // Only the brochure ID is converted with String.valueOf; the remaining five values,
        // channel included, are put in as returned.
        attributes.put("BrochureID", String.valueOf(offer.getBrochureId()));
        attributes.put("Source", offer.getSource());
        attributes.put("Referrer", offer.getReferrer());
        // Channel is the attribute that sets this event apart from OfferDetails and OfferClipped.
        attributes.put("Channel", offer.getChannel());

        return new LocalyticsEvent("OfferShared", attributes);
    }
}
