/*
 * Converts a list of offer suggestion contents into OfferNetworkModel entries, one per input in
 * the same order, so an empty list gives an empty list.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper

import com.taltatia.zenrorix.api.destinations.model.OfferSuggestionContentModel
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.util.Mapper
import java.util.Date

class OfferSuggestionContentsMapper: Mapper<List<OfferSuggestionContentModel>, List<OfferNetworkModel>> {
    override fun map(from: List<OfferSuggestionContentModel>): List<OfferNetworkModel> {
        // Most fields come from the nested content, but placement and adFormat come from the
        // suggestion wrapper. validUntil takes the last profile by list position, not the latest
        // end date, and falls back to the current time when the profiles list is null or empty.
        return from.map {
            // Links, message and publisher name are copied from the suggestion content.
            OfferNetworkModel(
                id = it.content.id,
                publisherId = it.content.publisherId,
                containers = it.content.containers,
                image = it.content.image,
                linkOuts = it.content.linkOuts,
                macroMessage = it.content.macroMessage,
                categories = it.content.categories,
                products = it.content.products,
                deals = it.content.deals,
                score = it.content.score,
                placement = it.placement,
                adFormat = it.adFormat,
                publisherName = it.content.publisherName,
                // end date of the last publication profile, or now when none is known
                validUntil = it.content.publicationProfiles?.lastOrNull()?.endDate ?: Date()
            )
        }
    }
}
