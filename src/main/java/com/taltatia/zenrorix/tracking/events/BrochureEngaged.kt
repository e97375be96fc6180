package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Tracking event for an interaction with the brochure
 *
 * @param brochureId               The id of the brochure in our system
 * @param brochureTitle            The title of the brochure
 * @param pageCount                The total amount of pages contained in the brochure
 * @param publisherId              The publisher id of the brochure
 * @param publisherName            The publisher name of the brochure
 * @param currentPages             The current page numbers being viewed
 * @param brochureClickUuid        The unique identifier for the brochure click
 * @param campaignId               The campaign id if the brochure is part of a campaign
 * @param latitude                 The current user location, latitude coordinate
 * @param longitude                The current user location, longitude coordinate
 * @param viewMode                 The way the brochure is being viewed
 * @param adFormat                 Format of the page being viewed
 * @param placement                Placement of the page being viewed
 * @param feature                  Feature of the page being viewed
 * @param element                  Element of the page being viewed
 * @param trafficSource            Name of the incoming link source
 * @param pageType                 The page type of current page
 * @param campaignChannel          The campaign channel
 * @param action                   Type of the performed action
 */
data class BrochureEngaged(
    val brochureId: Long,
    val brochureTitle: String,
    val pageCount: Int,
    val publisherId: String,
    val publisherName: String,
    val currentPages: IntArray,
    val brochureClickUuid: String? = null,
    val campaignId: String? = null,
    val latitude: Double,
    val longitude: Double,
    val viewMode: String,
    val adFormat: String,
    val placement: String,
    val feature: String,
    val element: String,
    val trafficSource: String,
    val pageType: String,
    val campaignChannel: String?,
    val action: String
) : TrackingEvent(TrackingEventType.BROCHURE_ENGAGED)
