/*
 * Converts one shelf content response that holds a brochure into a shelf brochure list item. map
 * unwraps the brochure and works out premium status from the response's ad format. It then
 * resolves the publisher logo, preview image, distance text and validity text, and copies the
 * remaining brochure and publisher fields across. The two private helpers serve only map: one
 * picks the logo URL by premium status, the other settles premium status when the ad format is
 * missing. previewSize selects the preview URLs, and numColumns is passed through as gridColumns.
 */
package com.taltatia.zenrorix.repository.brochures

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.location.toPrettyDistance
import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureName
import com.taltatia.common.util.Mapper
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.common.utils.DateHelper
import com.taltatia.common.utils.ValidityFormatter
import com.taltatia.images.scaling.ImagePolicyGroup
import com.taltatia.images.scaling.ImageUrlMapper
import com.taltatia.zenrorix.api.destinations.shelf.model.ContentBrochureNetworkModel
import com.taltatia.zenrorix.api.destinations.shelf.model.ContentModel
import com.taltatia.zenrorix.api.destinations.shelf.model.ContentResponseModel
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel
import com.taltatia.zenrorix.tracking.MediaPackagesManager
import com.taltatia.zenrorix.util.BrochureUtils
import com.taltatia.zenrorix.util.toPreviewUrls
import com.taltatia.model.BrochurePreview

@ApplicationScope
class ShelfBrochureItemMapper(
    private val publisherIdToPublisherLogoUrlMapper: PublisherIdToPublisherLogoUrlMapper,
    private val imageUrlMapper: ImageUrlMapper,
    private val brochureViewStatsSettings: BrochureViewStatsSettings,
    private val validityFormatter: ValidityFormatter,
    private val imageMapper: ImageMapper,
    val previewSize: String,
    val numColumns: Int,
    val width: Int
) : Mapper<ContentResponseModel, ShelfListItemModel.ShelfBrochureItemModel> {

    override fun map(from: ContentResponseModel): ShelfListItemModel.ShelfBrochureItemModel {
        // Throws if dataContent is not a ContentModel or if its content is null.
        val brochure = (from.dataContent as ContentModel<ContentBrochureNetworkModel>).content!!

        // A null ad format is checked as an empty string.
        val isPremiumRetailer = MediaPackagesManager.isPremiumRetailer(from.adFormat ?: "")

        val brochureImage = brochure.brochureImage.toPreviewUrls(previewSize)

        // logoImages is always empty here, so for a non-premium retailer the logo URL comes back
        // as an empty string.
        val publisherLogoUrl =
            getPublisherIconUrl(
                publisherId = brochure.publisher.id,
                logoImages = emptyMap(),
                isPremiumRetailer = isPremiumRetailer
            )

        // This value, not the one above, becomes the item's isPremiumRetailer and drives the
        // derived ad format.
        val isUnitCDMPremiumRetailer = isPremiumRetailer(
            from.adFormat,
            isPremiumRetailer
        )

        // A missing or empty ad format is derived from the premium flag; a non-empty one is kept
        // as sent.
        val unitAdFormat =
            if (from.adFormat.isNullOrEmpty()) {
                MediaPackagesManager.adFormatBy(isUnitCDMPremiumRetailer)
            } else {
                from.adFormat as String
            }
        // A NaN distance is shown as "-"; any other value is formatted by toPrettyDistance.
        val prettyDistance = brochure.distance.takeIf { !it.isNaN() }?.toPrettyDistance() ?: "-"
        // Both network dates are parsed and passed to the formatter through their time values.
        val formattedValidityDate = validityFormatter.format(
            startDate = DateHelper.parseDateFromNetwork(brochure.validFrom).time,
            endDate = DateHelper.parseDateFromNetwork(brochure.validUntil).time
        )
        return ShelfListItemModel.ShelfBrochureItemModel(
            id = brochure.id,
            position = from.placement,
            title = brochure.publisher.name,
            subtitle1 = brochure.title,
            image = imageMapper.map(brochureImage) ?: brochure.brochureImage,
            prettyDistance = prettyDistance,
            formattedValidityDate = formattedValidityDate,
            isMarkedAsViewed = brochureViewStatsSettings.isReadBrochure(brochure.id),
            isNew = BrochureUtils.isBrochureNew(DateHelper.parseDateFromNetwork(brochure.publishedFrom)),
            hasAnimatedGif = BrochurePreview.Type.fromString(brochure.type) == BrochurePreview.Type.DYNAMIC,
            isMarkedAsFavorite = false,
            adFormat = unitAdFormat,
            publisherId = brochure.publisher.id,
            featureName = FeatureName.BrochureShelf,
            isEcommerce = brochure.isEcommerce,
            noOfPages = brochure.pageCount,
            isPremiumRetailer = isUnitCDMPremiumRetailer,
            publisherType = brochure.publisher.type,
            publisherLogoUrl = publisherLogoUrl,
            contentFormatSource = from.contentFormatSource,
            gridColumns = numColumns,
            hideValidityDate = brochure.hideValidityDate
        )
    }

    private fun getPublisherIconUrl(
        publisherId: Long,
        logoImages: Map<String, String>,
        isPremiumRetailer: Boolean?
    ): String {
        val publisherLogoUrl =
            publisherIdToPublisherLogoUrlMapper.map(publisherId)

        // Anything other than an explicit true, including null, takes the logo-map path. The logo
        // mapper is still called, but its result is used only in the premium branch.
        return if (isPremiumRetailer != true) {
            logoImages["icon_224x157"] ?: ""
        } else {
            imageUrlMapper.map(
                publisherLogoUrl,
                imagePolicyGroup = ImagePolicyGroup.PE_CARD_PUBLISHER_LOGO
            )
        }
    }

    /**
     * When an ad format is present it decides on its own: for example,
     * "ad_format__brochure_premium" gives true whatever the flag, and any other non-empty format
     * gives false.
     */
    private fun isPremiumRetailer(
        adFormat: String?,
        isPremiumRetailer: Boolean?
    ) = if (adFormat.isNullOrEmpty()) {
        // With no ad format, a null flag counts as false, and only a flag of true gives true.
        isPremiumRetailer == true
    } else {
        "ad_format__brochure_premium" == adFormat
    }
}
