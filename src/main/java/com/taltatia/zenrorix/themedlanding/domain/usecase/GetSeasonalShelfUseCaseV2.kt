/*
 * Produces the seasonal shelf rows as LiveData that restarts its request whenever the user
 * location emits. Each request clears the repository cache for the tag and fetches the seasonal
 * shelf. The result is converted to brochure group view models and then to grid rows on the
 * computation scheduler, with the subscription on io, and the outcome is wrapped as a Resource. A
 * loaded non-empty list is framed by the local banner row and a footer before it reaches
 * observers; other resources pass through unchanged.
 */
package com.taltatia.zenrorix.themedlanding.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.toLiveDataResource
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupVmMapper
import com.taltatia.zenrorix.themedlanding.domain.mapper.BrochureGroupVMToCustomShelfListModelMapper
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel

/**
 * The seasonal shelf from its own endpoint (instead of the tag search of [GetSeasonalShelfUseCase]),
 * under the local seasonal banner and above the footer.
 */
class GetSeasonalShelfUseCaseV2(
    private val brochureSearchRepository: BrochureSearchRepository,
    private val mapper: BrochureGroupVMToCustomShelfListModelMapper,
    private val locationHelper: LocationHelper,
    private val searchResultToBrochureGroupVMConverter: SearchResultToBrochureGroupVmMapper,
    private val schedulersProvider: SchedulersProvider
) {

    fun run(tagName: String?): LiveData<Resource<List<CustomShelfListModel>>> {
        // MediatorLiveData observes its sources only while it is active, so nothing is requested
        // until the returned LiveData has an observer.
        val result = MediatorLiveData<Resource<List<CustomShelfListModel>>>()
        var oldLiveDataSource: LiveData<Resource<List<CustomShelfListModel>>>? = null
        // Each location emission starts a fresh request; the previous one is dropped first.
        result.addSource(locationHelper.userLocationLiveData) {
            oldLiveDataSource?.let { result.removeSource(it) }
            // A null tag is sent as an empty string.
            val source = getSeasonalShelf(tagName ?: "")
            result.addSource(source) {
                // Only a non-empty list gets the banner and the footer.
                result.postValue(if (it is Resource.LoadedResource && it.data.isNotEmpty()) {
                    // Example: rows [A, B] become [banner, A, B, footer]. An empty loaded list, or
                    // a resource that is not LoadedResource, is posted unchanged.
                    Resource.LoadedResource(listOf(CustomShelfListModel.ResourceHeaderModel(DEFAULT_BANNER_RESOURCE_ID))
                            + it.data + listOf(CustomShelfListModel.FooterModel()))
                } else it)
            }
            oldLiveDataSource = source
        }
        return result
    }

    private fun getSeasonalShelf(tagName: String): LiveData<Resource<List<CustomShelfListModel>>> {
        // The cache for the tag is cleared first, so each location change fetches fresh data
        // instead of returning a cached result.
        brochureSearchRepository.clearCache(tagName)
        return searchResultToBrochureGroupVMConverter.map(brochureSearchRepository.getSeasonalShelf(tagName)
            .doOnError { Hipster.e(it, "getSeasonalShelf failed: %s", tagName).send() })
            .observeOn(schedulersProvider.computation())
            .map(mapper::map)
            .subscribeOn(schedulersProvider.io())
            .toLiveDataResource { throwable ->
                Hipster.e(throwable, "Could not get seasonal shelf").send()
                // After logging, the error becomes a fixed message paired with the throwable's
                // message, which may be null.
                return@toLiveDataResource "Could not load seasonal shelf" to throwable.message
            }
    }

    private companion object {
        val DEFAULT_BANNER_RESOURCE_ID = com.taltatia.zenrorix.R.drawable.seasonal_shelf_banner
    }
}
