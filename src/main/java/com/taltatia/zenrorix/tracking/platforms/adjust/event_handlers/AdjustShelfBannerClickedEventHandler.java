/*
 * Passes SHELF_BANNER_CLICKED events, cast to ShelfBannerClicked, to the tracker's
 * trackShelfBannerClicked.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.events.ShelfBannerClicked;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;

public class AdjustShelfBannerClickedEventHandler extends AdjustEventHandler {

  public AdjustShelfBannerClickedEventHandler(AdjustTracker adjustTracker) {
    super(adjustTracker);
  }

  @Override
  boolean shouldHandle(TrackingEvent event) {
    // Only the type is checked before handle casts the event, with no instanceof test.
    return event.getType() == TrackingEventType.SHELF_BANNER_CLICKED;
  }

  @Override
  void handle(TrackingEvent event) {
    tracker.trackShelfBannerClicked((ShelfBannerClicked) event);
  }

}
