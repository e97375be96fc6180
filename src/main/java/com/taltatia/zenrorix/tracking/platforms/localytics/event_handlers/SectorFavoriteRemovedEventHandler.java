/*
 * Mirrors the favorite-added handler for removals. A FAVORITE_REMOVED event becomes a
 * LocalyticsEvent named SectorFavoriteRemoved only when it is a FavoriteRemoved whose favorite
 * type is SECTOR, and map copies its id or query and its source into the attributes.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.tracking.events.FavoriteRemoved;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: SectorFavoriteRemoved
 */
public class SectorFavoriteRemovedEventHandler extends LocalyticsEventHandler {

    public SectorFavoriteRemovedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // The checks run left to right: type, then class, then favorite type. The cast in the last
        // check runs only after instanceof has passed, so favorites of other types are simply
        // rejected.
        return event.getType() == TrackingEventType.FAVORITE_REMOVED &&
                event instanceof FavoriteRemoved &&
                ((FavoriteRemoved) event).getFavoriteType() == FavoriteType.SECTOR;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // This cast is only valid for events shouldHandle accepted; a different class would throw
        // ClassCastException.
        FavoriteRemoved favoriteEvent = (FavoriteRemoved) event;
        Map<String, String> attributes = new HashMap<>();

        // Uses the same attribute keys as SectorFavoriteAdded, so both events carry SectorID and
        // Source.
        attributes.put("SectorID", favoriteEvent.getSourceIdOrQuery());
        attributes.put("Source", favoriteEvent.getSource());

        return new LocalyticsEvent("SectorFavoriteRemoved", attributes);
    }
}
