/*
 * Builds an aggregated "AppStart" event that carries a launch source and a persisted launch
 * counter. Every event passes through aggregate first. The first deeplink or activity-created
 * event after a reset fixes the source, and every activity-resumed event overwrites the
 * new-session flag. When a new session is flagged and a source other than "GoogleBot" is set, map
 * increments the stored count and the event is tagged. onTagged then clears both fields so the
 * next start is worked out afresh.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.TrackingUtils;
import com.taltatia.zenrorix.tracking.events.ActivityCreated;
import com.taltatia.zenrorix.tracking.events.ActivityResumed;
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.adjust.AggregatedAdjustEvent;

import java.util.HashMap;
import java.util.Map;

public class AdjustAppStartEventHandler extends AggregatedAdjustEventHandler {

  private static final String APP_START_COUNT = "AppStartCount";

  private static final String APP_START = "AppStart";

  private final SettingsStorage settingsStorage;

  private String appStartSource;

  /**
   * Set only from ACTIVITY_RESUMED events, so an app start is emitted only on a resume that
   * reports a new session.
   */
  private boolean isNewSession = false;

  private static final String ATTRIBUTE_SOURCE = "Source";


  public AdjustAppStartEventHandler(AdjustTracker adjustTracker, SettingsStorage settingsStorage) {
    super(adjustTracker);
    this.settingsStorage = settingsStorage;
  }

  @Override
  boolean shouldHandle(TrackingEvent event) {
    return isNewSession && isNotBotSource();
  }

  @Override
  protected void aggregate(TrackingEvent event) {
    // Only the first qualifying event after a reset sets the source. Later deeplinks or activity
    // creations are ignored until onTagged clears it.
    if (sourceNotDefined()) {
      if (event.getType() == TrackingEventType.DEEPLINK_RECEIVED) {
        final DeeplinkReceived deeplinkEvent = (DeeplinkReceived) event;
        if (TrackingUtils.isDeeplinkLaunchedByNotification(deeplinkEvent)) {
          appStartSource = TrackingUtils.getNotificationSourceForDeeplinkEvent(deeplinkEvent);
        } else {
          appStartSource = TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplinkEvent);
        }
      } else if (event.getType() == TrackingEventType.ACTIVITY_CREATED) {
        final ActivityCreated activityCreatedEvent = (ActivityCreated) event;
        if (TrackingUtils.isDeeplinkLaunchedByNotification(activityCreatedEvent)) {
          appStartSource = TrackingUtils.getNotificationSourceForDeeplinkEvent(activityCreatedEvent);
        } else if (TrackingUtils.isAppLaunchedByShortCut(activityCreatedEvent)) {
          appStartSource = TrackingUtils.getAppStartSourceForShortCut(activityCreatedEvent);
        } else {
          // A created activity that came from neither a notification nor a shortcut counts as a
          // direct launch.
          appStartSource = "Direct";
        }
      }
    }
    // The flag is overwritten on every resume, so a later resume that is not a new session cancels
    // a pending start that was never emitted.
    if (event.getType() == TrackingEventType.ACTIVITY_RESUMED) {
      isNewSession = ((ActivityResumed) event).isNewSession();
    }
  }

  @Override
  AggregatedAdjustEvent map() {
    long currentAppStartCount = settingsStorage.readLongValue(APP_START_COUNT);
    // A stored -1 is treated as no earlier launches. For example, -1 becomes 0 and is then saved
    // and reported as 1.
    if (currentAppStartCount == -1) {
      currentAppStartCount = 0;
    }

    // The pre-increment saves and reports the same new value. For example, a stored 4 becomes 5 in
    // both the settings and the "count" parameter.
    settingsStorage.saveLongValueAsync(APP_START_COUNT, ++currentAppStartCount);

    Map<String, String> eventParameters = new HashMap<>();
    eventParameters.put(ATTRIBUTE_SOURCE, appStartSource);
    eventParameters.put("count", String.valueOf(currentAppStartCount));

    return new AggregatedAdjustEvent(APP_START, eventParameters);
  }

  @Override
  protected void onTagged(TrackingEvent event) {
    appStartSource = null;
    isNewSession = false;
  }

  private boolean sourceNotDefined() {
    return appStartSource == null;
  }

  private boolean isNotBotSource() {
    // A null source also blocks emission, so a resume with no earlier deeplink or activity-created
    // event emits nothing.
    return appStartSource != null && !appStartSource.equals("GoogleBot");
  }
}
