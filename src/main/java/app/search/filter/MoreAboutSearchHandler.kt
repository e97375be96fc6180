/*
 * Navigates to the more-about-search screen whenever a MoreAboutSearchTriggered event arrives. The
 * destination is a single object rather than a constructed instance, so every trigger opens the
 * same screen and nothing from the event is passed on.
 */
package app.search.filter

import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.NavigationOptions
import viewmodel.EventHandler
import viewmodel.ViewModelEventManager
import destinations.MoreAboutSearchScreen
import search.events.ViewEvent
import search.events.SearchScreenState

/**
 * Handler responsible for [ViewEvent.MoreAboutSearchTriggered]
 */
class MoreAboutSearchHandler(
    private val navigationController: NavigationController,
) : EventHandler<ViewEvent, SearchScreenState>() {

    override fun addHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler<ViewEvent.MoreAboutSearchTriggered>(::handleMoreAboutSearchTriggered)
    }

    /**
     * The ignored parameter keeps the signature matching the registered event type.
     */
    fun handleMoreAboutSearchTriggered(@Suppress("UNUSED_PARAMETER") ignore: ViewEvent.MoreAboutSearchTriggered) {
        navigationController.navigate(
            MoreAboutSearchScreen,
            MoreAboutSearchScreen::class.java,
            NavigationOptions.default()
        )
    }
}
