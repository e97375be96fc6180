/*
 * Loads brochure data from several remote APIs and returns each result as an RxJava Single or
 * Flowable. Brochure details and brochure pages are kept in two in-memory LRU caches keyed by
 * brochure id, so repeated requests skip the network. Several shelf calls first read maxDistance
 * from the basic config and pass it to the chosen API. Similar-brochure previews come from one of
 * two endpoints, picked by a feature flag. Each list of network models is flattened into single
 * items and run through an injected mapper.
 */
package com.taltatia.zenrorix.repository.brochures

import android.util.LruCache

import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.network.BasicConfigWrapper
import com.taltatia.zenrorix.api.destinations.DestinationsApi
import com.taltatia.zenrorix.api.destinations.model.BrochureDetail
import com.taltatia.zenrorix.api.destinations.shelf.response.SeasonalShelfNetworkResponse
import com.taltatia.zenrorix.api.destinations.shelf.response.ShelfNetworkResponseV2
import com.taltatia.zenrorix.api.last_page.LastPageBrochuresApi
import com.taltatia.zenrorix.api.portal.PortalApi
import com.taltatia.zenrorix.api.portal.model.BrochureNetworkModel
import com.taltatia.zenrorix.api.publisher.PublisherApi
import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse
import com.taltatia.zenrorix.api.store_details.StoreDetailsApi
import com.taltatia.zenrorix.api.v2.ContentApiV2
import com.taltatia.zenrorix.api.v2.model.BaseBrochurePage
import com.taltatia.zenrorix.settings.FilterAndSortingSettings
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class BrochuresRepositoryImpl(
        private val contentApiV2: ContentApiV2,
        private val portalApi: PortalApi,
        private val destinationsApi: DestinationsApi,
        private val apptimizeWrapper: ApptimizeWrapper,
        private val lastPageBrochuresApi: LastPageBrochuresApi,
        private val installationManager: InstallationManager,
        private val basicConfigWrapper: BasicConfigWrapper,
        private val storeDetailsApi: StoreDetailsApi,
        private val publisherApi: PublisherApi,
        private val lastPageBrochureV2Mapper: LastPageBrochureV2Mapper,
        private val storeBrochurePreviewMapper: StoreBrochurePreviewMapper,
        private val lastPageBrochurePreviewMapper: LastPageBrochurePreviewMapper,
        private val premiumPanelSimilarBrochureV2Mapper: PremiumPanelSimilarBrochureV2Mapper
) : BrochuresRepository {
    /**
     * Holds up to BROCHURE_CACHE_SIZE mapped brochures and evicts the least recently used one when
     * full. Entries are added only after a successful fetch, and nothing here removes them, so a
     * cached brochure is served until it is evicted.
     */
    private val brochureCache = LruCache<Long, BrochureDetails>(BROCHURE_CACHE_SIZE)
    /**
     * Separate cache for page lists with the same limit, so a brochure's details and its pages are
     * evicted independently.
     */
    private val brochurePagesCache = LruCache<Long, List<BaseBrochurePage>>(BROCHURE_CACHE_SIZE)

    override fun loadBrochure(id: Long): Single<BrochureDetails> {
        // The lookup runs when loadBrochure is called, not when the Single is subscribed. A Single
        // returned on a miss therefore always hits the network, even if the cache is filled before
        // subscription.
        val cached = brochureCache.get(id)
        return if (cached != null) {
            Single.just(cached)
        } else {
            // The brochure type is converted by enum name, so a response type that
            // BrochureDetails.Type lacks makes valueOf throw, and the Single fails. doOnSuccess
            // caches only successful results, so a failed load is retried on the next call.
            contentApiV2.getBrochure(id)
                    .map { brochureResponse ->
                        BrochureDetails(
                                brochureResponse.id,
                                brochureResponse.title,
                                brochureResponse.pageCount,
                                brochureResponse.isHideValidityDate,
                                brochureResponse.validFrom,
                                brochureResponse.validUntil,
                                brochureResponse.publishedFrom,
                                brochureResponse.publishedUntil,
                                BrochureDetails.Type.valueOf(brochureResponse.type.name),
                                brochureResponse.brochureImages,
                                brochureResponse.publisher)
                    }
                    .doOnSuccess { brochureCache.put(id, it) }
        }
    }

    override fun loadBrochurePages(brochureId: Long): Single<List<BaseBrochurePage>> {
        val cached = brochurePagesCache.get(brochureId)
        return if (cached != null) {
            Single.just(cached)
        } else {
            // Pages are returned unmapped, and later cache hits return the same list instance that
            // was stored here.
            contentApiV2.getBrochurePages(brochureId)
                    .doOnSuccess { brochurePagesCache.put(brochureId, it) }
        }
    }

    override fun loadShelfBrochures(sorting: FilterAndSortingSettings.Sorting, latitude: Double, longitude: Double, enablePremiumBrochures: Boolean): Single<List<BrochureNetworkModel>> {
        // enablePremiumBrochures picks destinationsApi over portalApi, and both get identical
        // arguments. maxDistance comes from the basic config. The last flatMap unwraps the
        // response into its brochures list.
        return basicConfigWrapper.basicConfigObservable
                .flatMap {
                    (if (enablePremiumBrochures) destinationsApi else portalApi).getShelfBrochures(
                            sorting.key,
                            installationManager.getDeviceType(),
                            latitude,
                            longitude,
                            it.maxDistance,
                            ""
                    )
                }
                .flatMap { Single.just(it.brochures) }
    }

    override fun loadShelfBrochuresForSeasonality(latitude: Double, longitude: Double): Single<SeasonalShelfNetworkResponse> {
        return basicConfigWrapper.basicConfigObservable
                .flatMap {
                    // Unlike the sorted shelf, this request sends only the location and
                    // maxDistance, and the response is returned as is.
                    destinationsApi.getSeasonalShelfBrochures(latitude, longitude, it.maxDistance)
                }
    }

    override fun loadShelfBrochuresV2(sorting: FilterAndSortingSettings.Sorting, latitude: Double, longitude: Double): Single<ShelfNetworkResponseV2> {
        // Skips the basic config lookup, so no max distance is sent.
        return destinationsApi.getShelfBrochuresV2(sorting.key, latitude, longitude)
    }

    override fun loadShelfBrochuresFromCache(sorting: FilterAndSortingSettings.Sorting, latitude: Double, longitude: Double, enablePremiumBrochures: Boolean): Single<List<BrochureNetworkModel>> {
        // Same flow as loadShelfBrochures, but it calls the getShelfBrochuresFromCache variant of
        // the selected API.
        return basicConfigWrapper.basicConfigObservable
                .flatMap {
                    (if (enablePremiumBrochures) destinationsApi else portalApi).getShelfBrochuresFromCache(
                            sorting.key,
                            installationManager.getDeviceType(),
                            latitude,
                            longitude,
                            it.maxDistance,
                            ""
                    )
                }
                .flatMap { Single.just(it.brochures) }
    }

    override fun loadShelfBrochuresFromCacheV2(sorting: FilterAndSortingSettings.Sorting, latitude: Double, longitude: Double): Single<ShelfNetworkResponseV2> {
        // Cache variant of the V2 shelf, also sent without a max distance.
        return destinationsApi.getShelfBrochuresFromCacheV2(sorting.key, latitude, longitude)
    }

    override fun loadSimilarBrochurePreviews(id: Long, latitude: Double, longitude: Double): Flowable<BrochurePreview> {
        // The flag is read on each call. When it is on, the retailer group and the id
        // de-duplication below do not apply.
        if (apptimizeWrapper.isFeatureFlagOn("android_feature_last_page_placements_enabled")) {
            return loadSimilarBrochurePreviewsV2(id, latitude, longitude)
        }

        // Each fromIterable source is synchronous, so the merged stream emits the groups in order:
        // retailer, publisher, sector, popular. distinct keeps the first item per id. For example,
        // id 7 listed under both retailer and popular is emitted once, in its retailer position.
        // With BackpressureStrategy.LATEST, a slow consumer may miss items.
        return lastPageBrochuresApi
                .getBrochures(id, latitude, longitude)
                .flatMap { lastPageBrochureResponse ->
                    Observable.fromIterable(lastPageBrochureResponse.retailerBrochures)
                            .mergeWith(Observable.fromIterable(lastPageBrochureResponse.publisherBrochures))
                            .mergeWith(Observable.fromIterable(lastPageBrochureResponse.sectorBrochures))
                            .mergeWith(Observable.fromIterable(lastPageBrochureResponse.popularBrochures))
                            .distinct{ it.id }
                            .toFlowable(BackpressureStrategy.LATEST)
                }
                .map {
                    // Only the de-duplicated items reach the mapper.
                    lastPageBrochurePreviewMapper.map(it)
                }
    }

    /**
     * Each entry of the store's brochureList becomes one preview, in list order. An empty list
     * gives a Flowable that completes without items.
     */
    override fun getBrochuresForStore(storeId: Long, latitude: Double?, longitude: Double?): Flowable<BrochurePreview> {
        // A null latitude or longitude is left out of the request.
        return storeDetailsApi.getStoreDetails(storeId, false, latitude, longitude)
                .flatMap { storeDetailsResponse -> Flowable.fromIterable(storeDetailsResponse.brochureList) }
                .map{
                    storeBrochurePreviewMapper.map(it)
                }
    }

    override fun loadPublisherInfo(publisherId: Long): Flowable<PublisherApiResponse> {
        // Passed straight through, with no caching or mapping.
        return publisherApi.getPublisherInfo(publisherId)
    }

    override fun loadPremiumPanelSimilarBrochurePreviewsV2(id: Long, latitude: Double, longitude: Double): Flowable<BrochurePreview> {
        // The publisher, sector and popular groups are mapped and joined in that order. There is
        // no retailer group and no de-duplication, so an id present in two groups is emitted
        // twice. The whole list is built before the first item is emitted.
        return destinationsApi
                .getPremiumPanelSimilarBrochures(id, latitude, longitude)
                .flatMap { lastPageResponse ->
                    Flowable.fromIterable(
                            lastPageResponse.publisherBrochures.map { premiumPanelSimilarBrochureV2Mapper.map(it) }
                                    .plus(lastPageResponse.sectorBrochures.map { premiumPanelSimilarBrochureV2Mapper.map(it) })
                                    .plus(lastPageResponse.popularBrochures.map { premiumPanelSimilarBrochureV2Mapper.map(it) })
                    )
                }
    }

    /**
     * Same shape as the premium-panel method, but it uses the getSimilarBrochurePreviews endpoint
     * and lastPageBrochureV2Mapper. It is only reached when the feature flag is on.
     */
    private fun loadSimilarBrochurePreviewsV2(id: Long, latitude: Double, longitude: Double):  Flowable<BrochurePreview> {
        return destinationsApi
                .getSimilarBrochurePreviews(id, latitude, longitude)
                .flatMap { lastPageResponse ->
                    Flowable.fromIterable(
                            lastPageResponse.publisherBrochures.map { lastPageBrochureV2Mapper.map(it) }
                                    .plus(lastPageResponse.sectorBrochures.map { lastPageBrochureV2Mapper.map(it) })
                                    .plus(lastPageResponse.popularBrochures.map { lastPageBrochureV2Mapper.map(it) })
                    )
                }
    }

    /**
     * Fetched on every call with no caching, unlike loadBrochure.
     */
    override fun getBrochureV2(id: Long): Single<BrochureDetail> = destinationsApi.getBrochureV2(id)

    /**
     * Also uncached, and it uses the destinationsApi endpoint rather than contentApiV2.
     */
    override fun getBrochure(id: Long): Single<BrochureDetail> = destinationsApi.getBrochure(id)

    companion object {
        // Counts entries, not bytes, because sizeOf is not overridden and each entry has size 1.
        // It applies to each of the two caches separately.
        private const val BROCHURE_CACHE_SIZE = 100
    }
}
