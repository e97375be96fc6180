/*
 * A closed set of navigation requests, so a when over NavigationEvent can cover every subtype
 * without an else branch. Brochure and offer events both carry a page plus source, format and
 * placement strings. Only the brochure event allows a null preview image URL.
 */
package com.taltatia.zenrorix.shoppinglist.domain.model

sealed class NavigationEvent {
    data class OpenBrochureEvent(
        val brochureId: Long,
        val page: Int,
        val previewImageUrl: String?,
        val source: String,
        val format: String,
        val placement: String
    ) : NavigationEvent()

    data class OpenOfferEvent(
        val brochureId: Long,
        val page: Int,
        val offerId: String,
        val source: String,
        val format: String,
        val placement: String
    ) : NavigationEvent()

    data class OpenStoreFinderEvent(
        val brochureId: Long,
        val publisherName: String
    ) : NavigationEvent()

    /**
     * The query travels with both an id and a uuid string.
     */
    data class SearchOffersEvent(
        val query: String,
        val id: String,
        val uuid: String
    ) : NavigationEvent()
}
