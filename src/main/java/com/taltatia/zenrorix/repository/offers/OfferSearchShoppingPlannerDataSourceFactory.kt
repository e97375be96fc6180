/*
 * Builds a fresh data source on every create() call and reads the feature flag at that moment to
 * pick the implementation. Both branches get the same query, location, sort order and the
 * factory's single cache, so a source created after an invalidation starts from offers that are
 * already loaded.
 */
package com.taltatia.zenrorix.repository.offers

import androidx.paging.DataSource
import com.taltatia.zenrorix.api.contentsearch.ContentSearchApi
import com.taltatia.zenrorix.api.destinations.DestinationsApi
import com.taltatia.zenrorix.api.destinations.search.response.OffersSearchResponseV2
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.repository.offers.OfferSearchDataSourceFactory.OffersSearchResultsCache
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.Single

/**
 * The shopping planner's offer search: with placements on, the destinations API's shopping planner
 * results, else the content search like every other offer search. All sources of one factory
 * share one cache.
 */
class OfferSearchShoppingPlannerDataSourceFactory(
    private val query: String,
    private val category: String?,
    private val latitude: Double,
    private val longitude: Double,
    private val sortOrder: String?,
    private val contentSearchApi: ContentSearchApi,
    private val schedulersProvider: SchedulersProvider,
    private val destinationsApi: DestinationsApi,
    private val apptimizeWrapper: ApptimizeWrapper,
    private val offersSearchMapper: OffersSearchMapper
) : DataSource.Factory<Int, OfferNetworkModel>() {

    /**
     * Lives as long as the factory does, so it outlives each invalidated source.
     */
    private val offerCache = OffersSearchResultsCache()

    override fun create(): DataSource<Int, OfferNetworkModel> =
        if (apptimizeWrapper.isFeatureFlagOn("android_feature_shopping_planner_offer_search_placements_enabled")) {
            // This anonymous subclass overrides only request(), so cache handling and key offsets
            // stay those of OfferSearchDataSourceV2. The shopping planner call takes no category
            // or sort order, even though both still reach the constructor.
            object : OfferSearchDataSourceV2(query, category, latitude, longitude, sortOrder, destinationsApi,
                offerCache, schedulersProvider, offersSearchMapper) {
                override fun request(page: Int, size: Int): Single<OffersSearchResponseV2> =
                    destinationsApi.getOfferSearchResultsForShoppingPlanner(query, latitude, longitude, size, page)
            }
        } else {
            // The flag can differ between calls, so one factory may hand out both kinds of source
            // over the same cache.
            OfferSearchDataSource(query, category, latitude, longitude, sortOrder, contentSearchApi, offerCache, schedulersProvider)
        }
}
