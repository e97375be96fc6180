package com.taltatia.common.tracking.platforms.localytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.taltatia.common.location.UserLocation;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsCustomDimension;

import java.util.Map;

/**
 * Interface that declares methods that are wrapping the static methods of the Localytics SDK.
 * Its purpose is to contain the static Localytics class and its methods.
 */
public interface LocalyticsWrapper {

    /**
     * Track events on Localytics.
     *
     * @param eventName Name of the event to track
     * @param attributes Any attributes associated with the event.
     */
    void tagEvent(final String eventName, final Map<String, String> attributes);

    /**
     * Tag the user's location.
     *
     * @param taltatiaLocation User's current location
     */
    void setLocation(final UserLocation taltatiaLocation);

    /**
     * Assigns a custom dimension.
     *
     * @param localyticsCustomDimension the custom dimension
     * @param value value of the given dimension
     */
    void setCustomDimension(final LocalyticsCustomDimension localyticsCustomDimension, final String value);

    /**
     * Sets the user's customer id.
     *
     * @param customerId the customer id that needs to be set
     */
    void setCustomerId(final String customerId);

    /**
     * Allow the application to disable push notifications.
     *
     * @param disabled set true to disable push notifications, false to enable
     */
    void setPushDisabled(final boolean disabled);

    /**
     * Sets the push registration id.
     *
     * @param registrationId the registration id
     */
    void setPushRegistrationId(final String registrationId);

    /**
     * Enables or disables Localytics logging.
     *
     * @param loggingEnabled set true to enable logging, false to disable
     */
    void setLoggingEnabled(final boolean loggingEnabled);

    /**
     * Registers a callback for Activity lifecycle events.
     *
     * @param application the {@link Application}
     */
    void registerLifecycleCallback(final Application application);

    /**
     * Sets the session time out.
     *
     * @param seconds the session time out, in seconds
     */
    void setSessionTimeOutInterval(final int seconds);

    /**
     * Informs Localytics whether or not the user has opted out with regards to terms of data collection.
     *
     * @param optedOut set true if the user has opted out, set false to opt back in
     */
    void setPrivacyOptedOut(final boolean optedOut);

    /**
     * Sets the opt-out status of the device.
     *
     * @param optedOut set true if the user has opted out, set false to opt back in
     */
    void setOptedOut(final boolean optedOut);

    /**
     * To pause data upload to the Localytics service.
     *
     * @param pause set true to pause data upload, set false to continue
     */
    void pauseDataUploading(final boolean pause);

    /**
     * Forwards the given intent to Localytics.handleTestMode after a debug log. The implementation
     * does not read the intent itself, so the value reaches the SDK unchanged.
     */
    void handleTestMode(final Intent intent);

    /**
     * Allows tagging a screen view in Localytics.
     *
     * @param eventName name of event / screen
     */
    void tagScreen(final String eventName);

    /**
     * Sets a profile attribute on Localytics.
     *
     * @param key key of profile attribute
     * @param value value of profile attribute
     */
    void setProfileAttribute(final String key, final long value);

    /**
     * Dismisses the currently shown in-app message.
     */
    void dismissCurrentInAppMessage();

    /**
     * Triggers the in-app message for the given event.
     *
     * @param eventName name of event / screen
     */
    void triggerInAppMessage(final String eventName);

    /**
     * Forwards the intent of an opened push notification to Localytics. The implementation calls
     * intent.toString() for its debug log first, so a null intent throws NullPointerException
     * before the SDK is reached.
     */
    void handlePushNotificationOpened(final Intent intent);

    /**
     * Passes the application to Localytics.autoIntegrate. The implementation does not log this
     * call. registerLifecycleCallback registers its own callbacks on the application separately.
     */
    void autoIntegrate(final Application application);

    /**
     * Reports a received push to Localytics from the given bundle. The implementation forwards the
     * bundle without logging or inspecting it.
     */
    void tagPushReceivedEvent(final Bundle bundle);

    /**
     * Used to pass the new intent to the Localytics library.
     *
     * @param activity activity receiving the new intent
     * @param intent intent of given activity
     */
    void onNewIntent(final Activity activity, final Intent intent);

    /**
     * Allow the application to set image for the localytics in-app dismiss button.
     *
     * @param resources resources used for the image
     * @param asset new dismiss button image
     */
    void setInAppMessageDismissButtonImage(final Resources resources, final Bitmap asset);
}
