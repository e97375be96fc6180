/*
 * Forwards ACTIVITY_RESUMED tracking events to the tracker's resume handling. shouldHandle filters
 * by event type alone, and handle calls handleOnResume without reading anything else from the
 * event.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;

public class AdjustActivityResumedEventHandler extends AdjustEventHandler {

  public AdjustActivityResumedEventHandler(AdjustTracker adjustTracker) {
    super(adjustTracker);
  }

  @Override
  boolean shouldHandle(TrackingEvent event) {
    return event.getType() == TrackingEventType.ACTIVITY_RESUMED;
  }

  @Override
  void handle(TrackingEvent event) {
    tracker.handleOnResume();
  }

}
