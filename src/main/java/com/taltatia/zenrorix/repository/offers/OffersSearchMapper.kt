/*
 * Converts one offer search result into an OfferNetworkModel: content fields come from its
 * content, and placement and ad format come from the wrapping result.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.zenrorix.api.destinations.search.model.OffersSearchMetaNetworkModel
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.util.Mapper

class OffersSearchMapper : Mapper<OffersSearchMetaNetworkModel, OfferNetworkModel> {

	/**
	 * Each field is passed straight through with no checks, defaults or conversions.
	 */
	override fun map(from: OffersSearchMetaNetworkModel): OfferNetworkModel {
		val content = from.content

		// validUntil comes only from the last publication profile. It is null when the profiles are
		// missing or empty.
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
