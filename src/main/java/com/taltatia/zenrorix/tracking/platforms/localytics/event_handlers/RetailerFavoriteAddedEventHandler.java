/*
 * Tags a retailer-favorite event when a favorite of retailer type is added, passing on the
 * retailer id and the source from the event.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.tracking.events.FavoriteAdded;

import java.util.HashMap;
import java.util.Map;

/**
 * Tags an event when a retailer is added to the favorites.
 */
public class RetailerFavoriteAddedEventHandler extends LocalyticsEventHandler {

    public RetailerFavoriteAddedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // The instanceof check guards the cast on the next line. It also makes map's cast succeed
        // for every event that passes.
        return event.getType() == TrackingEventType.FAVORITE_ADDED &&
                event instanceof FavoriteAdded &&
                ((FavoriteAdded) event).getFavoriteType() == FavoriteType.RETAILER;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        FavoriteAdded favoriteAddedEvent = (FavoriteAdded) event;
        Map<String, String> attributes = new HashMap<>();

        // Both values are passed on exactly as the event returns them, without conversion.
        attributes.put("RetailerID",
                favoriteAddedEvent.getSourceIdOrQuery());

        attributes.put("Source",
                favoriteAddedEvent.getSource());

        return new LocalyticsEvent("RetailerFavoriteAdded", attributes);
    }
}
