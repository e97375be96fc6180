/*
 * Tracking event of type BROCHURE_NOT_LOAD that records the id of the brochure that failed; the id
 * is fixed at construction and can only be read through getBrochureId.
 */
package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * the BrochureLoadingError event informs us loading error of the brochure.
 */

public final class BrochureLoadingError extends TrackingEvent {
    private final long brochureId;

    public BrochureLoadingError(long brochureId) {
        super(TrackingEventType.BROCHURE_NOT_LOAD);
        this.brochureId = brochureId;
    }

    public long getBrochureId() {
        return brochureId;
    }
}
