/*
 * Converts an OfferNetworkModel into a domain Offer. Brochure, page and coordinates come from the
 * first container. Title and brand come from the products, and the description from the
 * flattenDescriptionFromCategory extension. Deals go through mapDeal, which asks
 * DealsToPriceMapper for the price, and products go through mapProduct. Absent optional lists
 * become empty lists and absent names empty strings, but some malformed input throws instead.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.zenrorix.api.v2.model.DealNetworkModel
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.api.v2.model.ProductNetworkModel
import com.taltatia.zenrorix.repository.offers.model.Deal
import com.taltatia.zenrorix.repository.offers.model.DealType
import com.taltatia.zenrorix.repository.offers.model.Frequency
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.repository.offers.model.Product
import com.taltatia.zenrorix.util.Mapper

class OfferNetworkOfferMapper(
    private val dealsToPriceMapper: DealsToPriceMapper,
    private val imageUrlMapper: ImageUrlMapper
) : Mapper<OfferNetworkModel, Offer> {

    override fun map(from: OfferNetworkModel): Offer {
        // first() throws NoSuchElementException when containers is empty.
        val container = from.containers.first()
        val description = from.flattenDescriptionFromCategory()
        val isProduct = from.isLevelZero()
        // Level-zero offers use their own categories; otherwise the first product's are used, and
        // first() throws if products is a non-null empty list.
        val categories = if (isProduct) from.categories else from.products?.first()?.categories
        // Takes the first product with a non-empty name; products named "" and "Milk" give "Milk".
        // With no such product, the top-level categories are joined with ", ". Only when both are
        // null is the title "".
        val name = from.products?.firstOrNull { it.name.isNotEmpty() }?.name
            ?: from.categories?.joinToString(", ")
            ?: ""
        // Collects images of all products in product order, resized through the offer thumbnail
        // policy. Product.images below keeps the raw urls.
        val imageUrls = mutableListOf<String>().apply {
            from.products?.forEach { product ->
                addAll(product.images.map { imageModel ->
                    imageUrlMapper.map(imageModel.url, ImagePolicyGroup.OFFER_THUMBNAIL)
                })
            }
        }
        val products = from.products
            ?.map(::mapProduct)
            ?: emptyList()
        // publisherId is split on '-' and its second part is parsed, so "pub-123-x" gives 123;
        // with no '-' or a non-numeric part it throws. dynamicBrochure is true only for the exact
        // container type "dynamic_brochure".
        return Offer(
            id = from.id,
            brochureId = container.legacyBrochureId.toLong(),
            page = container.position.page,
            title = name,
            macroMessage = from.macroMessage,
            imageUrl = from.image.url,
            imageUrls = imageUrls,
            publisherId = from.publisherId.split('-')[1].toLong(),
            publisherName = from.publisherName,
            brandName = from.products?.firstOrNull()?.brand?.name ?: "",
            linkOuts = from.linkOuts ?: emptyList(),
            coordinatesTopLeftX = container.position.coordinates.topLeft.x,
            coordinatesTopLeftY = container.position.coordinates.topLeft.y,
            coordinatesWidth = container.position.coordinates.width,
            coordinatesHeight = container.position.coordinates.height,
            products = products,
            deals = from.deals?.map(::mapDeal) ?: emptyList(),
            description = description,
            categories = categories ?: emptyList(),
            placement = from.placement,
            adFormat = from.adFormat,
            validUntil = from.validUntil,
            dynamicBrochure = container.type.contentEquals("dynamic_brochure"),
        )
    }

    fun mapDeal(deal: DealNetworkModel): Deal {
        // Any type string not listed, including a differently cased one, becomes OTHER rather than
        // failing.
        val type = when (deal.type) {
            "SPECIAL_PRICE" -> DealType.SPECIAL_PRICE
            "REGULAR_PRICE" -> DealType.REGULAR_PRICE
            "SALES_PRICE" -> DealType.SALES_PRICE
            else -> DealType.OTHER
        }
        val frequency = deal.frequency?.let {
            // Unlike the type, an unknown frequency name makes valueOf throw
            // IllegalArgumentException; a null frequency stays null.
            Frequency.valueOf(it)
        }
        return Deal(
            type = type,
            description = deal.description ?: "",
            other = deal.conditions?.firstOrNull { it.other != null }?.other ?: "",
            frequency = frequency,
            hasLoyaltyCardCondition = deal.conditions?.firstOrNull {
                // True when any condition has a loyalty program flagged as a card.
                it.loyaltyProgramCondition?.isCard == true
            } != null,
            loyaltyCardName = deal.conditions?.firstOrNull {
                // The name comes from that same first card condition, so it is null exactly when
                // the flag above is false, or when that program has no name.
                it.loyaltyProgramCondition?.isCard == true
            }?.loyaltyProgramCondition?.name,
            price = dealsToPriceMapper.map(deal),
        )
    }

    fun mapProduct(product: ProductNetworkModel): Product {
        return Product(
            name = product.name,
            gtin = product.gtin,
            sku = product.sku,
            descriptionParagraphs = product.description?.flatMap {
                // Each description entry contributes its title and then its paragraph, with nulls
                // dropped, so [(T1, P1), (null, P2)] flattens to [T1, P1, P2].
                listOfNotNull(
                    it.title,
                    it.paragraph,
                )
            } ?: emptyList(),
            brandName = product.brand?.name ?: "",
            images = product.images.map { it.url },
        )
    }
}
