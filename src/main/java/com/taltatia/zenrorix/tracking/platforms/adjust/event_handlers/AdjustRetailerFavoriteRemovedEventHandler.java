/*
 * Passes removed favorites of retailer type to the tracker's trackRetailerFavoriteRemoved. The
 * instanceof check in shouldHandle runs before the cast, so handle only receives FavoriteRemoved
 * events. Favorites of other types are ignored.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.tracking.events.FavoriteRemoved;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;

public class AdjustRetailerFavoriteRemovedEventHandler extends AdjustEventHandler {

  public AdjustRetailerFavoriteRemovedEventHandler(AdjustTracker adjustTracker) {
    super(adjustTracker);
  }

  @Override
  boolean shouldHandle(TrackingEvent event) {
    return event.getType() == TrackingEventType.FAVORITE_REMOVED
        && (event instanceof FavoriteRemoved)
        && ((FavoriteRemoved) event).getFavoriteType() == FavoriteType.RETAILER;
  }

  @Override
  void handle(TrackingEvent event) {
    tracker.trackRetailerFavoriteRemoved((FavoriteRemoved) event);
  }

}
