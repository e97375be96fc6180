/*
 * Seasonal brochure shelf scroll event; screenName defaults to null, allowing a no-argument
 * constructor.
 */
package com.taltatia.zenrorix.tracking.events.seasonality

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class SeasonalShelfBrochureScroll(val screenName: String? = null) : TrackingEvent(
    type = TrackingEventType.SEASONAL_BROCHURE_SHELF_SCROLL
)
