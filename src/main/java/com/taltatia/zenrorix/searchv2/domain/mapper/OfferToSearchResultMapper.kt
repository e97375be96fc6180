/*
 * Converts one offer into a search-result row, formatting its deal prices with the injected
 * formatter. The thumbnail url is resolved through the image url mapper under the offer-thumbnail
 * policy. The discounted range falls back to the regular range, and the regular range is kept only
 * when it differs from what ends up in the discounted slot.
 */
package com.taltatia.zenrorix.searchv2.domain.mapper

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.searchv2.domain.model.OfferSearchResultModel
import com.taltatia.zenrorix.util.Mapper
import com.taltatia.zenrorix.util.getDiscountedPriceRange
import com.taltatia.zenrorix.util.getRegularPriceRange
import com.taltatia.zenrorix.util.price.PriceFormatter

/**
 * Maps [Offer]s to [OfferSearchResultModel]s
 */
@ApplicationScope
class OfferToSearchResultMapper(
        private val imageUrlMapper: ImageUrlMapper,
        private val priceFormatter: PriceFormatter
) : Mapper<Offer, OfferSearchResultModel> {

    override fun map(from: Offer): OfferSearchResultModel {
        val sourceFormattedRegularPrice = from.deals.getRegularPriceRange(priceFormatter)
        val sourceFormattedDiscountedPrice = from.deals.getDiscountedPriceRange(priceFormatter)

        // When the deals give no discounted range, the regular range fills the discounted slot.
        // regularPrice then equals it and is set to null below, so a price with no discount is
        // shown only once.
        val discountedPrice = sourceFormattedDiscountedPrice ?: sourceFormattedRegularPrice
        // If both formatted ranges are null, both fields of the result are null.
        val regularPrice = sourceFormattedRegularPrice

        // The thumbnail uses the offer's first image, or the brochure image when the offer has
        // none. The retailer name is always null and isFavorite always false.
        return OfferSearchResultModel(
                id = from.id,
                brochureId = from.brochureId,
                publisherId = from.publisherId,
                page = from.page,
                name = from.title,
                imageUrl = imageUrlMapper.map(from.imageUrls.firstOrNull()
                        ?: from.imageUrl, ImagePolicyGroup.OFFER_THUMBNAIL),
                retailerName = null,
                isFavorite = false,
                discountedPriceRange = discountedPrice,
                regularPriceRange = if (discountedPrice == regularPrice) null else regularPrice,
                placement = from.placement,
                format = from.adFormat,
                dynamicBrochure = from.dynamicBrochure
        )
    }
}
