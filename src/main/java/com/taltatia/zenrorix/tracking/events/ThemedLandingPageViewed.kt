/*
 * Tracking event for viewing a themed landing page, identified by its campaign id string.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class ThemedLandingPageViewed(val campaignId: String) : TrackingEvent(TrackingEventType.THEMED_LANDING_PAGE_VIEWED)
