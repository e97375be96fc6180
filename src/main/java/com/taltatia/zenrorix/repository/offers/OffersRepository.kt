/*
 * Declares the repository operations for offers. They cover brochure offers and their personalised
 * variants, single offer lookup, location-based search with optional sorting and limit, result
 * counts and suggestions. Most operations return an RxJava Single, and
 * clearPersonalisedOffersCache returns nothing.
 */
package com.taltatia.zenrorix.repository.offers

import androidx.paging.DataSource
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Single

interface OffersRepository {

	fun loadBrochureOffers(brochureId: Long): Single<List<Offer>>

	fun loadBrochureOffersIfNotExists(brochureId: Long): Single<List<Offer>>

	fun loadBrochurePersonalisedOffers(brochureId: Long): Single<List<Offer>>

	fun loadBrochurePersonalisedOffersV2(brochureId: Long): Single<List<Offer>>

	fun loadOffer(offerId: String, brochureId: Long, indexOffer: Int): Single<Offer>

	fun getOfferSearchResults(query: String, latitude: Double, longitude: Double, sorting: String?, limit: Int?): Single<List<Offer>>

	fun getOfferSearchResultsV2(query: String, latitude: Double, longitude: Double, sorting: String?, limit: Int?): Single<List<Offer>>

	fun getSearchSuggestionsV2(query: String, latitude: Double, longitude: Double, sorting: String?, limit: Int?): Single<List<Offer>>

	fun getOfferCountForSearch(query: String, latitude: Double, longitude: Double, sorting: String? = null): Single<Int>

	fun getOfferSuggestionsV2(latitude: Double, longitude: Double): Single<List<Offer>>

	/**
	 * Unlike the search calls above, this one returns a paging factory of domain Offer items
	 * instead of a Single, and it takes a category, a schedulers provider and a source string.
	 */
	fun getOfferSearchResultsDataSourceFactory(query: String, category: String?, latitude: Double, longitude: Double, sortOrder: String?, schedulersProvider: SchedulersProvider, source: String): DataSource.Factory<Int, Offer>

	fun getOfferSuggestions(latitude: Double, longitude: Double): Single<List<Offer>>

	fun getOfferCountForShelfSearch(query: String, latitude: Double, longitude: Double, sorting: String? = null): Single<Int>

	fun getShoppingPlannerOfferSearchResults(query: String, latitude: Double, longitude: Double, sorting: String?, limit: Int?): Single<List<Offer>>

	fun getShoppingPlannerOfferSearchCountV2(query: String, latitude: Double, longitude: Double): Single<Int>

	fun clearPersonalisedOffersCache()

}
