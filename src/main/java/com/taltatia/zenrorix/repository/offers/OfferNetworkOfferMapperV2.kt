/*
 * Rebuilds the offer held in a premium panel content model as an OfferNetworkModel, the input type
 * that OfferNetworkOfferMapper takes.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.zenrorix.api.destinations.model.BrochurePremiumPanelContentModel
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.util.Mapper

class OfferNetworkOfferMapperV2 : Mapper<BrochurePremiumPanelContentModel, OfferNetworkModel> {
    override fun map(from: BrochurePremiumPanelContentModel): OfferNetworkModel {
        // The defaults apply only when the value is null; an empty string is passed on as it is.
        val placement = from.placement ?: "ad_placement__bv_premium_panel"
        val adFormat = from.adFormat ?: "ad_format__offer_card"
        // Except for placement and adFormat, every field is taken unchanged from from.content.
        return OfferNetworkModel(
            id = from.content.id,
            publisherId = from.content.publisherId,
            containers = from.content.containers,
            image = from.content.image,
            linkOuts = from.content.linkOuts,
            macroMessage = from.content.macroMessage,
            categories = from.content.categories,
            products = from.content.products,
            deals = from.content.deals,
            score = from.content.score,
            placement = placement,
            adFormat = adFormat,
            publisherName = from.content.publisherName,
        )
    }
}
