package com.taltatia.zenrorix.tracking.events;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;

/**
 * The ShelfLoadedFromApi event informs us when the shelf has been loaded from api and contains a creation time.
 */
public final class ShelfLoadedFromApi extends TrackingEvent {
    private final int size;
    /**
     * Wall-clock time taken in the constructor; it moves if the device clock is changed.
     */
    private final long createTimeMillis;

    public ShelfLoadedFromApi(int size) {
        super(TrackingEventType.SHELF_LOADED_FROM_API);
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
