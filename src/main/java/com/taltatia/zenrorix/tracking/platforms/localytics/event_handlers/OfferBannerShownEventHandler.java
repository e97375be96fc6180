/*
 * Emits one attribute-less OfferBannerShown event once the shelf banner has loaded, the shelf has
 * been shown and the shelf sits at the top. aggregate records shelf events in private flags,
 * shouldComplete checks those flags and the time since lastTagTime, map builds the event, and
 * onTagged stores the tag time.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.SystemWrapper;

import java.util.Collections;

/**
 * Merges the shelf banner loaded and shelf shown events to a single Localytics tag event, like
 * {@link AppNexusBannerShownEventHandler} does for the AppNexus banner.
 */
public class OfferBannerShownEventHandler extends AggregatedLocalyticsEventHandler {

    /**
     * Minimum gap between two tags.
     */
    private static final long EVENT_TAG_MINIMUM_TIME_MILLIS = 3000;

    /**
     * bannerLoaded and shelfShown start false and are only ever set to true by aggregate, so once
     * both kinds of event have arrived they stay satisfied.
     */
    private boolean bannerLoaded;
    private boolean shelfShown;
    /**
     * Starts true so a banner at the top of a freshly shown shelf can be tagged before any scroll
     * event arrives.
     */
    private boolean scrolledToTop = true;
    private long lastTagTime = 0L;

    private final SystemWrapper systemWrapper;

    public OfferBannerShownEventHandler(@NonNull LocalyticsWrapper wrapper,
                                        @NonNull SystemWrapper systemWrapper) {
        super(wrapper);
        this.systemWrapper = systemWrapper;
    }

    @Override
    protected boolean shouldComplete(@NonNull TrackingEvent event) {
        // Only a banner-loaded or shelf-shown event can complete a tag. The gap test is strict:
        // with lastTagTime 10000, a check at 13000 gives 3000 and fails, while 13001 passes.
        return (event.getType() == TrackingEventType.SHELF_BANNER_LOADED ||
                event.getType() == TrackingEventType.SHELF_SHOWN) &&
                bannerLoaded &&
                scrolledToTop && shelfShown &&
                systemWrapper.currentTimeMillis() - lastTagTime > EVENT_TAG_MINIMUM_TIME_MILLIS;
    }

    @Override
    protected LocalyticsEvent map() {
        return new LocalyticsEvent("OfferBannerShown", Collections.<String, String>emptyMap());
    }

    @Override
    protected void aggregate(@NonNull TrackingEvent event) {
        if (event.getType() == TrackingEventType.SHELF_BANNER_LOADED) {
            bannerLoaded = true;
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
        // Stores the tag time that the gap check in shouldComplete compares against.
        lastTagTime = systemWrapper.currentTimeMillis();
    }
}
