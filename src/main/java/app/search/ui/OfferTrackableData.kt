/*
 * Turns an offer search entry into a Trackable whose SearchEventData combines the offer content,
 * the screen feature, the caller-given list position and the current search id. The payload is
 * rebuilt on every read, and attributes reads it three times, so each attributes access queries
 * the search id three times.
 */
package app.search.ui

import ads.Category
import ads.value
import analytics.Trackable
import offers.SearchEventData
import search.events.FilterItem.ContentEntry
import searchsession.SearchIdProvider
import tracking.TrackingType
import tracking.prefix

data class OfferTrackableData(
    private val offerState: ContentEntry.OfferEntry,
    private val searchIdManager: SearchIdProvider,
    private val position: Category,
) : Trackable<TrackingType> {
    override val trackingKey: String
        get() = "${offerState.feature.prefix()}-offer-${offerState.content.identity.id}"

    override val attributes: Map<String, String>
        get() = mapOf(
            "offerId" to eventData.offerId.value(),
            "position" to eventData.listPosition.toString(),
            "publisher" to eventData.publisherId.value(),
            "name" to offerState.content.publisher.name,
            "adFormat" to eventData.adFormat.toString(),
        )

    override val eventData: SearchEventData
        get() = offerState.content.let {
            // retailerId is filled from the retailer's name, and isActive also comes from the
            // retailer.
            SearchEventData(
                offerId = it.identity.id,
                retailerId = it.retailer.name,
                publisherId = it.publisher.id,
                listPosition = position,
                isActive = it.retailer.isActive,
                adFormat = it.format,
                placement = it.placement,
                screen = offerState.feature,
                searchId = searchIdManager.getSearchId(),
                adCategory = it.meta.labels,
            )
        }
}
