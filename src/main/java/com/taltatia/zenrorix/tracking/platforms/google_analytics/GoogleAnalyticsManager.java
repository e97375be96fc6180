/*
 * Contract through which the rest of the app reaches Google Analytics without depending on a
 * concrete class. Events can be passed as separate category, action, label and count fields, as
 * one GoogleAnalyticsEvent or as a list of them, and screen and orientation logging sit beside
 * them.
 */
package com.taltatia.zenrorix.tracking.platforms.google_analytics;

import android.content.Context;

import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsEvent;

import java.util.List;

/**
 * Google Analytics for the app: sets the tracker up and sends events and screens to it.
 */
public interface GoogleAnalyticsManager {

    void init();

    String generateShelfPositionFormular(Context context, int position);

    void sendPanelStatusTracking(String label, String category);

    void trackEvent(String category, String action, String label, Long count);

    void trackEvent(GoogleAnalyticsEvent googleAnalyticsEvent);

    void trackEvent(List<GoogleAnalyticsEvent> googleAnalyticsEvents);

    void checkAndLogOrientationChange(Context context, int lastKnownOrientation, int orientation);

    void logScreenIfNecessary(String screenName, int codeSeed);

    String getLastScreen();
}
