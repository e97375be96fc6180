/*
 * Turns one offer-details model into the ordered rows of a detail screen: gallery, price summary,
 * optional macro message, "available at" line, optional separator, action buttons, link-outs,
 * products, deals and a closing disclaimer. Localized strings are read from the Context once, at
 * construction, and reused by every map call. Images go through the image URL mapper, price ranges
 * through the price helpers and formatter, and share text through the sharing copy provider. One
 * separator counter in map runs across all sections, so each separator id is unique.
 */
package com.taltatia.zenrorix.sio.details.domain.mapper

import android.content.Context
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.repository.offers.model.DealType
import com.taltatia.zenrorix.repository.offers.model.Frequency
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.sharing.SharingCopyProvider
import com.taltatia.zenrorix.sio.details.domain.model.ImageListItemModel
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsModel
import com.taltatia.zenrorix.util.Mapper
import com.taltatia.zenrorix.util.getDiscountedPriceRange
import com.taltatia.zenrorix.util.getRegularPriceRange
import com.taltatia.zenrorix.util.isSameValueAs
import com.taltatia.zenrorix.util.price.PriceFormatter

/**
 * Maps [OfferDetailsModel] to a list of [OfferDetailsListItemModel]
 */
class OfferDetailsToListItemMapper(
    context: Context,
    private val imagesUrlMapper: ImageUrlMapper,
    private val priceFormatter: PriceFormatter,
    private val sharingCopyProvider: SharingCopyProvider
) : Mapper<OfferDetailsModel, List<OfferDetailsListItemModel>> {

    /**
     * These strings are resolved once, so a later locale change does not reach rows built by this
     * instance.
     */
    private val availableAtTemplate = context.getString(R.string.sio_details_available_at_template)
    private val priceStartingFromTemplate = context.getString(R.string.price_starting_from)
    private val productDescriptionString =
        context.getString(R.string.sio_details_product_description)
    private val priceDetailsString = context.getString(R.string.sio_details_price_details)
    private val loyaltyCardRequiredString =
        context.getString(R.string.sio_details_deal_condition_available_with_loyaltycard)
    private val disclaimerString = context.getString(R.string.offer_legal_info)
    /**
     * No entry exists for DealType.OTHER, so an OTHER deal gets a null type label from the map
     * lookup.
     */
    private val dealTypeStrings = mapOf(
        DealType.REGULAR_PRICE to context.getString(R.string.sio_details_price_type_normal),
        DealType.SPECIAL_PRICE to context.getString(R.string.sio_details_price_type_special),
        DealType.SALES_PRICE to context.getString(R.string.sio_details_price_type_sale)
    )
    /**
     * Any frequency outside these four keys, or a null frequency, gives a null frequency label.
     */
    private val frequencyString = mapOf(
        Frequency.DAILY to context.getString(R.string.frequency_daily),
        Frequency.WEEKLY to context.getString(R.string.frequency_weekly),
        Frequency.MONTHLY to context.getString(R.string.frequency_monthly),
        Frequency.YEARLY to context.getString(R.string.frequency_yearly)
    )

    /**
     * Rows are appended in the order they are shown, so the sequence of the add calls below sets
     * the screen layout.
     */
    override fun map(from: OfferDetailsModel): List<OfferDetailsListItemModel> {
        val offerDetails = mutableListOf<OfferDetailsListItemModel>()

        with(from) {
            // Images
            val imagePolicy = ImagePolicyGroup.OFFER_DETAILS
            // Ids come from list position, so three URLs give image-0, image-1 and image-2. The
            // gallery row is added even when there are no images.
            val imageUrls = images.mapIndexed { index, url ->
                ImageListItemModel(
                    "image-$index",
                    imagesUrlMapper.map(url, imagePolicy)
                )
            }
            offerDetails.add(OfferDetailsListItemModel.GalleryItemModel(imageUrls))

            // Prices
            val specialPriceRange: Price? = deals.getDiscountedPriceRange(priceFormatter)
            val regularPriceRange: Price? = deals.getRegularPriceRange(priceFormatter)
            // With a special 1.99 and a different regular 2.49, the row shows 1.99 with 2.49
            // struck through. If the regular equals the special by isSameValueAs, or is missing,
            // only the special is shown. With no special, the regular is shown alone. With
            // neither, no price row is added.
            if (specialPriceRange != null) {
                if ((regularPriceRange != null) && !regularPriceRange.isSameValueAs(specialPriceRange)) {
                    val special = mapPriceRange(specialPriceRange)
                    val strikethrough = mapPriceRange(regularPriceRange)
                    offerDetails.add(
                        OfferDetailsListItemModel.PricesItemModel(
                            special,
                            oldPrice = strikethrough
                        )
                    )
                } else {
                    val special = mapPriceRange(specialPriceRange)
                    offerDetails.add(OfferDetailsListItemModel.PricesItemModel(special, null))
                }
            } else {
                if (regularPriceRange != null) {
                    val regular = mapPriceRange(regularPriceRange)
                    offerDetails.add(OfferDetailsListItemModel.PricesItemModel(regular, null))
                }
            }

            macroMessage?.let {
                val macroMessageItem =
                    OfferDetailsListItemModel.MediumTextItemModel("macro-message", it, false)
                offerDetails.add(macroMessageItem)
            }

            // The publisher name fills the template's placeholder, formatted with the device
            // locale.
            val availableAtLabel =
                String.format(LocaleUtils.getDeviceLocale(), availableAtTemplate, publisherName)
            offerDetails.add(
                OfferDetailsListItemModel.TextItemModel(
                    "available-at",
                    availableAtLabel,
                    textSize = R.dimen.textSizeTiny
                )
            )

            // The counter is post-incremented at each use, so separators are numbered separator-0,
            // separator-1 and so on across the top, product and deal sections.
            var separatorCount = 0

            // The separator depends on any deal having a price or on a macro message. It does not
            // depend on whether a price row was added above.
            val showSeparator = deals.find { it.price != null } != null || macroMessage != null
            if (showSeparator) {
                offerDetails.add(
                    OfferDetailsListItemModel.SeparatorItemModel(
                        "separator-${separatorCount++}",
                        hasExtraMargin = true
                    )
                )
            }

            // Buttons
            with(offerDetails) {
                // For imageUrl the second image is preferred and the first is the fallback.
                // images.first() throws NoSuchElementException on an empty list, so map needs at
                // least one image. The URL is passed raw, without the image policy used for the
                // gallery.
                offerDetails.add(
                    OfferDetailsListItemModel.ButtonsItemModel(
                        id,
                        isAddedToShoppingList = isAddedToShoppingList,
                        shareText = sharingCopyProvider.getOfferSharingCopy(
                            brochureId,
                            page,
                            id,
                            name
                        ),
                        offerName = name,
                        imageUrl = (images.getOrNull(1) ?: images.first()),
                        clipping = clipping
                    )
                )
            }

            if (linkOuts.isNotEmpty()) {
                // Link-out text falls back from label to description, then mobile URL, then web
                // URL. The target prefers the mobile URL over the web URL.
                linkOuts.forEachIndexed { index, linkOut ->
                    offerDetails.add(
                        OfferDetailsListItemModel.LinkoutItemModel(
                            id = "linkout-$index",
                            text = linkOut.run { label ?: description ?: mobileUrl ?: webUrl },
                            url = (linkOut.mobileUrl ?: linkOut.webUrl)
                        )
                    )
                }
            }
                with(offerDetails) {

                    // Products
                    if (products.isNotEmpty()) {
                        // The products header is added only when there is at least one product, so
                        // an empty product list leaves no empty section.
                        add(
                            OfferDetailsListItemModel.HeaderTextItemModel(
                                "products",
                                productDescriptionString
                            )
                        )
                    }

                    // Each product follows its own separator. Its description paragraphs are
                    // joined into one string split by newlines.
                    products.forEachIndexed { i, product ->
                        add(OfferDetailsListItemModel.SeparatorItemModel("separator-${separatorCount++}"))
                        add(
                            OfferDetailsListItemModel.ProductItemModel(
                                id = "product-$i",
                                brand = product.brandName,
                                name = product.name,
                                description = product.descriptionParagraphs.joinToString("\n")
                            )
                        )
                    }

                    // Deals
                    if (deals.isNotEmpty()) {
                        // The deals header follows the same rule as the products header: it
                        // appears only when deals exist.
                        add(
                            OfferDetailsListItemModel.HeaderTextItemModel(
                                "deals",
                                priceDetailsString
                            )
                        )
                    }

                    // Regular prices are hidden when a special or sales price is available
                    val hideRegularDealTypes =
                        deals.any { it.type == DealType.SPECIAL_PRICE || it.type == DealType.SALES_PRICE }

                    // For loyalty-card deals, the loyalty note goes on a new line after the deal's
                    // own condition text.
                    deals.forEachIndexed { i, deal ->
                        val condition = if (deal.hasLoyaltyCardCondition) {
                            "${deal.other}\n$loyaltyCardRequiredString"
                        } else {
                            deal.other
                        }
                        // A separator precedes every deal row, continuing the shared numbering.
                        add(OfferDetailsListItemModel.SeparatorItemModel("separator-${separatorCount++}"))
                        add(
                            OfferDetailsListItemModel.DealItemModel(
                                id = "deal-$i",
                                price = if (deal.type == DealType.OTHER) {
                                    // OTHER deals never show a price, even when one is set.
                                    null
                                } else {
                                    // For deals [REGULAR_PRICE, SALES_PRICE], the regular row is
                                    // struck through and the sales row is special. With only
                                    // REGULAR_PRICE deals, nothing is struck through.
                                    deal.price?.displayAmount
                                },
                                isPriceStrikethrough = (deal.type == DealType.REGULAR_PRICE && hideRegularDealTypes),
                                frequency = frequencyString[deal.frequency],
                                conditions = condition,
                                type = dealTypeStrings[deal.type],
                                isSpecial = (deal.type == DealType.SPECIAL_PRICE || deal.type == DealType.SALES_PRICE),
                                description = deal.description
                            )
                        )
                    }

                    // The disclaimer is always the last row, whatever sections came before it.
                    add(
                        OfferDetailsListItemModel.TextItemModel(
                            "disclaimer",
                            disclaimerString,
                            textSize = R.dimen.textSizeSmall
                        )
                    )
                }
        }

        return offerDetails
    }

    /**
     * Formats a price range to be shown in UI; It will show a "starting from" format
     * for ranges, and a simple format for single values
     * @param price a single price or a price range
     */
    private fun mapPriceRange(price: Price): String {
        // A range shows its minimum in the "starting from" template; a min of 1.5 in EUR is
        // formatted by the price formatter and placed in that template. minAmount must be non-null
        // for a range, or the !! throws a NullPointerException. A single value uses its display
        // amount unchanged.
        return if (price.isRange) {
            val from = price.minAmount
            String.format(
                LocaleUtils.getDeviceLocale(),
                priceStartingFromTemplate,
                priceFormatter.formatPrice(
                    from!!.toDouble(),
                    price.currencyCode
                )
            )
        } else {
            price.displayAmount
        }
    }
}
