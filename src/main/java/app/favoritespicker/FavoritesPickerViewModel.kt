/*
 * Loads the favorites picker content on request and publishes it as a state flow that starts at
 * Loading and moves to a loaded state or Error. On success it sets the showLorneVan preference to
 * false before emitting. On failure it reports the error first. Close tracking is passed straight
 * to its use case.
 */
package app.favoritespicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatia.settings.PreferencesSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.ErrorReporter
import state.FavoritesPickerState
import state.createLoadedState
import usecase.GetFavoritesPickerItemsUseCase
import usecase.TrackFavoritesPickerCloseUseCase
import usecase.TrackFavoritesPickerCloseUseCase.Method

class FavoritesPickerViewModel(
    private val getFavoritesPickerItemsUseCase: GetFavoritesPickerItemsUseCase,
    private val trackFavoritesPickerCloseUseCase: TrackFavoritesPickerCloseUseCase,
    private val preferencesSettings: PreferencesSettings
) : ViewModel() {
    /**
     * Nothing resets this to Loading, so a second load keeps showing the last state until the new
     * result arrives.
     */
    private val mutableItems = MutableStateFlow<FavoritesPickerState>(FavoritesPickerState.Loading)
    val items: StateFlow<FavoritesPickerState> = mutableItems.asStateFlow()

    fun loadFavoritesPickerItems() {
        viewModelScope.launch {
            // The coroutine runs in viewModelScope, so it is cancelled if the view model is
            // cleared before the use case returns.
            getFavoritesPickerItemsUseCase()
                .onSuccess {
                    preferencesSettings.setShowLorneVan(false)
                    mutableItems.emit(createLoadedState(it))
                }
                .onFailure {
                    ErrorReporter.logError(
                        it,
                        "Could not load the favorites picker content"
                    )
                    mutableItems.emit(FavoritesPickerState.Error)
                }
        }
    }

    fun trackClose(method: Method) {
        trackFavoritesPickerCloseUseCase(method)
    }
}
