package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * The ShelfLoadedFromCache event informs us when the shelf has been loaded from DB cache and contains a creation time.
 */
public final class ShelfLoadedFromCache extends TrackingEvent {
    private final int size;
    /**
     * Wall-clock time taken in the constructor; it moves if the device clock is changed.
     */
    private final long createTimeMillis;

    public ShelfLoadedFromCache(int size) {
        super(TrackingEventType.SHELF_LOADED_FROM_CACHE);
        this.size = size;
        this.createTimeMillis = System.currentTimeMillis();
    }

    public int getSize() {
        return size;
    }

    public long getCreateTimeMillis() {
        return createTimeMillis;
    }
}
