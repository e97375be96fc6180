/*
 * Converts a similar-brochure network model into a BrochurePreview for the last-page destination,
 * getting the preview image through the injected ImageMapper. Fields the network content does not
 * carry get fixed values: pageCount -1, minDistance 0.0, no badges and a constant ad format.
 * Placement and data format source come from the outer model, the rest from its content.
 */
package com.taltatia.zenrorix.repository.brochures

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.api.destinations.similarbrochures.model.SimilarBrochureNetworkModel
import com.taltatia.zenrorix.api.last_page.response.PublisherIconUrls
import com.taltatia.zenrorix.util.Mapper
import com.taltatia.zenrorix.util.toPreviewUrls

@ApplicationScope
class LastPageBrochureV2Mapper(
    private val imageMapper: ImageMapper,
    val previewSize: String
) : Mapper<SimilarBrochureNetworkModel, BrochurePreview> {

    override fun map(from: SimilarBrochureNetworkModel): BrochurePreview {
        val bro = from.content
        // The publisher icon comes from a newly constructed PublisherIconUrls, not from the
        // brochure's publisher. A null result from the image mapper becomes an empty string
        // because brochurePreviewUrl is non-null.
        return BrochurePreview(
            brochureId = bro.id,
            type = BrochurePreview.Type.fromString(bro.type),
            publisherId = bro.publisher.id,
            title = bro.title,
            publisherName = bro.publisher.name,
            publisherType = bro.publisher.type,
            pageCount = -1,
            brochurePreviewUrl = imageMapper.map(bro.brochureImage.toPreviewUrls(previewSize)) ?: "",
            validFrom = bro.validFrom,
            validUntil = bro.validUntil,
            publishedFrom = bro.publishedFrom,
            publisherIconUrl = PublisherIconUrls().icon224x157,
            hideValidityText = bro.hideValidityDate,
            minDistance = 0.0,
            repositoryBrochurePreviewBadges = emptyList(),
            dataFormatSource = from.contentFormatSource,
            adFormat = "ad_format__brochure_card_cover",
            placement = from.placement
        )
    }
}
