/*
 * Passes USER_LOGOUT events to the tracker's trackUserLogout. shouldHandle checks both the type
 * and the class, so the cast in handle only sees UserLogout instances.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.events.UserLogout;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;

public class AdjustUserLogoutEventHandler extends AdjustEventHandler {

  public AdjustUserLogoutEventHandler(AdjustTracker adjustTracker) {
    super(adjustTracker);
  }

  @Override
  boolean shouldHandle(TrackingEvent event) {
    return event.getType() == TrackingEventType.USER_LOGOUT && event instanceof UserLogout;
  }

  @Override
  void handle(TrackingEvent event) {
    tracker.trackUserLogout((UserLogout) event);
  }

}
