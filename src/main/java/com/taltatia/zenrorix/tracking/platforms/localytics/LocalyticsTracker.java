/*
 * Contract for the Localytics tracker on top of PerformanceTracker: init, push and intent
 * handling, upload pausing, opt-out and opt-in, logging, location and custom dimensions, plus
 * shared key strings.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.tracking.uem.PerformanceTracker;

public interface LocalyticsTracker extends PerformanceTracker {

    /**
     * Interface fields are implicitly public static final, so these key strings are constants
     * shared by every implementation.
     */
    String STORAGE_KEY_OPTED_OUT = "isLocalyticsOptedOut";

	String PROFILE_ATTR_RANDOM_FIGURE = "randomFigure";
	String PROFILE_ATTR_RANDOM_FIGURE_STORAGE_KEY = "profileAttrRandomFigureStorageKey";

    void init(boolean pushDisabled);

    void handlePushNotificationOpened(Intent intent);

	void onNewIntent(Activity activity, Intent data);

    void pauseDataUploading(boolean pause);

    void optOut();

    void optIn();

	void setLoggingEnabled(boolean loggingEnabled);

	void setPushDisabled(boolean disabled);

	void setLocation(LocationHelper locationHelper);

	void tagPushReceivedEvent(Bundle data);

	void handleTestMode(Intent intent);

	void setCustomDimensions();

    }
