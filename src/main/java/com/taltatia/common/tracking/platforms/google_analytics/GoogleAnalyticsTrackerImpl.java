/*
 * Holds a FirebaseAnalytics instance set by init and the tracking id that every logged event
 * carries. Every other method checks isReady first and does nothing before init, so calls made too
 * early are dropped rather than queued.
 */
package com.taltatia.common.tracking.platforms.google_analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Google Analytics is served here as Firebase Analytics: each GA event is logged as a "ga_event"
 * with its category, action, label and value, each screen as a screen_view, and custom dimension
 * n as the user property "dimension_n". The tracking id names the property the events belong to.
 */
public class GoogleAnalyticsTrackerImpl implements GoogleAnalyticsTracker {

    /**
     * All GA events share this one Firebase event name and differ only in their parameters.
     */
    static final String EVENT_NAME = "ga_event";

    private FirebaseAnalytics analytics;
    private String trackingId;

    @Inject
    public GoogleAnalyticsTrackerImpl() {
    }

    @Override
    public void init(Context context, String trackingId) {
        this.trackingId = trackingId;
        // Setting analytics is what makes isReady true; calling init again replaces the tracking
        // id for later events.
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public boolean isReady() {
        return analytics != null;
    }

    @Override
    public void setSessionTimeout(long seconds) {
        if (isReady()) {
            // The interface takes seconds while Firebase takes milliseconds: 30 seconds becomes
            // 30000.
            analytics.setSessionTimeoutDuration(TimeUnit.SECONDS.toMillis(seconds));
        }
    }

    @Override
    public void setCustomDimension(int index, String value) {
        if (isReady()) {
            // Index 3 with value "x" sets the user property dimension_3 to "x".
            analytics.setUserProperty("dimension_" + index, value);
        }
    }

    @Override
    public void enableAdvertisingIdCollection(boolean enabled) {
        if (isReady()) {
            // Only the AD_STORAGE consent type is set, granted for true and denied for false.
            Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consent = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
            consent.put(FirebaseAnalytics.ConsentType.AD_STORAGE,
                    enabled ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED);
            analytics.setConsent(consent);
        }
    }

    @Override
    public void trackEvent(List<GoogleAnalyticsEvent> events) {
        if (!isReady()) {
            return;
        }
        for (GoogleAnalyticsEvent event : events) {
            Bundle params = new Bundle();
            // Each event gets a fresh Bundle that reads trackingId at logging time, so events
            // logged after a second init carry the new id.
            params.putString("tracking_id", trackingId);
            params.putString("category", event.getCategory());
            params.putString("action", event.getAction());
            // A null label or value is left out rather than sent, while a null category or action
            // is still put, as null.
            if (event.getLabel() != null) {
                params.putString("label", event.getLabel());
            }
            if (event.getValue() != null) {
                params.putString("value", event.getValue());
            }
            analytics.logEvent(EVENT_NAME, params);
        }
    }

    @Override
    public void trackScreen(String screenName) {
        if (!isReady()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("tracking_id", trackingId);
        // Logged as Firebase's standard screen_view event with its screen name parameter, plus the
        // tracking id.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
