/*
 * Forwards ACTIVITY_PAUSED tracking events to the tracker's pause handling. shouldHandle filters
 * by event type alone, and handle calls handleOnPause without reading anything else from the
 * event.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;

public class AdjustActivityPausedEventHandler extends AdjustEventHandler {

  public AdjustActivityPausedEventHandler(AdjustTracker adjustTracker) {
    super(adjustTracker);
  }

  @Override
  boolean shouldHandle(TrackingEvent event) {
    return event.getType() == TrackingEventType.ACTIVITY_PAUSED;
  }

  @Override
  void handle(TrackingEvent event) {
    tracker.handleOnPause();
  }

}
