/*
 * Builds a BrochurePreview from a similar-brochure network model for the premium panel. Its field
 * mapping matches the last-page mapper, except that the ad format is read from the network model
 * and not set to a constant. The preview image URL is resolved through the injected ImageMapper
 * using the configured previewSize.
 */
package com.taltatia.zenrorix.repository.brochures

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.api.destinations.similarbrochures.model.SimilarBrochureNetworkModel
import com.taltatia.zenrorix.api.last_page.response.PublisherIconUrls
import com.taltatia.zenrorix.util.Mapper
import com.taltatia.zenrorix.util.toPreviewUrls

@ApplicationScope
class PremiumPanelSimilarBrochureV2Mapper(
    private val imageMapper: ImageMapper,
    val previewSize: String
) : Mapper<SimilarBrochureNetworkModel, BrochurePreview> {

    override fun map(from: SimilarBrochureNetworkModel): BrochurePreview {
        val bro = from.content
        // pageCount -1 and minDistance 0.0 are fixed because the content carries neither. Type
        // strings other than "DYNAMIC" become REGULAR. A null image URL becomes an empty string.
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
            adFormat = from.adFormat,
            placement = from.placement
        )
    }
}
