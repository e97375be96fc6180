/*
 * Passes USER_LOGIN events, cast to UserLogin, to the tracker's trackUserLoginView. Only the event
 * type is checked before the cast.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.events.UserLogin;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;

public class AdjustUserLoginEventHandler extends AdjustEventHandler {

  public AdjustUserLoginEventHandler(AdjustTracker adjustTracker) {
    super(adjustTracker);
  }

  @Override
  boolean shouldHandle(TrackingEvent event) {
    return event.getType() == TrackingEventType.USER_LOGIN;
  }

  @Override
  void handle(TrackingEvent event) {
    tracker.trackUserLoginView((UserLogin) event);
  }

}
