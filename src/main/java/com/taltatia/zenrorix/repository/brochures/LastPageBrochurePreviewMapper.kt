/*
 * Copies the fields of a LastPageBrochure one to one into a BrochurePreview, except for the two
 * image URLs. The publisher icon takes one fixed size from the icon URL set, and the preview URL
 * comes from ImageMapper.
 */
package com.taltatia.zenrorix.repository.brochures

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.api.last_page.response.LastPageBrochure
import com.taltatia.zenrorix.util.Mapper

/**
 * Maps a first generation last page suggestion to a preview card.
 */
@ApplicationScope
class LastPageBrochurePreviewMapper(
    private val imageMapper: ImageMapper
) : Mapper<LastPageBrochure, BrochurePreview> {
    override fun map(from: LastPageBrochure): BrochurePreview {
        // A missing icon set gives a null icon URL, and a null from ImageMapper becomes an empty
        // preview URL. Fields not named here keep BrochurePreview's default values.
        return BrochurePreview(
            brochureId = from.id,
            type = BrochurePreview.Type.fromString(from.type),
            pageCount = from.pageCount,
            publisherId = from.publisherId,
            title = from.title,
            publisherName = from.publisherName,
            publisherType = from.publisherType,
            publisherIconUrl = from.publisherIconUrls?.icon224x157,
            brochurePreviewUrl = imageMapper.map(from.previewUrls) ?: "",
            validFrom = from.validFrom,
            validUntil = from.validUntil,
            publishedFrom = from.publishedFrom,
            hideValidityText = from.hideValidityDate
        )
    }
}
