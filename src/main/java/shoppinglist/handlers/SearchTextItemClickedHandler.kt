/*
 * Reacts to a tap on a search text item in the shopping list by opening search for that item's
 * title. It also records the search as a predefined term coming from a feature source. subscribe
 * registers onTextItemClicked as a plain handler, and the class keeps no state between events.
 */
package shoppinglist.handlers

import app.shoppinglist.TrackSearchedUseCase
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ShoppingListAction
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ViewEvent
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ViewEvent.SearchTextItemClicked
import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.NavigationOptions
import destinations.SearchParams
import eventhandling.EventHandler
import eventhandling.ViewModelEventManager
import logging.ErrorReporter
import search.SearchSource
import search.SearchTermType

/**
 * Class responsible for navigating to search params.
 * Links to handle SearchTextItemClicked.
 */
internal class SearchTextItemClickedHandler(
    private val trackSearchedUseCase: TrackSearchedUseCase,
    private val navigationController: NavigationController
) : EventHandler<ViewEvent, ShoppingListAction> {
    /**
     * The debug line goes out only when the manager has logging enabled.
     */
    override fun subscribe(viewModelEventManager: ViewModelEventManager) {
        val handler = ::onTextItemClicked
        if (viewModelEventManager.isLoggingEnabled) {
            ErrorReporter.debug("addHandler(${SearchTextItemClicked::class}, $handler)")
        }
        viewModelEventManager.addHandler(SearchTextItemClicked::class, handler)
    }

    /**
     * Navigation happens before tracking; the same title serves both as the search query, with the
     * second SearchParams argument fixed to false, and as the tracked term.
     */
    fun onTextItemClicked(event: SearchTextItemClicked) {
        // Navigate to Search Params
        navigationController.navigate(
            params = SearchParams(event.item.title, false),
            clazz = SearchParams::class.java,
            options = NavigationOptions.defaults()
        )

        trackSearchedUseCase.track(event.item.title, SearchTermType.PREDEFINED, SearchSource.FEATURE)
    }
}
