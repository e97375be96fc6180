/*
 * Payload-free event of type REMARKETING_OPT_IN.
 */
package com.taltatia.zenrorix.tracking.events.privacy;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * Raised as soon as the user has opted into remarketing
 */
public final class OptedInToRemarketing extends TrackingEvent {

    public OptedInToRemarketing() {
        super(TrackingEventType.REMARKETING_OPT_IN);
    }

    /**
     * Every instance equals every other, since the event holds no state.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof OptedInToRemarketing;
    }

    /**
     * A constant hash keeps equal instances in the same bucket, as the equals contract requires.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
