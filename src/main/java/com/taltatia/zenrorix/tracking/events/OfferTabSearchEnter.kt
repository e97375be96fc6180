package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The event for tracking the enter search actions in offer tab.
 */
class OfferTabSearchEnter(val source : String) : TrackingEvent(TrackingEventType.OFFER_TAB_SEARCH_VIEW_ENTER)
