/*
 * Records that a brochure view was closed, as a BROCHURE_EXIT tracking event built from brochure,
 * publisher, page and source details. The two secondary constructors cover call sites without a
 * campaign, and optionally without a click id.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Tracking event indicating the closing of a brochure view.
 */
data class BrochureExit(
        val brochureId: Long,
        val brochureTitle: String,
        val pageCount: Int,
        val publisherId: Long,
        val publisherName: String,
        val currentPages: IntArray,
        val source: String,
        val brochureClickUuid: String? = null,
        val campaignId: String? = null,
        val engagementId: String
) : TrackingEvent(TrackingEventType.BROCHURE_EXIT) {
    /**
     * Engagement id comes last after parameters with defaults, so a positional call cannot leave
     * those out. This overload passes null for both brochureClickUuid and campaignId.
     */
    constructor(brochureId: Long,
                brochureTitle: String,
                pageCount: Int,
                publisherId: Long,
                publisherName: String,
                currentPages: IntArray,
                source: String,
                engagementId: String) :
            this(brochureId, brochureTitle, pageCount, publisherId, publisherName, currentPages, source, null, null, engagementId)
    /**
     * Same as above, but keeps the given brochureClickUuid, which is non-null here, and still sets
     * campaignId to null.
     */
    constructor(brochureId: Long,
                brochureTitle: String,
                pageCount: Int,
                publisherId: Long,
                publisherName: String,
                currentPages: IntArray,
                source: String,
                brochureClickUuid: String,
                engagementId: String) :
            this(brochureId, brochureTitle, pageCount, publisherId, publisherName, currentPages, source, brochureClickUuid, null, engagementId)

}
