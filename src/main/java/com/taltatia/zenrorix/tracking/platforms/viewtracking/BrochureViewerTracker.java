package com.taltatia.zenrorix.tracking.platforms.viewtracking;

import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent;

import io.reactivex.Single;

/**
 * Tracking of KPIs on the Brochure Viewer.
 *
 */
public abstract class BrochureViewerTracker {

    /**
     * Handles a Tracking Event coming from the Brochure Viewer Tracking pipeline
     * @param event A tracking event
     */
    public abstract void handleEvent(BrochureTrackingEvent event);

    /**
     * Provides the tracking id for a given brochure id, which is used to track events for
     * that particular brochure.
     */
    public abstract Single<String> getTrackingIdForBrochureId(long brochureId);

    /**
     * Tracks an event within the given tracking session.
     * @param event The event to be tracked
     * @param trackedBrochure The tracking data of the brochure
     */
    public abstract void track(BrochureTrackingEvent event, TrackingSession trackedBrochure);

}
