/*
 * Turns a brochure search entry into a Trackable with a key, string attributes and a TrackableData
 * payload, rebuilding the payload and re-reading the search id on every access.
 */
package app.search.ui

import ads.Category
import ads.label
import analytics.Trackable
import brochures.TrackableData
import model.Content.BrochureContent
import search.events.FilterItem.ContentEntry
import searchsession.SearchIdProvider
import tracking.TrackingType
import tracking.prefix

data class BrochureTrackableData(
    private val brochureState: ContentEntry.BrochureEntry,
    private val searchIdManager: SearchIdProvider,
    private val position: Category,
) : Trackable<TrackingType> {
    /**
     * Shorthand for the entry's content, used by attributes and eventData.
     */
    private val brochure = brochureState.content

    /**
     * With feature prefix "search" and content id "b42", the key is "search-brochure-b42".
     */
    override val trackingKey: String
        get() = "${brochureState.feature.prefix()}-brochure-${brochureState.content.id}"

    /**
     * Reading this builds eventData twice, once for listPosition and once for adFormat.
     */
    override val attributes: Map<String, String>
        get() = mapOf(
            "title" to brochure.title,
            "brochureId" to brochure.id,
            "publisher" to brochure.publisher.name,
            "listPosition" to eventData.listPosition.toString(),
            "adFormat" to eventData.adFormat.toString(),
        )

    /**
     * isDigital is true only for the Digital subtype, and identifier is null when the entry has no
     * source.
     */
    override val eventData: TrackableData
        get() = TrackableData(
            brochureId = brochure.id,
            listPosition = position,
            publisherId = brochure.publisher.id,
            isDigital = brochure is BrochureContent.Digital,
            screen = brochureState.feature,
            placement = brochure.placement,
            adFormat = brochure.format,
            searchId = searchIdManager.getSearchId(),
            adCategory = brochure.meta.labels,
            identifier = brochureState.source?.label(),
        )
}
