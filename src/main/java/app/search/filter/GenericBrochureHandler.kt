/*
 * Opens the brochure detail screen for a brochure clicked in search. The handler copies the id,
 * favorite flag, format, retailer, page count and mapped navigation context from the event's
 * brochure item, and adds the event's preview image URL. The screen name, search origin and
 * OtherBrochure origin are fixed values, and navigation uses default options.
 */
package app.search.filter

import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.NavigationOptions
import viewmodel.EventHandler
import viewmodel.ViewModelEventManager
import destinations.BrochureDetailScreen
import destinations.BrochureOrigin
import analytics.Element
import analytics.map
import search.events.ViewEvent
import search.events.SearchScreenState

/**
 * Handler responsible for handling a click on a [BrochureItem] that will open [BrochureDetailScreen] screen.
 */
class GenericBrochureHandler(
    private val navigationController: NavigationController,
) : EventHandler<ViewEvent, SearchScreenState>() {

    override fun addHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler<ViewEvent.GenericBrochureClicked>(::handleGenericBrochureClicked)
    }

    fun handleGenericBrochureClicked(event: ViewEvent.GenericBrochureClicked) {
        // Every brochure opened through this handler gets the same fixed screen name and origins,
        // whatever the event contains; only the item fields and the preview URL vary.
        navigationController.navigate(
            BrochureDetailScreen(
                brochureId = event.brochureItem.id,
                isFavorite = event.brochureItem.isFavorite,
                screenName = "FavoritenEmptyView",
                format = event.brochureItem.format,
                retailerId = event.brochureItem.retailerId,
                origin = Element.searchOrigin(),
                navigationContext = event.brochureItem.brochureElement.map(),
                brochureOrigin = BrochureOrigin.OtherBrochure,
                imageUrl = event.imagePreviewUrl,
                brochureNumberOfPages = event.brochureItem.pageCount
            ),
            BrochureDetailScreen::class.java,
            NavigationOptions.default()
        )
    }
}
