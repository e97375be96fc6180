/*
 * Tracking event of type APPNEXUS_BANNER_LOADED that carries a loaded flag; the flag is not final,
 * so setLoaded can change it after construction and readers see whatever value was set last.
 */
package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * Raised as soon as the appNexus banner has loaded
 */
public final class AppNexusBannerLoaded extends TrackingEvent {

    private boolean isLoaded;

    public AppNexusBannerLoaded(boolean isLoaded) {
        super(TrackingEventType.APPNEXUS_BANNER_LOADED);
        this.isLoaded = isLoaded;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }
}
