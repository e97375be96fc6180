/*
 * Turns each SIO_OFFER_CLICK tracking event into one "SIOClick" event, copying the offer ID, name
 * and source from the OfferClick. No state is kept between events, so each event is mapped on its
 * own.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.events.OfferClick;

import java.util.HashMap;
import java.util.Map;

public class SioOfferClickEventHandler extends LocalyticsEventHandler {

    public SioOfferClickEventHandler(LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(TrackingEvent event) {
        return event.getType() == TrackingEventType.SIO_OFFER_CLICK;
    }

    @Override
    protected LocalyticsEvent map(TrackingEvent event) {
        // shouldHandle admits only SIO_OFFER_CLICK, so those events must be OfferClick instances
        // or this cast throws.
        OfferClick offerClick = (OfferClick) event;

        Map<String, String> attributes = new HashMap<>();
        attributes.put("OfferID", offerClick.getOfferId());
        attributes.put("OfferName", offerClick.getOfferName());
        attributes.put("Source", offerClick.getSource());
        // The Referrer key is always present, and its value is always null.
        attributes.put("Referrer", null);

        return new LocalyticsEvent("SIOClick", attributes);
    }
}
