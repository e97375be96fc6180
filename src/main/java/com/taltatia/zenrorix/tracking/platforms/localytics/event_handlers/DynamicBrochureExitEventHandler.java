/*
 * Remembers the id, source and start time of the latest dynamic brochure load, and turns them into
 * a dynamic reading summary whenever a dynamic exit arrives. None of these fields is reset after
 * map, so a second exit without a new load reports the same brochure and the time since that load.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.SystemWrapper;
import com.taltatia.zenrorix.tracking.events.DynamicBrochureLoaded;

import java.util.HashMap;
import java.util.Map;

/**
 * Tags a dynamic "ZenvaVo" event on exit. It uses the id, source and start time of the most
 * recent dynamic brochure load.
 */
public class DynamicBrochureExitEventHandler extends AggregatedLocalyticsEventHandler {

    private final SystemWrapper systemWrapper;

    private String source;
    private long brochureID;
    private long visitStartTimeMillis;

    public DynamicBrochureExitEventHandler(@NonNull LocalyticsWrapper localyticsWrapper,
                                           @NonNull SystemWrapper systemWrapper) {
        super(localyticsWrapper);
        this.systemWrapper = systemWrapper;
    }

    @Override
    protected boolean shouldComplete(@NonNull TrackingEvent event) {
        // Any dynamic exit completes, even when no load has been seen. In that case the id is 0,
        // the source is null and the time spent is 0.
        return event.getType() == TrackingEventType.DYNAMIC_BROCHURE_EXIT;
    }

    @Override
    protected LocalyticsEvent map() {
        Map<String, String> attributes = new HashMap<>();

        long timeSpentInSeconds = 0L;
        if (visitStartTimeMillis != 0L) {
            // Whole seconds, rounded down: for example, 90,999 ms since the load gives 90.
            timeSpentInSeconds = (systemWrapper.currentTimeMillis() - visitStartTimeMillis) / DateUtils.SECOND_IN_MILLIS;
        }

        attributes.put("BrochureID", String.valueOf(brochureID));
        attributes.put("Source", source);
        attributes.put("TimeSpent", String.valueOf(timeSpentInSeconds));
        attributes.put("Type", "DYNAMIC");

        return new LocalyticsEvent("ZenvaVo", attributes);
    }

    @Override
    protected void aggregate(@NonNull TrackingEvent event) {
        if (event.getType() == TrackingEventType.DYNAMIC_BROCHURE_LOADED) {
            DynamicBrochureLoaded loaded = (DynamicBrochureLoaded) event;

            brochureID = loaded.getBrochureID();
            source = loaded.getSource();

            // A new load overwrites the previous one, so only the latest brochure is reported.
            visitStartTimeMillis = systemWrapper.currentTimeMillis();
        }
    }
}
