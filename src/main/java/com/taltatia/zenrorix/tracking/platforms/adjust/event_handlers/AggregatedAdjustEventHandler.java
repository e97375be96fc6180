/*
 * Base for handlers that build one Adjust event from a stream of tracking events. Each event that
 * arrives through RxJava's Consumer is first aggregated and then checked. If it qualifies, map
 * builds the event, the event is tagged on the tracker, and onTagged lets the subclass reset its
 * state.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.adjust.AggregatedAdjustEvent;

import io.reactivex.functions.Consumer;

public abstract class AggregatedAdjustEventHandler implements Consumer<TrackingEvent> {

  private final AdjustTracker adjustTracker;

  AggregatedAdjustEventHandler(AdjustTracker adjustTracker) {
    this.adjustTracker = adjustTracker;
  }

  @Override
  public void accept(TrackingEvent event) {
    // Aggregating first lets the triggering event itself add state that shouldHandle and map then
    // read.
    aggregate(event);
    if (shouldHandle(event)) {
      tagEvent(map());
      onTagged(event);
    }
  }

  abstract boolean shouldHandle(TrackingEvent event);

  abstract void aggregate(TrackingEvent event);

  abstract AggregatedAdjustEvent map();

  /**
   * Does nothing by default. Subclasses override it to clear state after tagging.
   */
  protected void onTagged(TrackingEvent event) {
  }

  private void tagEvent(AggregatedAdjustEvent event) {
    adjustTracker.tagEvent(event);
  }
}
