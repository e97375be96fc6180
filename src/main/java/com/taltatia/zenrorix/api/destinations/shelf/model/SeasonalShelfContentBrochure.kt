/*
 * Holds one seasonal shelf brochure as a plain value, with its publisher and date windows kept as
 * unparsed strings.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse

/**
 * Data-class equality and copy cover all ten constructor fields.
 */
data class SeasonalShelfContentBrochure(
    val id: Long,
    val title: String,
    val pageCount: Int,
    val validFrom: String,
    val validUntil: String,
    val publishedFrom: String,
    val publishedUntil: String,
    val contentId: String,
    val brochureImage: String,
    val publisher: PublisherApiResponse
)
