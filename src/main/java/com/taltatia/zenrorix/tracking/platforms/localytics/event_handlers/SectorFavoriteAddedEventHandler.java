/*
 * Turns a favorite-added tracking event for a sector into a LocalyticsEvent named
 * SectorFavoriteAdded with two string attributes. shouldHandle filters by event type, class and
 * favorite type, and map builds the attributes from the accepted FavoriteAdded.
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
 * event-name: SectorFavoriteAdded
 */
public class SectorFavoriteAddedEventHandler extends LocalyticsEventHandler {

    public SectorFavoriteAddedEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // The instanceof test sits before the cast and && short-circuits, so a FAVORITE_ADDED
        // event of another class returns false instead of throwing.
        return event.getType() == TrackingEventType.FAVORITE_ADDED &&
                event instanceof FavoriteAdded &&
                ((FavoriteAdded) event).getFavoriteType() == FavoriteType.SECTOR;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // This cast holds only for FavoriteAdded events; any other event would throw
        // ClassCastException here.
        FavoriteAdded favoriteEvent = (FavoriteAdded) event;
        Map<String, String> attributes = new HashMap<>();

        // The id or query goes under SectorID; a null value is kept, since HashMap accepts null
        // values.
        attributes.put("SectorID", favoriteEvent.getSourceIdOrQuery());
        attributes.put("Source", favoriteEvent.getSource());

        return new LocalyticsEvent("SectorFavoriteAdded", attributes);
    }
}
