package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent
import java.lang.ref.WeakReference

/**
 * Event that signifies start of view.
 */

internal class BrochureViewStart(
    brochureId: Long,
    val enterPage: Int, // the page that is first to be seen after opening
    val source: String,
    val pageType: String,
    val publisherName: String,
    val publisherId: Long,
    val latitude: Double,
    val longitude: Double,
    val campaignChannel: String?,
    val shelfPosition: String?,
    val viewMode: String?,
    callback: ((remoteBrochureId: String) -> Unit)? = null,
    val premiumExperience: Int = 0
) : BrochureTrackingEvent(TrackingEventType.BROCHURE_VIEW_START, brochureId) {

    /**
     * Held weakly, so this event never keeps the lambda alive; get() returns null when none was
     * passed or it has been collected.
     */
    val callback = WeakReference(callback)
}
