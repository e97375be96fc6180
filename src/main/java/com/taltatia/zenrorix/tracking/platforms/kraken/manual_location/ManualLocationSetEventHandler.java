/*
 * Turns a manual-location tracking event into an HTTP POST for KrakenTrackingPostEventHandler.
 * shouldHandle accepts only MANUAL_LOCATION_SET events, and getUrl returns the endpoint fixed at
 * construction. getBody casts the event and converts its Place through KrakenPlace.from. It then
 * wraps the result in a ManualLocationSetEventBody and serializes it to JSON with Gson.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken.manual_location;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.events.ManualLocationSet;
import com.taltatia.zenrorix.tracking.external.HttpRequestTracker;
import com.taltatia.zenrorix.tracking.platforms.kraken.KrakenTrackingPostEventHandler;
import com.taltatia.zenrorix.tracking.platforms.kraken.manual_location.payload.KrakenPlace;
import com.taltatia.zenrorix.tracking.platforms.kraken.manual_location.payload.ManualLocationSetEventBody;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ManualLocationSetEventHandler extends KrakenTrackingPostEventHandler {

    /**
     * Same endpoint for every event; getUrl ignores its argument.
     */
    private final String url;

    public ManualLocationSetEventHandler(HttpRequestTracker httpRequestTracker, String url) {
        super(httpRequestTracker);
        this.url = url;
    }

    @Override
    protected boolean shouldHandle(TrackingEvent trackingEvent) {
        return trackingEvent.getType() == TrackingEventType.MANUAL_LOCATION_SET;
    }

    @Override
    protected String getUrl(TrackingEvent trackingEvent) {
        return url;
    }

    @Override
    protected String getBody(TrackingEvent trackingEvent) {
        // The cast assumes the event's class matches the MANUAL_LOCATION_SET type that
        // shouldHandle checks; an event of any other class would throw ClassCastException here.
        return map(((ManualLocationSet) trackingEvent).getPlace());
    }

    private String map(Place place) {
        final ManualLocationSetEventBody manualLocationSetPayload = new ManualLocationSetEventBody(
                "manual_localization", "1", KrakenPlace.from(place));

        // serializeSpecialFloatingPointValues lets a NaN or infinite lat, lng or rating be written
        // instead of Gson throwing IllegalArgumentException. Null fields, such as a missing phone
        // number, are left out of the JSON, as in Gson's default setting.
        final Gson gson = new GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .create();
        return gson.toJson(manualLocationSetPayload);
    }
}
