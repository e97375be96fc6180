package com.taltatia.zenrorix.repository.brochures

import com.taltatia.common.badges.Badge
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.location.LocationFormatterContract
import com.taltatia.zenrorix.api.destinations.shelf.model.BrochureMetaNetworkModel
import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.zenrorix.shelf.ShelfBrochureViewModel
import com.taltatia.zenrorix.tracking.MediaPackagesManager
import com.taltatia.zenrorix.util.Mapper

/**
 * Maps a shelf brochure of the destinations API to the model of a shelf card: the preview is
 * requested at the width of one grid column, premium retailers get their scaled logo, and the
 * distance becomes the card's location text.
 */
@ApplicationScope
class BrochureShelfMapper(
    private val publisherIdToPublisherLogoUrlMapper: PublisherIdToPublisherLogoUrlMapper,
    private val imageUrlMapper: ImageUrlMapper,
    private val locationFormatter: LocationFormatterContract,
    @Suppress("UNUSED_PARAMETER") previewSize: String,
    private val gridColumnsCount: Int,
    private val widthPixels: Int,
    @Suppress("UNUSED_PARAMETER") densityDpi: Int
) : Mapper<BrochureMetaNetworkModel, ShelfBrochureViewModel> {

    override fun map(from: BrochureMetaNetworkModel): ShelfBrochureViewModel {
        val brochure = from.content
        val isPremiumRetailer = MediaPackagesManager.isPremiumRetailer(from.adFormat ?: "")
        val preview = BrochurePreview(
            brochureId = brochure.id,
            type = BrochurePreview.Type.fromString(brochure.type),
            pageCount = brochure.pageCount,
            publisherId = brochure.publisher.id,
            title = brochure.title,
            publisherName = brochure.publisher.name,
            publisherType = brochure.publisher.type,
            publisherIconUrl = if (isPremiumRetailer) publisherLogoUrl(brochure.publisher.id) else null,
            brochurePreviewUrl = previewUrl(brochure.brochureImage),
            validFrom = brochure.validFrom,
            validUntil = brochure.validUntil,
            publishedFrom = brochure.publishedFrom,
            minDistance = brochure.distance,
            repositoryBrochurePreviewBadges = brochure.badges.mapNotNull { badge ->
                badge.images.firstOrNull()?.let { Badge(badge.position, it.url) }
            },
            hideValidityText = brochure.hideValidityDate,
            premiumRetailer = isPremiumRetailer,
            placement = from.placement,
            // With no format from the server, the format follows the premium status.
            adFormat = from.adFormat?.takeIf { it.isNotEmpty() }
                ?: MediaPackagesManager.adFormatBy(isPremiumRetailer),
            dataFormatSource = from.dataFormatSource
        )
        // A NaN distance means the server knows no store near the user: no location text.
        val locationInfo = brochure.distance.takeUnless { it.isNaN() }
            ?.let { locationFormatter.getPrettyDistance(it) }
        return ShelfBrochureViewModel(preview, locationInfo)
    }

    /**
     * One card is one grid column wide, so the image is requested at the screen width divided
     * by the column count. A URL with a query gets the parameters after '&'. (The preview size
     * name and the density the graph also hands in serve the first-generation shelf's preview
     * maps; this shelf's brochures carry a single image.)
     */
    private fun previewUrl(url: String): String {
        val parameters = ImagePolicyGroup.BROCHURE_PREVIEW_ON_SHELF
            .getUrlParametersForBrochurePreview(divisor = gridColumnsCount, width = widthPixels)
        val separator = if (url.contains("?")) "&" else "?"
        return "$url$separator$parameters"
    }

    private fun publisherLogoUrl(publisherId: Long): String =
        imageUrlMapper.map(publisherIdToPublisherLogoUrlMapper.map(publisherId), ImagePolicyGroup.PE_CARD_PUBLISHER_LOGO)
}
