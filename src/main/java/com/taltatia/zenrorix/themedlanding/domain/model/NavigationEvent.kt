/*
 * Defines the three destinations the themed landing screen can emit: a brochure with its paging
 * and source fields, store details by brochure id and publisher name, and mall details by
 * publisher id.
 */
package com.taltatia.zenrorix.themedlanding.domain.model

/**
 * Where the themed landing screen sends the user.
 */
sealed class NavigationEvent {

    data class OpenBrochureEvent(
        val brochureId: Long,
        val previewImageUrl: String?,
        val page: Int,
        val pageCount: Int,
        val publisherId: Long,
        val positionInShelf: Int,
        val sourceAdFormat: String?,
        val sourcePlacement: String?,
        val sourceFeature: String
    ) : NavigationEvent()

    data class OpenStoreDetailsEvent(val brochureId: Long, val publisherName: String) : NavigationEvent()

    data class OpenMallDetailsEvent(val publisherId: Long) : NavigationEvent()
}
