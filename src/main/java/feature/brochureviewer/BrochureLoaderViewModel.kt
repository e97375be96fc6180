/*
 * Works out the type, publisher id and location needed to show a brochure, and publishes the
 * outcome as a BrochureState flow. loadBrochure uses one of two paths. When the caller supplies
 * every detail, it builds the loaded state from them at once. When any detail is missing, it
 * fetches the brochure and takes the last user location if none was given. If that fetch fails,
 * the state ends as an error.
 */
package feature.brochureviewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import brochuredetails.GetBrochureUseCase
import com.taltatia.model.BrochureId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import model.BrochureType
import model.Location
import app.brochure.BrochureState
import userlocation.GetLastUserLocationUseCase

class BrochureLoaderViewModel(
    private val getBrochureUseCase: GetBrochureUseCase,
    private val getLastUserLocationUseCase: GetLastUserLocationUseCase,
) : ViewModel() {

    /**
     * Starts as LoadingState, so collectors see loading until loadBrochure sets a result; as a
     * StateFlow it keeps only the latest state.
     */
    private var mutableState = MutableStateFlow<BrochureState>(BrochureState.LoadingState)
    val state: Flow<BrochureState> = mutableState

    fun loadBrochure(brochureId: BrochureId, publisherId: String?, isDynamicBrochure: Boolean?, location: Location?) {
        // With all details given, the loaded state is set without fetching the brochure first
        if (publisherId != null && isDynamicBrochure != null && location != null) {
            mutableState.value = BrochureState.LoadedState(
                brochureId = brochureId,
                brochureType = if (isDynamicBrochure) BrochureType.DYNAMIC else BrochureType.BROCHURE,
                publisherId = publisherId,
                location = location,
            )
        } else {
            viewModelScope.launch {
                // On this path the caller's publisherId and isDynamicBrochure are ignored, and the
                // type and publisher come from the fetched brochure; a non-null location is still
                // kept.
                getBrochureUseCase.execute(brochureId).onSuccess { brochure ->
                    mutableState.value = BrochureState.LoadedState(
                        brochureId = brochureId,
                        brochureType = brochure.brochureType,
                        publisherId = brochure.publisher.id,
                        location = location ?: getLastUserLocationUseCase.execute().run {
                            Location(
                                latitude = latitude,
                                longitude = longitude,
                            )
                        },
                    )
                }.onFailure { throwable ->
                    Logger.e(throwable, "Could not get brochure information. Exiting.")

                    mutableState.value = BrochureState.ErrorState
                }
            }
        }
    }
}
