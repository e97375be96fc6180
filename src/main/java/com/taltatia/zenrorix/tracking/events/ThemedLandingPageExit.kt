/*
 * Tracking event for leaving a themed landing page, keyed by its campaign id.
 */
package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class ThemedLandingPageExit(val campaignId: String) : TrackingEvent(TrackingEventType.THEMED_LANDING_PAGE_EXIT)
