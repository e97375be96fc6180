// Stand-in for the Localytics SDK (not served by any registry here). Only the members the app
// calls; it records what it is given and uploads nothing.
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each call only stores its argument in a public static field or collection, and nothing in this
 * class ever clears them; nothing is sent, autoIntegrate registers no lifecycle callbacks and
 * starts no session, and triggerInAppMessage records the event name instead of showing a message.
 */
public final class Localytics {

    /** One tagged event: its name and attributes as given. */
    public static final class TaggedEvent {
        public final String name;
        public final Map<String, String> attributes;

        TaggedEvent(String name, Map<String, String> attributes) {
            this.name = name;
            this.attributes = attributes;
        }
    }

    public static final List<TaggedEvent> taggedEvents = new ArrayList<>();
    public static final List<String> taggedScreens = new ArrayList<>();
    public static final List<String> triggeredInAppMessages = new ArrayList<>();
    public static final Map<Integer, String> customDimensions = new HashMap<>();
    public static final Map<String, Long> profileAttributes = new LinkedHashMap<>();
    public static final Map<String, Object> options = new HashMap<>();
    public static final List<Bundle> pushReceived = new ArrayList<>();
    public static final List<Intent> pushOpened = new ArrayList<>();
    public static Location location;
    public static String customerId;
    public static String pushRegistrationId;
    public static boolean notificationsDisabled;
    public static boolean loggingEnabled;
    public static boolean privacyOptedOut;
    public static boolean optedOut;
    public static boolean uploadPaused;
    public static Application integratedApplication;

    private Localytics() {
    }

    public static void autoIntegrate(Application application) {
        integratedApplication = application;
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
        if (optedOut) {
            return;
        }
        taggedEvents.add(new TaggedEvent(eventName, attributes));
    }

    public static void tagScreen(String screenName) {
        if (optedOut) {
            return;
        }
        taggedScreens.add(screenName);
    }

    public static void setLocation(Location userLocation) {
        location = userLocation;
    }

    public static void setCustomDimension(int dimension, String value) {
        customDimensions.put(dimension, value);
    }

    public static void setCustomerId(String id) {
        customerId = id;
    }

    public static void setNotificationsDisabled(boolean disabled) {
        notificationsDisabled = disabled;
    }

    public static void setPushRegistrationId(String registrationId) {
        pushRegistrationId = registrationId;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setOptions(Map<String, Object> newOptions) {
        options.putAll(newOptions);
    }

    public static void setPrivacyOptedOut(boolean isOptedOut) {
        privacyOptedOut = isOptedOut;
    }

    public static void setOptedOut(boolean isOptedOut) {
        optedOut = isOptedOut;
    }

    public static void pauseDataUploading(boolean pause) {
        uploadPaused = pause;
    }

    public static void handleTestMode(Intent intent) {
    }

    public static void setProfileAttribute(String key, long value) {
        profileAttributes.put(key, value);
    }

    public static void dismissCurrentInAppMessage() {
    }

    public static void triggerInAppMessage(String eventName) {
        triggeredInAppMessages.add(eventName);
    }

    public static void handlePushNotificationOpened(Intent intent) {
        pushOpened.add(intent);
    }

    public static void tagPushReceivedEvent(Bundle bundle) {
        pushReceived.add(bundle);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void setInAppMessageDismissButtonImage(Resources resources, Bitmap image) {
    }

    /** Shows no notification itself: false tells the caller to show its own. */
    public static boolean displayPushNotification(Bundle data) {
        return false;
    }
}
