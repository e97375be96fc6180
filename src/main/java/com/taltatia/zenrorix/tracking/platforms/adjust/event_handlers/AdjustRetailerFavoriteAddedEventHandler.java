/*
 * Passes added favorites of retailer type to the tracker's trackRetailerFavoriteAdded. The
 * instanceof check in shouldHandle runs before the cast, so handle only receives FavoriteAdded
 * events. Favorites of other types are ignored.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.tracking.events.FavoriteAdded;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;

public class AdjustRetailerFavoriteAddedEventHandler extends AdjustEventHandler {

  public AdjustRetailerFavoriteAddedEventHandler(AdjustTracker adjustTracker) {
    super(adjustTracker);
  }

  @Override
  boolean shouldHandle(TrackingEvent event) {
    return (event.getType() == TrackingEventType.FAVORITE_ADDED) && (event instanceof FavoriteAdded)
        && FavoriteType.RETAILER == ((FavoriteAdded) event).getFavoriteType();
  }

  @Override
  void handle(TrackingEvent event) {
    tracker.trackRetailerFavoriteAdded((FavoriteAdded) event);
  }

}
