/*
 * Opens the information center screen for the content ids carried by an InformationCenterTriggered
 * event, using default navigation options.
 */
package app.search.filter

import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.NavigationOptions
import viewmodel.EventHandler
import viewmodel.ViewModelEventManager
import destinations.InformationCenterScreen
import search.events.ViewEvent
import search.events.SearchScreenState

/**
 * Handler for navigating to information center.
 *
 * Opens respective information center screen.
 */
class InformationCenterHandler(
    private val navigationController: NavigationController,
) : EventHandler<ViewEvent, SearchScreenState>() {

    override fun addHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler<ViewEvent.InformationCenterTriggered>(::handleInformationCenterTriggered)
    }

    fun handleInformationCenterTriggered(
        informationCenterTriggered: ViewEvent.InformationCenterTriggered
    ) {
        // An empty id list skips navigation entirely, so an event with no ids does nothing; the
        // screen opens only when there is at least one id to show.
        if (informationCenterTriggered.contentIds.isNotEmpty()) {
            navigationController.navigate(
                InformationCenterScreen(informationCenterTriggered.contentIds),
                InformationCenterScreen::class.java,
                NavigationOptions.default(),
            )
        }
    }
}
