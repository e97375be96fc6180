/*
 * Adjust handler for install referrer events. The base class's accept() calls shouldHandle() and,
 * only when it returns true, handle(), which forwards the event's context and intent to the
 * tracker's handleOnRecieve.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.events.InstallReferrerReceived;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;

/**
 * Hands an install referrer broadcast to the tracker, which passes it on to Adjust.
 */
public class AdjustInstallReferrerReceivedHandler extends AdjustEventHandler {

  public AdjustInstallReferrerReceivedHandler(AdjustTracker adjustTracker) {
    super(adjustTracker);
  }

  @Override
  boolean shouldHandle(TrackingEvent event) {
    // The instanceof check guards the cast in handle(); an event with this type but another class
    // is ignored.
    return event.getType() == TrackingEventType.INSTALL_REFERRER_RECEIVED
        && event instanceof InstallReferrerReceived;
  }

  @Override
  void handle(TrackingEvent event) {
    InstallReferrerReceived referrerEvent = (InstallReferrerReceived) event;
    tracker.handleOnRecieve(referrerEvent.getAppContext(), referrerEvent.getIntent());
  }
}
