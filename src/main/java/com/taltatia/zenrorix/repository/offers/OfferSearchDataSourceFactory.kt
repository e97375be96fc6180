/*
 * Builds the data source for one offer search, using a feature flag to choose between
 * OfferSearchDataSourceV2, built with the destinations API and mapper, and OfferSearchDataSource,
 * built with the content search API. Each source this factory creates receives the same
 * OffersSearchResultsCache, so a source created after an invalidation can replay offers that were
 * already loaded. The cache lives as long as the factory, and a new factory starts with an empty
 * one.
 */
package com.taltatia.zenrorix.repository.offers

import android.util.SparseArray
import androidx.paging.DataSource
import com.taltatia.zenrorix.api.contentsearch.ContentSearchApi
import com.taltatia.zenrorix.api.destinations.DestinationsApi
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper

class OfferSearchDataSourceFactory(
    private val query: String,
    private val fieldQuery: String?,
    private val latitude: Double,
    private val longitude: Double,
    private val sorting: String? = null,
    private val contentSearchApi: ContentSearchApi,
    private val schedulersProvider: SchedulersProvider,
    private val destinationsApi: DestinationsApi,
    private val apptimizeWrapper: ApptimizeWrapper,
    private val offersSearchMapper: OffersSearchMapper
) : DataSource.Factory<Int, OfferNetworkModel>() {

    /**
     * One instance per factory, passed as the same object to every created source.
     */
    private val offerCache = OffersSearchResultsCache()

    /**
     * size is the server's total result count, or null until a first load records it, and offers
     * maps absolute positions to offers and may contain gaps.
     */
    class OffersSearchResultsCache {
        var size: Int? = null
        val offers: SparseArray<OfferNetworkModel> = SparseArray()
    }

    override fun create(): DataSource<Int, OfferNetworkModel> {
        // The flag is checked on every create call, so a change takes effect at the next
        // invalidation.
        return when(apptimizeWrapper.isFeatureFlagOn("android_feature_offer_search_placements_enabled")){
            true -> {
                OfferSearchDataSourceV2(
                    query = query,
                    fieldQuery = fieldQuery,
                    latitude = latitude,
                    longitude = longitude,
                    sorting = sorting,
                    destinationsApi = destinationsApi,
                    cache = offerCache,
                    schedulersProvider = schedulersProvider,
                    offersSearchMapper = offersSearchMapper
                )
            }
            else -> {
                OfferSearchDataSource(
                    query = query,
                    fieldQuery = fieldQuery,
                    latitude = latitude,
                    longitude = longitude,
                    sorting = sorting,
                    contentSearchApi = contentSearchApi,
                    cache = offerCache,
                    schedulersProvider = schedulersProvider
                )
            }
        }
    }
}
