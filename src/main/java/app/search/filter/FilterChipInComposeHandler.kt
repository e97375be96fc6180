/*
 * Answers FilterChipInComposeClicked events by emitting a ShowFilterBottomSheet state holding the
 * clicked chip's filter state; unlike the click handler, it navigates nowhere and leaves showing
 * the sheet to whatever renders that state.
 */
package app.search.filter

import viewmodel.EventHandler
import viewmodel.ViewModelEventManager
import search.events.ViewEvent
import search.events.SearchScreenState

/**
 * Handler for filter chip clicks in Compose.
 *
 * Opens the respective filter bottom sheet.
 */
class FilterChipInComposeHandler : EventHandler<ViewEvent, SearchScreenState>() {

    override fun addHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler<ViewEvent.FilterChipInComposeClicked>(::handleFilterChipInComposeClicked)
    }

    private fun handleFilterChipInComposeClicked(event: ViewEvent.FilterChipInComposeClicked) {
        updateState(SearchScreenState.ShowFilterBottomSheet(event.filterState))
    }
}
