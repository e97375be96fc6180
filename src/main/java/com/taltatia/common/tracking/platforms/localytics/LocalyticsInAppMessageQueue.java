package com.taltatia.common.tracking.platforms.localytics;

/**
 * Holds a Localytics in-app message until a screen is ready to show it.
 */
public interface LocalyticsInAppMessageQueue {

    void add(String inAppMessage);

    void pollAndShow();
}
