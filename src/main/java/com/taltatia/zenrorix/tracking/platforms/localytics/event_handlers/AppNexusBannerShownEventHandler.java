/*
 * Tracks whether a banner has loaded, whether the shelf was shown and whether the shelf sits at
 * its top. It completes a banner-view tag only when all three hold and a throttle interval has
 * passed. aggregate updates the flags from incoming events, and shouldComplete reads them together
 * with the clock. onTagged records the tag time that the throttle compares against.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.SystemWrapper;
import com.taltatia.zenrorix.tracking.events.AppNexusBannerLoaded;

import java.util.Collections;

/**
 * Scrapes events from the {@link AppNexusBannerLoaded} and shelf shown
 * events and merges the counterparts to a single Localytics tag event.
 */
public class AppNexusBannerShownEventHandler extends AggregatedLocalyticsEventHandler {

    /**
     * Strict lower bound between two tags: with a last tag at 10,000 ms, a check at 13,000 ms
     * gives a difference of exactly 3,000 and fails, while a check at 13,001 ms passes.
     */
    private static final long EVENT_TAG_MINIMUM_TIME_MILLIS = 3000;

    private boolean bannerLoaded;
    private boolean shelfShown;
    /**
     * Starts true, so the shelf counts as at its top until a scrolled-away event says otherwise.
     */
    private boolean scrolledToTop = true;
    /**
     * Zero until the first tag, so the throttle passes on the first check whenever the clock reads
     * above 3,000 ms.
     */
    private long lastTagTime = 0L;

    private final SystemWrapper systemWrapper;

    public AppNexusBannerShownEventHandler(@NonNull LocalyticsWrapper wrapper,
                                           @NonNull SystemWrapper systemWrapper) {
        super(wrapper);
        this.systemWrapper = systemWrapper;
    }

    @Override
    protected boolean shouldComplete(@NonNull TrackingEvent event) {
        // Only a banner-loaded or shelf-shown event can trigger the tag, while scroll events only
        // change state. shelfShown is never reset in this class, so after the first shelf event a
        // later banner load can tag again once the throttle allows it.
        return (event.getType() == TrackingEventType.APPNEXUS_BANNER_LOADED ||
                event.getType() == TrackingEventType.SHELF_SHOWN) &&
                bannerLoaded &&
                scrolledToTop && shelfShown &&
                systemWrapper.currentTimeMillis() - lastTagTime > EVENT_TAG_MINIMUM_TIME_MILLIS;
    }

    @Override
    protected LocalyticsEvent map() {
        //noinspection unchecked
        return new LocalyticsEvent("OfferBannerView", Collections.EMPTY_MAP);
    }

    @Override
    protected void aggregate(@NonNull TrackingEvent event) {
        if (event.getType() == TrackingEventType.APPNEXUS_BANNER_LOADED) {
            // Takes the loaded flag from the event, so a later event reporting not loaded blocks
            // further tags.
            bannerLoaded = ((AppNexusBannerLoaded)event).isLoaded();
        } else if (event.getType() == TrackingEventType.SHELF_SHOWN) {
            shelfShown = true;
        } else if (event.getType() == TrackingEventType.SHELF_SCROLLED_TO_TOP) {
            scrolledToTop = true;
        } else if (event.getType() == TrackingEventType.SHELF_SCROLLED_AWAY_FROM_TOP) {
            scrolledToTop = false;
        }
    }

    @Override
    protected void onTagged(@NonNull TrackingEvent event) {
        lastTagTime = systemWrapper.currentTimeMillis();
    }
}
