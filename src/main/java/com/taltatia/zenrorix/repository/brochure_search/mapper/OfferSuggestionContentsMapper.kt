package com.taltatia.zenrorix.repository.brochure_search.mapper

import com.taltatia.zenrorix.api.destinations.model.OfferSuggestionContentModel
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.util.Mapper
import java.util.Date

/**
 * Produces one offer per suggestion, in the same order; an empty list gives an empty list.
 */
class OfferSuggestionContentsMapper: Mapper<List<OfferSuggestionContentModel>, List<OfferNetworkModel>> {
    override fun map(from: List<OfferSuggestionContentModel>): List<OfferNetworkModel> {
        return from.map {
            // Links come from linkOuts, the message from macroMessage, and parentBrochureName from
            // publisherName.
            OfferNetworkModel(
                id = it.content.id,
                publisherId = it.content.publisherId,
                containers = it.content.containers,
                image = it.content.image,
                links = it.content.linkOuts,
                message = it.content.macroMessage,
                categories = it.content.categories,
                products = it.content.products,
                deals = it.content.deals,
                score = it.content.score,
                cardPlacement = it.placement,
                adFormat = it.adFormat,
                parentBrochureName = it.content.publisherName,
                // end date of the last publication profile, or now when none is known
                publicationDate = it.content.publicationProfiles?.lastOrNull()?.endDate ?: Date()
            )
        }
    }
}
