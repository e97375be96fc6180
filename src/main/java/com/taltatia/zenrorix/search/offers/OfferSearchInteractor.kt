/*
 * Runs one offer search and adds display data to each result. The query goes into search history
 * when asked, and a feature flag picks which repository search to call. The same offer stream then
 * feeds a publisher lookup and a final zip, which pairs the offers with a map of publishers keyed
 * by id. Work runs on the io scheduler, and results arrive on the ui scheduler.
 */
package com.taltatia.zenrorix.search.offers

import androidx.collection.LongSparseArray

import com.taltatia.api.content.model.PublisherNetworkModel
import com.taltatia.common.location.LocationHelper
import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.zenrorix.api.restapi.RestApiManager
import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.search.SearchHistoryManager
import com.taltatia.zenrorix.tracking.toOfferCardAdFormat
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class OfferSearchInteractor(private val locationHelper: LocationHelper,
                            private val offersRepository: OffersRepository,
                            private val imageUrlMapper: ImageUrlMapper,
                            private val searchHistoryManager: SearchHistoryManager,
                            private val restApiManager: RestApiManager,
                            private val schedulersProvider: SchedulersProvider,
                            private val apptimizeWrapper: ApptimizeWrapper) : OfferSearchContract.Interactor {

    override fun searchOffers(query: String, fieldQuery: String, publisherId: Int?, categorySlug: String?, filterType: String?, putQueryInHistory: Boolean): Single<List<Offer>> {
        // The location is read once, when this method is called, not at subscription; fromCallable
        // below only wraps this value.
        val usersLocation = locationHelper.userLocation
        // A blank query never enters history, even when putQueryInHistory is true.
        if (putQueryInHistory && query.isNotEmpty()) searchHistoryManager.putQuery(query)
        // Both repository functions take the same four arguments, so either reference is called
        // the same way below.
        val offersFetchingFunction = if (apptimizeWrapper.isFeatureFlagOn("android_feature_offer_search_placements_enabled")) offersRepository::searchOffersWithPlacements else offersRepository::searchOffers
        // A publisher id of 0 means no publisher filter: 0 becomes null, while 42 passes through
        // unchanged.
        val nonZeroPublisherId = if (publisherId == 0) null else publisherId

        val offerSearchResultsWithoutPublisherData = Single.fromCallable { usersLocation }
                .flatMap { location ->
                    offersFetchingFunction(query, fieldQuery, location, nonZeroPublisherId)
                }

        // Skips the REST call when no offers came back, then indexes publishers by id; if two
        // share an id, the later put wins.
        val publishersById =
                offerSearchResultsWithoutPublisherData
                        .map { offers -> offers.map { it.publisherId } }
                        .flatMap { ids -> if (ids.isEmpty()) Single.just(emptyList<PublisherNetworkModel>()) else restApiManager.getPublishersById(ids) }
                        .map { publishers ->
                            LongSparseArray<PublisherNetworkModel>().apply { publishers.forEach { put(it.id, it) } }
                        }

        return Single.zip(offerSearchResultsWithoutPublisherData, publishersById, BiFunction { offers: List<Offer>, publishersById: LongSparseArray<PublisherNetworkModel> ->
            offers.map { offer ->
                val rawName = publishersById[offer.publisherId]?.displayName ?: ""
                val normalizedImages = offer.images.map { imageUrl -> imageUrlMapper.map(imageUrl, ImagePolicyGroup.OFFER_THUMBNAIL) }
                // A publisher missing from the map yields an empty name. Otherwise "SUPER STORE"
                // becomes "Super store", lowercased with the programmatic locale rather than the
                // device one.
                val name = rawName.toLowerCase(LocaleUtils.PROGRAMMATIC_LOCALE).capitalize()
                val adFormat = offer.format.toOfferCardAdFormat()
                // Offers without their own placement get the fixed search-results placement.
                val placement = offer.placement ?: "ad_placement__search_results_offer"
                offer.copy(images = normalizedImages, publisherName = name, placement = placement, format = adFormat)
            }
        }).subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.ui())
    }
}
