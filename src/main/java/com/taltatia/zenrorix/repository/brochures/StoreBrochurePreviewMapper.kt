/*
 * Turns a store-details API brochure into a BrochurePreview. Most fields are copied straight
 * across, the type string is parsed through BrochurePreview.Type.fromString, and only the 224x157
 * icon and the iPad preview image are kept.
 */
package com.taltatia.zenrorix.repository.brochures

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.api.store_details.reponse.StoreBrochure
import com.taltatia.zenrorix.util.Mapper

@ApplicationScope
class StoreBrochurePreviewMapper : Mapper<StoreBrochure, BrochurePreview> {

    override fun map(from: StoreBrochure): BrochurePreview {
        // Arguments are positional, so their order must match BrochurePreview's constructor; the
        // trailing 0.0, empty list, true and false are the same for every brochure mapped here.
        return BrochurePreview(
                from.id,
                BrochurePreview.Type.fromString(from.type),
                from.pageCount,
                from.publisherId,
                from.title,
                from.publisherName,
                from.publisherType,
                from.publisherIconUrls.icon224x157,
                from.previewUrls.ipadPreview,
                from.validFrom,
                from.validUntil,
                from.publishedFrom,
                0.0,
                listOf(),
                true,
                false
        )
    }
}
