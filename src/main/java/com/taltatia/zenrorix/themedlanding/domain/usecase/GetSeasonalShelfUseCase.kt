/*
 * Builds the seasonal shelf as LiveData that re-runs a tag search whenever the user location
 * emits. Each new search source replaces the previous one. Loaded, non-empty results are wrapped
 * with a banner header and a footer. The search itself goes down one of three repository paths,
 * depending on the German-seasonal argument and a feature flag. Mapping runs on the computation
 * scheduler, subscription happens on io, and errors are reported through Hipster.
 */
package com.taltatia.zenrorix.themedlanding.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.toLiveDataResource
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository
import com.taltatia.zenrorix.repository.brochure_search.model.SearchResult
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupVmMapper
import com.taltatia.zenrorix.themedlanding.domain.mapper.BrochureGroupVMToCustomShelfListModelMapper
import com.taltatia.zenrorix.themedlanding.domain.mapper.MediaInformationMapper
import com.taltatia.zenrorix.themedlanding.domain.model.BannerImagesModel
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.Single

private const val DEFAULT_BANNER_RESOURCE_ID = com.taltatia.zenrorix.R.drawable.seasonal_shelf_banner

class GetSeasonalShelfUseCase(
    private val brochureSearchRepository: BrochureSearchRepository,
    private val mapper: BrochureGroupVMToCustomShelfListModelMapper,
    private val locationHelper: LocationHelper,
    private val searchResultToBrochureGroupVMConverter: SearchResultToBrochureGroupVmMapper,
    private val schedulersProvider: SchedulersProvider,
    private val mediaInformationMapper: MediaInformationMapper,
    private val apptimizeWrapper: ApptimizeWrapper
) {

    /**
     * Combines the banner header with the result from the theme entity search.
     * @param bannerImagesModel: Optional parameter. If set to null, we will default to a local banner
     */
    fun run(
        tagName: String?,
        bannerImagesModel: BannerImagesModel?,
        isGermanSeasonalArticles: Boolean
    ): LiveData<Resource<List<CustomShelfListModel>>> {
        val result = MediatorLiveData<Resource<List<CustomShelfListModel>>>()
        // Holds the search source added on the previous location emission, so it can be removed
        // before the next one is added; without this, older searches would keep posting into
        // result.
        var oldLiveDataSource: LiveData<Resource<List<CustomShelfListModel>>>? = null
        // Every location emission, including the first, starts a new search. The header is rebuilt
        // each time but depends only on the run arguments.
        result.addSource(locationHelper.userLocationLiveData) {
            oldLiveDataSource?.let { result.removeSource(it) }
            val header = if (bannerImagesModel != null) {
                CustomShelfListModel.HeaderModel(
                    bannerImagesModel.landscapeBannerImageUrl,
                    bannerImagesModel.portraitBannerImageUrl
                )
            } else CustomShelfListModel.ResourceHeaderModel(DEFAULT_BANNER_RESOURCE_ID)
            // A null tag becomes an empty string, which is also what gets passed to clearCache.
            val searchResultsSource = getSearchResults(tagName ?: "", isGermanSeasonalArticles)
            result.addSource(searchResultsSource) {
                // For example, a loaded list of 3 items becomes 5: header, the 3 items, footer. A
                // loaded empty list stays empty, with no header or footer. Any resource that is
                // not loaded passes through unchanged.
                val banner = if (it is Resource.LoadedResource && it.data.isNotEmpty()) {
                    Resource.LoadedResource(listOf(header) + it.data + listOf(CustomShelfListModel.FooterModel()))
                } else if (it is Resource.LoadedResource) {
                    Resource.LoadedResource(listOf<CustomShelfListModel>())
                } else it
                // postValue allows posting from any thread, but several posts before the main
                // thread runs keep only the last value.
                result.postValue(banner)
            }
            // Recorded after adding, so the next location emission removes exactly this source.
            oldLiveDataSource = searchResultsSource
        }
        return result
    }

    private fun getSearchResults(
        tagName: String,
        isGermanSeasonalArticles: Boolean
    ): LiveData<Resource<List<CustomShelfListModel>>> {
        // Runs synchronously on the calling thread when the source is built, before the chain is
        // subscribed on io.
        brochureSearchRepository.clearCache(tagName)

        // observeOn places mapper::map on the computation scheduler. subscribeOn moves the
        // upstream request to io regardless of where it appears in the chain.
        return searchResultToBrochureGroupVMConverter.map(getSearchByTag(tagName, isGermanSeasonalArticles))
            .observeOn(schedulersProvider.computation())
            .map(mapper::map)
            .subscribeOn(schedulersProvider.io())
            .toLiveDataResource { throwable ->
                Hipster.e(throwable, "Could not get search results").send()
                // The pair holds a fixed message and the throwable's message, which may be null.
                return@toLiveDataResource "Could not load seasonal shelf" to throwable.message
            }
    }

    private fun getSearchByTag(
        tagName: String,
        isGermanSeasonalArticles: Boolean,
    ): Single<SearchResult> {
        // The German-seasonal flag takes precedence, and only its branch passes results through
        // mediaInformationMapper; the feature flag is consulted only otherwise.
        return if (isGermanSeasonalArticles) {
            brochureSearchRepository.searchByTag(tagName)
                .map(mediaInformationMapper::map)
                .doOnError { Hipster.e(it, "searchByTag failed - seasonal: %s", tagName).send() }
        } else {
            // The flag is read on every call, so a change takes effect on the next location
            // emission.
            if (apptimizeWrapper.isFeatureFlagOn("android_feature_themed_shelf_placements_enabled")) {
                brochureSearchRepository.getThemedShelfV2(tagName)
                    .doOnError { Hipster.e(it, "getThemedShelfV2 failed: %s", tagName).send() }
            } else {
                brochureSearchRepository.searchByTag(tagName)
                    .doOnError { Hipster.e(it, "searchByTag failed: %s", tagName).send() }
            }
        }
    }
}
