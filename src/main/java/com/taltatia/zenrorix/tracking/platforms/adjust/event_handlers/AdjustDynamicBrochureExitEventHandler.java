/*
 * Keeps the id, source, publisher and load time from the latest DYNAMIC_BROCHURE_LOADED event, and
 * on every DYNAMIC_BROCHURE_EXIT emits them with the whole seconds since that load. The fields are
 * never cleared, so an exit with no new load reuses the earlier values and measures time from the
 * old load.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import android.text.format.DateUtils;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.SystemWrapper;
import com.taltatia.zenrorix.tracking.events.DynamicBrochureLoaded;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.adjust.AggregatedAdjustEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Emits "DynamicZenvaVo" on each dynamic brochure exit, using the fields from the latest
 * DYNAMIC_BROCHURE_LOADED.
 */
public class AdjustDynamicBrochureExitEventHandler extends AggregatedAdjustEventHandler {

    private final SystemWrapper systemWrapper;

    private long brochureID;
    /**
     * Zero until the first load. map treats zero as no load and reports zero seconds.
     */
    private long visitStartTimeMillis;
    private String source;
    private long publisherId;

    public AdjustDynamicBrochureExitEventHandler(AdjustTracker adjustTracker, SystemWrapper systemWrapper) {
        super(adjustTracker);
        this.systemWrapper = systemWrapper;
    }

    @Override
    boolean shouldHandle(TrackingEvent event) {
        return event.getType() == TrackingEventType.DYNAMIC_BROCHURE_EXIT;
    }

    @Override
    AggregatedAdjustEvent map() {
        Map<String, String> eventParameters = new HashMap<>();
        // Integer division truncates to whole seconds. For example, a load at 10000 ms and an exit
        // at 12500 ms gives 2.
        long timeSpent = visitStartTimeMillis != 0 ? (systemWrapper.currentTimeMillis() - visitStartTimeMillis) / DateUtils.SECOND_IN_MILLIS : 0;

        eventParameters.put("BrochureID", String.valueOf(brochureID));
        // Null when no load has been seen.
        eventParameters.put("Source", source);
        eventParameters.put("TimeSpent", String.valueOf(timeSpent));
        eventParameters.put("Type", "DYNAMIC");
        eventParameters.put("PublisherID", String.valueOf(publisherId));

        return new AggregatedAdjustEvent("DynamicZenvaVo", eventParameters);
    }

    @Override
    protected void aggregate(TrackingEvent event) {
        // Other event types leave the stored values unchanged.
        if (event.getType() == TrackingEventType.DYNAMIC_BROCHURE_LOADED) {
            DynamicBrochureLoaded brochureLoaded = (DynamicBrochureLoaded) event;
            brochureID = brochureLoaded.getBrochureID();
            source = brochureLoaded.getSource();
            visitStartTimeMillis = systemWrapper.currentTimeMillis();
            publisherId = brochureLoaded.getPublisherId();
        }
    }
}
