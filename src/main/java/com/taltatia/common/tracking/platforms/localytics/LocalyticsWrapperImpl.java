/*
 * Forwards each LocalyticsWrapper call to the matching static Localytics SDK method, and most
 * methods first log the call and its arguments at debug level through Hipster. Most arguments pass
 * through unchanged. setLocation rebuilds an Android Location, setSessionTimeOutInterval wraps the
 * value in an options map, and triggerInAppMessage absorbs one SDK exception. The class holds no
 * state of its own.
 */
package com.taltatia.common.tracking.platforms.localytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.BadParcelableException;
import android.os.Bundle;

import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsCustomDimension;
import com.localytics.android.Localytics;
import com.localytics.android.LocalyticsActivityLifecycleCallbacks;

import java.util.HashMap;
import java.util.Map;

public class LocalyticsWrapperImpl implements LocalyticsWrapper {

    LocalyticsWrapperImpl() {
        // package-private, instances are created through the generated factory
    }

    @Override
    public void tagEvent(final String eventName, final Map<String, String> attributes) {
        // A null attributes map is logged as an empty string, yet the null itself is still passed
        // on to Localytics.tagEvent.
        String attributesLogText = "";
        if (attributes != null) {
            attributesLogText = attributes.toString();
        }
        Hipster.d("[Localytics] tagEvent: %s - %s", eventName, attributesLogText);
        Localytics.tagEvent(eventName, attributes);
    }

    @Override
    public void setLocation(final UserLocation taltatiaLocation) {
        // Only longitude and latitude are copied, so time, accuracy and altitude keep the defaults
        // of a new Location. A null taltatiaLocation throws NullPointerException.
        final Location location = new Location("");
        location.setLongitude(taltatiaLocation.getLongitude());
        location.setLatitude(taltatiaLocation.getLatitude());
        Hipster.d("[Localytics] setLocation: %s", location.toString());
        Localytics.setLocation(location);
    }

    @Override
    public void setCustomDimension(final LocalyticsCustomDimension localyticsCustomDimension, final String value) {
        // The log shows the dimension's name, while the SDK receives the value returned by getId.
        Hipster.d("[Localytics] setCustomDimension: %s = %s", localyticsCustomDimension.name(), value);
        Localytics.setCustomDimension(localyticsCustomDimension.getId(), value);
    }

    @Override
    public void setCustomerId(final String customerId) {
        Hipster.d("[Localytics] setCustomerId: %s", customerId);
        Localytics.setCustomerId(customerId);
    }

    @Override
    public void setPushDisabled(final boolean disabled) {
        Hipster.d("[Localytics] setPushDisabled: %b", disabled);
        // The wrapper's push naming maps onto the SDK's notifications setting, so true turns
        // notifications off.
        Localytics.setNotificationsDisabled(disabled);
    }

    @Override
    public void setPushRegistrationId(final String registrationId) {
        Hipster.d("[Localytics] setPushRegistrationId: %s", registrationId);
        Localytics.setPushRegistrationId(registrationId);
    }

    @Override
    public void setLoggingEnabled(final boolean loggingEnabled) {
        Hipster.d("[Localytics] setLoggingEnabled: %b", loggingEnabled);
        Localytics.setLoggingEnabled(loggingEnabled);
    }

    @Override
    public void registerLifecycleCallback(final Application application) {
        Hipster.d("[Localytics] registerLifecycleCallback");
        // A new callbacks object is registered on each call, so calling this twice registers two
        // of them with the Application.
        application.registerActivityLifecycleCallbacks(new LocalyticsActivityLifecycleCallbacks(true));
    }

    @Override
    public void setSessionTimeOutInterval(final int seconds) {
        Hipster.d("[Localytics] setSessionTimeOut: %d seconds.", seconds);
        // Each call builds a fresh map holding only the session_timeout key, with the seconds
        // boxed as an Integer.
        HashMap<String, Object> options = new HashMap<>();
        options.put("session_timeout", seconds);
        Localytics.setOptions(options);
    }

    @Override
    public void setPrivacyOptedOut(final boolean optedOut) {
        Hipster.d("[Localytics] setPrivacyOptedOut: %b", optedOut);
        Localytics.setPrivacyOptedOut(optedOut);
    }

    @Override
    public void setOptedOut(final boolean optedOut) {
        Hipster.d("[Localytics] setOptedOut: %b", optedOut);
        // This sets a different SDK flag from setPrivacyOptedOut, and neither method calls the
        // other.
        Localytics.setOptedOut(optedOut);
    }

    @Override
    public void pauseDataUploading(final boolean pause) {
        // Like the last four methods of the class, this forwards without writing a debug log.
        Localytics.pauseDataUploading(pause);
    }

    @Override
    public void handleTestMode(final Intent intent) {
        Hipster.d("[Localytics] handleTestMode");
        Localytics.handleTestMode(intent);
    }

    @Override
    public void tagScreen(final String eventName) {
        Hipster.d("[Localytics] tagScreen: %s", eventName);
        Localytics.tagScreen(eventName);
    }

    @Override
    public void setProfileAttribute(final String key, final long value) {
        Hipster.d("[Localytics] setProfileAttribute: %s %d", key, value);
        Localytics.setProfileAttribute(key, value);
    }

    @Override
    public void dismissCurrentInAppMessage() {
        Hipster.d("[Localytics] dismissCurrentInAppMessage");
        Localytics.dismissCurrentInAppMessage();
    }

    @Override
    public void triggerInAppMessage(final String eventName) {
        try {
            Hipster.d("[Localytics] triggerInAppMessage: %s", eventName);
            Localytics.triggerInAppMessage(eventName);
        } catch (final BadParcelableException e) {
            Hipster.e(e, "InAppMessage not shown - [Localytics] triggerInAppMessage: %s, ", eventName)
                    .send();
        }
    }

    @Override
    public void handlePushNotificationOpened(final Intent intent) {
        // intent.toString() runs before the SDK call, so a null intent throws NullPointerException
        // here and Localytics is never reached.
        Hipster.d("[Localytics] handlePushNotificationOpened: %s", intent.toString());
        Localytics.handlePushNotificationOpened(intent);
    }

    @Override
    public void autoIntegrate(final Application application) {
        Localytics.autoIntegrate(application);
    }

    @Override
    public void tagPushReceivedEvent(final Bundle bundle) {
        Localytics.tagPushReceivedEvent(bundle);
    }

    @Override
    public void onNewIntent(final Activity activity, final Intent intent) {
        Localytics.onNewIntent(activity, intent);
    }

    @Override
    public void setInAppMessageDismissButtonImage(final Resources resources, final Bitmap asset) {
        Localytics.setInAppMessageDismissButtonImage(resources, asset);
    }
}
