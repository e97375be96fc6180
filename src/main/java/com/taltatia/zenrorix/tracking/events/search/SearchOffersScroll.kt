/*
 * Search-offers scroll tracking event whose only field, the search term, decides data-class
 * equality.
 */
package com.taltatia.zenrorix.tracking.events.search

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class SearchOffersScroll(val searchTerm: String) : TrackingEvent(
	type = TrackingEventType.SEARCH_OFFERS_SCROLL
)
