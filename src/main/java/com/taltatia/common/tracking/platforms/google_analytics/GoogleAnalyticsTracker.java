package com.taltatia.common.tracking.platforms.google_analytics;

import android.content.Context;

import java.util.List;

/**
 * The app's Google Analytics property: set up once with its tracking id, then fed events and
 * screens.
 */
public interface GoogleAnalyticsTracker {

    void init(Context context, String trackingId);

    /**
     * False until init has run.
     */
    boolean isReady();

    void setSessionTimeout(long seconds);

    void setCustomDimension(int index, String value);

    void enableAdvertisingIdCollection(boolean enabled);

    void trackEvent(List<GoogleAnalyticsEvent> events);

    void trackScreen(String screenName);
}
