package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * A banner on the shelf was clicked.
 */
class ShelfBannerClicked : TrackingEvent(TrackingEventType.SHELF_BANNER_CLICKED)
