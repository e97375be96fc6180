/*
 * Produces a live list of suggested publishers, leaving out any whose publisher id matches a
 * current favorite. The suggestions are fetched again each time the favorites LiveData emits. Each
 * new emission cancels the previous fetch job, so only the latest favorites list can post a
 * result. The returned LiveData starts as loading and then moves to loaded or error.
 */
package com.taltatia.zenrorix.favorites.suggested_publisher_carousel.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.taltatia.common.coroutines.CoroutineContextProvider
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.repository.suggested_publishers.SuggestedPublishersRepository
import com.taltatia.zenrorix.repository.suggested_publishers.model.SuggestedPublisherItem

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetSuggestedPublishersWithoutFavoritesItemsUseCase(
    private val suggestedPublishersRepository: SuggestedPublishersRepository,
    private val favoritesRepository: FavoriteRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {
    fun run(scope: CoroutineScope): LiveData<Resource<List<SuggestedPublisherItem>>> {

        val mediatorLiveData = MediatorLiveData<Resource<List<SuggestedPublisherItem>>>()

        // Set synchronously so observers see loading before any fetch finishes; because this uses
        // setValue rather than postValue, run must be called on the main thread.
        mediatorLiveData.value = Resource.LoadingResource()

        // Captured by the source callback and shared across emissions, holding the job of the most
        // recent fetch.
        var fetchJob: Job? = null

        mediatorLiveData.addSource(favoritesRepository.getFavoritesLiveData()) { favoritesList ->
            fetchJob?.cancel()
            // Launched in the caller's scope, so cancelling that scope also stops a pending fetch.
            fetchJob = scope.launch {
                withContext(coroutineContextProvider.io) {
                    try {
                        // Example: favorites with ids 3 and 7 and suggestions 1, 3 and 5 post
                        // suggestions 1 and 5.
                        val suggestedPublishers =
                            suggestedPublishersRepository.getSuggestedPublisherResponse()

                        // Keep only suggestions whose publisher is not already a favorite
                        val suggestedWithoutFavorites =
                            suggestedPublishers.filter { suggestedPublisherItem ->
                                favoritesList.none { favorite ->
                                    favorite.publisherId == suggestedPublisherItem.publisherId
                                }
                            }

                        // Throws if a newer emission cancelled this job during the fetch, so a
                        // stale list is never posted.
                        ensureActive()
                        mediatorLiveData.postValue(
                            Resource.LoadedResource(
                                suggestedWithoutFavorites
                            )
                        )

                    } catch (e: CancellationException) {
                        // Rethrown so cancellation is not reported as an ErrorResource by the
                        // catch below.
                        throw e
                    } catch (e: Exception) {
                        mediatorLiveData.postValue(
                            Resource.ErrorResource(
                                "Failed to load suggested publishers",
                                e.message ?: ""
                            )
                        )
                    }
                }
            }
        }

        return mediatorLiveData
    }
}
