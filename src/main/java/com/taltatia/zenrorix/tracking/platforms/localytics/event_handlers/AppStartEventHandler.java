/*
 * Works out how the app was opened (from a notification, a deeplink, a shortcut or directly) and
 * tags one start event with that source per session window. aggregate fills the source once while
 * the window has expired. shouldComplete checks for an activity creation with a usable source.
 * onTagged clears the source and stores the current time in settings. That stored time, read in
 * hasSessionExpired, keeps both filling and tagging off until thirty minutes have passed.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.SystemWrapper;
import com.taltatia.zenrorix.tracking.TrackingUtils;
import com.taltatia.zenrorix.tracking.events.ActivityCreated;
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived;

import java.util.HashMap;
import java.util.Map;

/**
 * Scrapes an {@link com.taltatia.zenrorix.tracking.events.ActivityCreated}
 * event, along with a {@link com.taltatia.zenrorix.tracking.events.DeeplinkReceived}
 * event to determine the app open source. Once the AppStart event is tagged, the
 * app start timestamp is overridden to prevent the information from being sent again.
 */
public class AppStartEventHandler extends AggregatedLocalyticsEventHandler {

    private final static String APP_START = "AppStart";
    private final static String ATTRIBUTE_SOURCE = "Source";

    /**
     * 30 × 60 × 1000 = 1,800,000 ms.
     */
    private static final long THIRTY_MIN_MILLIS = 30 * 60 * 1000;
    private static final long APP_START_THRESHOLD_MILLIS = THIRTY_MIN_MILLIS;

    private final SettingsStorage mSettingsStorage;
    private final SystemWrapper mSystemWrapper;
    private String mAppStartSource;

    public AppStartEventHandler(@NonNull LocalyticsWrapper localyticsWrapper,
                                @NonNull SettingsStorage settingsStorage,
                                @NonNull SystemWrapper systemWrapper) {
        super(localyticsWrapper);
        mSettingsStorage = settingsStorage;
        mSystemWrapper = systemWrapper;
    }

    @Override
    protected boolean shouldComplete(@NonNull TrackingEvent event) {
        // Needs all three conditions: an activity creation, more than 1,800,000 ms since the
        // stored start time, and a source that is set and is not "GoogleBot".
        return event.getType() == TrackingEventType.ACTIVITY_CREATED &&
                hasSessionExpired()
                && isNotBotSource();
    }

    @Override
    protected LocalyticsEvent map() {
        Map<String, String> attributes = new HashMap<>();
        attributes.put(ATTRIBUTE_SOURCE, mAppStartSource);
        return new LocalyticsEvent(APP_START, attributes);
    }

    @Override
    protected void aggregate(@NonNull TrackingEvent event) {
        // Only the first source in a window is kept: if a deeplink event fills it, a later
        // activity creation leaves it unchanged. Only onTagged resets it to null, so a "GoogleBot"
        // source, which never tags, also stays in place.
        if (sourceNotDefined() && hasSessionExpired()) {

            if (event.getType() == TrackingEventType.DEEPLINK_RECEIVED) {
                DeeplinkReceived deeplinkReceived = (DeeplinkReceived) event;

                if (TrackingUtils.isDeeplinkLaunchedByNotification(deeplinkReceived)) {
                    // Source received through notification
                    mAppStartSource = TrackingUtils.getNotificationSourceForDeeplinkEvent(deeplinkReceived);
                } else {
                    // Source received through external link
                    mAppStartSource = TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplinkReceived);
                }
            } else if (event.getType() == TrackingEventType.ACTIVITY_CREATED) {
                ActivityCreated activityCreated = (ActivityCreated) event;
                // Notification launches take priority over shortcuts, and anything else counts as
                // "Direct".
                if (TrackingUtils.isDeeplinkLaunchedByNotification(activityCreated)) {
                    mAppStartSource = TrackingUtils.getNotificationSourceForDeeplinkEvent(activityCreated);
                } else if (TrackingUtils.isAppLaunchedByShortCut(activityCreated)) {
                    mAppStartSource = TrackingUtils.getAppStartSourceForShortCut(activityCreated);
                } else {
                    mAppStartSource = "Direct";
                }
            }
        }
    }

    @Override
    protected void onTagged(@NonNull TrackingEvent event) {
        // Clear the app start source after tag.
        mAppStartSource = null;
        // Writing the current time here restarts the thirty-minute window for both aggregate and
        // shouldComplete.
        overrideAppStartTimestamp();
    }

    private boolean sourceNotDefined() {
        return mAppStartSource == null;
    }

    private boolean hasSessionExpired() {
        // The last AppStart tag time is stored manually, which blocks
        // repeated tags and prevents appending inner sources
        // to an already open session
        long currentTime = mSystemWrapper.currentTimeMillis();
        long appStartTimestamp = mSettingsStorage.readLongValue("last_localytics_app_start");

        // Strictly greater: with a stored time of 0 and a clock at 1,800,000 ms the window has not
        // yet expired, and at 1,800,001 ms it has.
        return (currentTime - appStartTimestamp) > APP_START_THRESHOLD_MILLIS;
    }

    private void overrideAppStartTimestamp() {
        long currentTime = mSystemWrapper.currentTimeMillis();
        mSettingsStorage.saveLongValue("last_localytics_app_start", currentTime);
    }

    private boolean isNotBotSource() {
        // It can happen that no source has been assigned to this event.
        return mAppStartSource != null && !mAppStartSource.equals("GoogleBot");
    }
}
