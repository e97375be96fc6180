package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;

import io.reactivex.functions.Consumer;

/**
 * Base for handlers that pass one kind of tracking event to the Adjust tracker.
 */
public abstract class AdjustEventHandler implements Consumer<TrackingEvent> {

  protected final AdjustTracker tracker;

  AdjustEventHandler(AdjustTracker adjustTracker) {
    this.tracker = adjustTracker;
  }

  @Override
  public void accept(TrackingEvent event) {
    if (shouldHandle(event)) {
      handle(event);
    }
  }

  abstract boolean shouldHandle(TrackingEvent event);

  abstract void handle(TrackingEvent event);
}
