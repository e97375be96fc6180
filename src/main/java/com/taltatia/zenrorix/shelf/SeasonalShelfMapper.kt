package com.taltatia.zenrorix.shelf

import com.taltatia.zenrorix.api.destinations.shelf.response.SeasonalShelfNetworkResponse
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.brochures.ImageMapper
import com.taltatia.zenrorix.tracking.MediaPackagesManager
import com.taltatia.zenrorix.util.Mapper

/**
 * Maps the seasonal campaign's brochures to shelf cards. The brochure image goes through the
 * image mapper under the preview size, so it is requested at the width of one grid column.
 */
class SeasonalShelfMapper(
    private val imageMapper: ImageMapper,
    private val previewSize: String
) : Mapper<SeasonalShelfNetworkResponse, SeasonalShelf> {

    /**
     * tablet picks the banner for the device; brochures without placement or format get the
     * seasonal shelf's placement and the plain card format.
     */
    fun map(from: SeasonalShelfNetworkResponse, tablet: Boolean): SeasonalShelf {
        val image = from.campaignInfo.image
        val banner = if (tablet) image?.tablet else image?.phone
        return SeasonalShelf(
            campaignId = from.campaignInfo.campaignId,
            bannerUrl = banner?.url,
            brochures = from.brochures.map { brochure ->
                val content = brochure.content
                val preview = BrochurePreview(
                    brochureId = content.id,
                    type = BrochurePreview.Type.REGULAR,
                    pageCount = content.pageCount,
                    publisherId = content.publisher.id,
                    title = content.title,
                    publisherName = content.publisher.displayName,
                    publisherType = "RETAILER",
                    brochurePreviewUrl = imageMapper.map(mapOf(previewSize to content.brochureImage))
                        ?: content.brochureImage,
                    validFrom = content.validFrom,
                    validUntil = content.validUntil,
                    publishedFrom = content.publishedFrom,
                    hideValidityText = false,
                    placement = brochure.placement ?: MediaPackagesManager.PLACEMENT_SEASONAL_SHELF,
                    adFormat = brochure.adFormat ?: MediaPackagesManager.AD_FORMAT_BROCHURE_CARD
                )
                ShelfBrochureViewModel(preview, null)
            }
        )
    }

    override fun map(from: SeasonalShelfNetworkResponse): SeasonalShelf = map(from, false)
}
