/*
 * Converts a search suggestion into an OfferNetworkModel field for field, in the same way as
 * OffersSearchMapper: content fields come from the suggestion's content, and placement and ad
 * format come from the suggestion itself.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.zenrorix.api.destinations.shelf.model.SearchSuggestion
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.util.Mapper

class SearchSuggestionMapper : Mapper<SearchSuggestion, OfferNetworkModel> {

	/**
	 * Fields are copied as they are, with no validation or default values.
	 */
	override fun map(from: SearchSuggestion): OfferNetworkModel {
		val content = from.content

		// validUntil is the end date of the last publication profile, or null when there is none.
		return OfferNetworkModel(
			id = content.id,
			publisherId = content.publisherId,
			containers = content.containers,
			image = content.image,
			linkOuts = content.linkOuts,
			macroMessage = content.macroMessage,
			categories = content.categories,
			products = content.products,
			deals = content.deals,
			score = content.score,
			placement = from.placement,
			adFormat = from.adFormat,
			publisherName = from.content.publisherName,
			validUntil = from.content.publicationProfiles?.lastOrNull()?.endDate
		)
	}
}
