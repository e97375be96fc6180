/*
 * Maps a click on a brochure offer's link-out to a Localytics OfferLinkoutClicked event carrying
 * offer ID and name, brochure and publisher IDs, link name, source and referrer. shouldHandle
 * requires both the BROCHURE_OFFER_LINKOUT_CLICK type and the BrochureOfferLinkoutClick subclass,
 * since map casts without checking.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLinkoutClick;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: OfferLinkoutClicked
 */
public class OfferLinkoutClickedEventHandler extends LocalyticsEventHandler {

    public OfferLinkoutClickedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.BROCHURE_OFFER_LINKOUT_CLICK && event instanceof BrochureOfferLinkoutClick;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        BrochureOfferLinkoutClick offer = (BrochureOfferLinkoutClick) event;

        Map<String, String> attributes = new HashMap<>();
        attributes.put("OfferID", offer.getOfferId());
        attributes.put("OfferName", offer.getOfferName());
        // Only the brochure and publisher IDs are converted with String.valueOf; the other five
        // values are stored as returned, nulls included, since HashMap permits null values.
        attributes.put("BrochureID", String.valueOf(offer.getBrochureId()));
        attributes.put("PublisherID", String.valueOf(offer.getPublisherId()));
        // LinkName is the one attribute this event adds over OfferDetails.
        attributes.put("LinkName", offer.getLinkName());
        attributes.put("Source", offer.getSource());
        attributes.put("Referrer", offer.getReferrer());

        return new LocalyticsEvent("OfferLinkoutClicked", attributes);
    }
}
