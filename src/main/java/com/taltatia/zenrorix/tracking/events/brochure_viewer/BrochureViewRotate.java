/*
 * Brochure tracking event sent with type BROCHURE_VIEW_RESTART; besides the brochure id passed to
 * the parent, it carries the view mode string given at construction.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent;

/**
 * indicates a brochure view rotation event
 */
public final class BrochureViewRotate extends BrochureTrackingEvent {

    /**
     * Kept exactly as given; null is not rejected.
     */
    private final String viewMode;

    public String getViewMode() {
        return viewMode;
    }

    public BrochureViewRotate(long brochureId, String viewMode) {
        super(TrackingEventType.BROCHURE_VIEW_RESTART, brochureId);
        this.viewMode = viewMode;
    }
}
