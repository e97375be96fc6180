/*
 * Runs brochure searches against the portal and destinations APIs using the user's stored location
 * and, in most methods, the max distance from the basic config, then maps each returned group into
 * a SearchResult. The search and shelf methods first look in one shared expiring cache, using the
 * method name plus the input string as the key. On a hit they return the stored result at once; on
 * a miss they call the API and store the result only on success. The location is missing in every
 * method except getThemeConfig, and there the call fails with LocationNotSetException. clearCache
 * removes the entries for a given tag.
 */
package com.taltatia.zenrorix.repository.brochure_search

import com.taltatia.common.caching.ExpiringLruCache
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.LocationNotSetException
import com.taltatia.common.network.BasicConfig
import com.taltatia.common.network.BasicConfigWrapper
import com.taltatia.zenrorix.api.destinations.DestinationsApi
import com.taltatia.zenrorix.api.portal.PortalApi
import com.taltatia.zenrorix.api.themed.ThemedLandingPageApi
import com.taltatia.zenrorix.api.themed.ThemedLandingPageResponse
import com.taltatia.zenrorix.repository.brochure_search.mapper.BrochureGroupSearchResultMapper
import com.taltatia.zenrorix.repository.brochure_search.mapper.BrochureGroupSearchResultMapperV2
import com.taltatia.zenrorix.repository.brochure_search.mapper.SeasonalShelfGroupMapper
import com.taltatia.zenrorix.repository.brochure_search.model.SearchResult

import io.reactivex.Single

import java.util.concurrent.TimeUnit

@ApplicationScope
class BrochureSearchRepositoryImpl(
    private val portalApi: PortalApi,
    private val basicConfigWrapper: BasicConfigWrapper,
    private val locationHelper: LocationHelper,
    private val installationManager: InstallationManager,
    private val themedLandingPageApi: ThemedLandingPageApi,
    private val destinationsApi: DestinationsApi,
    private val seasonalShelfGroupMapper: SeasonalShelfGroupMapper
) : BrochureSearchRepository {
    override fun shoppingPlannerSearch(query: String): Single<SearchResult> {
        // The location is read inside flatMap, so it is taken when the config emits rather than
        // when this method is called. Results here are never cached.
        return basicConfigWrapper.basicConfigObservable.flatMap { basicConfig ->
            locationHelper.userLocation?.let { location ->
                destinationsApi.getBrochuresFromShoppingPlannerSearch(
                    query,
                    location.latitude,
                    location.longitude,
                    basicConfig.maxDistance
                )
            } ?: run {
                // The missing location is returned as an error Single instead of thrown, so
                // subscribers receive it through onError.
                Single.error(LocationNotSetException())
            }
        }.map { response ->
            SearchResult(response.brochureSearchGroups.map { BrochureGroupSearchResultMapperV2.map(it) })
        }
    }

    /**
     * The cache is built with 15 and TimeUnit.MINUTES.toMillis(2), which is 120000 ms. All methods
     * share this one cache, so the method-name prefix in each key keeps their entries apart.
     */
    private val cache = ExpiringLruCache<String, SearchResult>(15, TimeUnit.MINUTES.toMillis(2))

    override fun searchByQuery(query: String): Single<SearchResult> {
        // For query "shoes" the key is "searchByQuery::shoes", which never clashes with
        // "searchByQueryV2::shoes".
        val cacheKey = "searchByQuery::$query"
        // The lookup happens when this method is called, not on subscription. A hit skips both the
        // location check and the network.
        cache[cacheKey]?.let { return Single.just(it) }

        // The location is captured now, so a Single subscribed later still searches around the
        // position held at call time.
        val location = locationHelper.userLocation ?: return Single.error(LocationNotSetException())

        return basicConfigWrapper.basicConfigObservable.flatMap { response: BasicConfig ->
            portalApi.getBrochuresSearchByQueryResult(
                query,
                location.latitude,
                location.longitude,
                response.maxDistance,
                installationManager.deviceType
            )
        }.map { response ->
            val groups = response.brochureSearchGroups.map { BrochureGroupSearchResultMapper.map(it) }
            // doOnSuccess stores only successful results, so failures are retried on the next
            // call. Two overlapping misses for the same key both reach the network.
            SearchResult(groups)
        }.doOnSuccess { cache.put(cacheKey, it) }
    }

    override fun searchByQueryV2(query: String): Single<SearchResult> {
        val cacheKey = "searchByQueryV2::$query"
        cache[cacheKey]?.let { return Single.just(it) }

        return basicConfigWrapper.basicConfigObservable.flatMap { response: BasicConfig ->
            locationHelper.userLocation?.let {
                // Unlike the portal request, this one sends no device type. The location is read
                // lazily, as in shoppingPlannerSearch.
                destinationsApi.getBrochuresSearchByQueryResult(
                    query,
                    it.latitude,
                    it.longitude,
                    response.maxDistance,
                )
            } ?: Single.error(LocationNotSetException())
        }.map { response ->
            val groups = response.brochureSearchGroups.map { BrochureGroupSearchResultMapperV2.map(it) }
            SearchResult(groups)
        }.doOnSuccess { cache.put(cacheKey, it) }
    }

    override fun searchByTag(tag: String): Single<SearchResult> {
        val cacheKey = "searchByTag::$tag"
        cache[cacheKey]?.let { return Single.just(it) }

        val location = locationHelper.userLocation ?: return Single.error(LocationNotSetException())

        return basicConfigWrapper.basicConfigObservable.flatMap { response: BasicConfig ->
            portalApi.getBrochuresSearchByTagResult(
                tag,
                location.latitude,
                location.longitude,
                response.maxDistance,
                installationManager.deviceType
            )
        }.map { response ->
            val groups = response.brochureSearchGroups.map { BrochureGroupSearchResultMapper.map(it) }
            // Same flow as searchByQuery, but against the tag endpoint. Its entries are the only
            // search entries that clearCache removes.
            SearchResult(groups)
        }.doOnSuccess { cache.put(cacheKey, it) }
    }

    override fun getSeasonalShelf(tag: String): Single<SearchResult> {
        // Own key, so only shelf results are returned here; clearCache drops it together with the
        // searchByTag and getThemedShelfV2 entries for the same string.
        val cacheKey = "getSeasonalShelf::$tag"
        cache[cacheKey]?.let { return Single.just(it) }

        val location = locationHelper.userLocation ?: return Single.error(LocationNotSetException())

        return basicConfigWrapper.basicConfigObservable.flatMap { response: BasicConfig ->
            destinationsApi.getSeasonalShelf(
                tag,
                location.latitude,
                location.longitude,
                response.maxDistance,
                installationManager.deviceType
            )
        }.map { response ->
            val groups = response.brochureSearchGroups.map { seasonalShelfGroupMapper.map(it) }
            // This path uses the injected seasonalShelfGroupMapper instance, while the search
            // methods use the BrochureGroupSearchResultMapper objects.
            SearchResult(groups)
        }
            .doOnSuccess { cache.put(cacheKey, it) }
    }

    override fun getThemedShelfV2(query: String): Single<SearchResult> {
        val cacheKey = "getThemedShelfV2::$query"
        cache[cacheKey]?.let { return Single.just(it) }

        val location = locationHelper.userLocation ?: return Single.error(LocationNotSetException())

        // This request does not wait for the basic config, so no max distance or device type is
        // sent.
        return destinationsApi.getThemedShelf(
            query,
            location.latitude,
            location.longitude,
        ).map { response ->
            val groups = response.brochureSearchGroups.map { seasonalShelfGroupMapper.map(it) }
            SearchResult(groups)
        }
            .doOnSuccess { cache.put(cacheKey, it) }
    }

    override fun getThemeConfig(campaignId: String): Single<ThemedLandingPageResponse> {
        // The config call passes straight through the API without caching or a location check.
        return themedLandingPageApi.getThemedLandingPageConfig(campaignId)
    }
    /**
     * Removes the entries cached for this string by searchByTag, getSeasonalShelf and
     * getThemedShelfV2; entries cached by searchByQuery or searchByQueryV2 stay until they
     * expire.
     */
    override fun clearCache(tag: String) {
        // These keys must match the prefixes built in searchByTag, getSeasonalShelf and
        // getThemedShelfV2. Renaming a prefix there without changing it here leaves stale entries
        // until they expire.
        val cacheKey = "searchByTag::$tag"
        cache.remove(cacheKey)
        cache.remove("getSeasonalShelf::$tag")
        cache.remove("getThemedShelfV2::$tag")
    }
}
