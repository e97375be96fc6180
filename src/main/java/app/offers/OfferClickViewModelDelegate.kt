/*
 * Handles offer clicks on the offer screen by recording a feature click, starting a tracking event
 * that needs the user's last location, and navigating with OfferScreenParams built from the
 * offer's publisher details. addHandlers registers handleOfferClicked with the event manager, so
 * clicks only reach this class once the owning view model adds it as a delegate. The tracking
 * coroutine runs in the handler's scope, while navigation goes ahead at once without waiting for
 * it.
 */
package app.offers

import app.shoppinglist2.FeatureClickTracker
import offers.screen.OffersAction
import com.taltatia.feature.offerscreen.viewmodel.model.ViewEvent
import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.defaultNavOptions
import viewmodel.EventHandler
import viewmodel.ViewModelEventManager
import location.GetLastUserLocationUseCase
import content.Format
import content.Placement
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import analytics.Element
import analytics.FeatureName
import analytics.ShoppingListEvent
import tracking.EventTracker
import tracking.event.TrackingEvent
import destinations.OfferScreenParams
import destinations.PlacementSource

/**
 * EventHandler used by [OfferScreenViewModel]. Responsible for handling the [ViewEvent.OfferScreenOfferClicked] event.
 */
class OfferClickViewModelDelegate(
    private val getLastUserLocationUseCase: GetLastUserLocationUseCase,
    private val navigationController: NavigationController,
    private val trackingEventNotifier: EventTracker,
    private val trackOfferClickUseCase: FeatureClickTracker
) : EventHandler<ViewEvent, OffersAction>() {

    /**
     * Holds only the most recent click's tracking work, so it can be cancelled by the next click.
     */
    private var trackingJob: Job? = null

    override fun addHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler<ViewEvent.OfferScreenOfferClicked>(handler = ::handleOfferClicked)
    }

    fun handleOfferClicked(offerEvent: ViewEvent.OfferScreenOfferClicked) {
        val offer = offerEvent.offer.item
        val offerDetails = offer.details
        // This record is made synchronously, before any coroutine starts, so cancelling
        // trackingJob never drops it.
        trackOfferClickUseCase.trackFeatureClick(
            publisherId = offerDetails.id,
            publisherName = offerDetails.name,
            feedId = offer.offerId,
            featureName = FeatureName.OfferScreen,
            moduleName = offer.tracking.list
        )

        // A quick second click cancels the first click's pending tracking event if its location
        // lookup has not finished. At most one such event is in flight.
        trackingJob?.cancel()
        trackingJob = scope.launch {
            val location = getLastUserLocationUseCase()
            with(offerDetails) {
                trackingEventNotifier.track(
                    TrackingEvent(
                        offerDetails,
                        price = offer.price,
                        place = "offer_screen",
                        latitude = location.latitude,
                        longitude = location.longitude,
                        feedId = offer.offerId,
                        format = Format.OfferCard,
                        placement = Placement.searchFilter(),
                        origin = ShoppingListEvent.of(FeatureName.OfferScreen),
                        offerReferrer = offer.tracking.list
                    )
                )
            }
        }

        // Runs outside the launched coroutine, so it does not wait for the location lookup. The
        // search term is empty, and the title and origin strings are fixed for this screen.
        navigationController.navigate(
            OfferScreenParams(
                offerDetails.name,
                offer.isPromoted,
                "Offers",
                Format.OfferCard,
                Placement.searchFilter(),
                Element.searchOrigin(),
                "offer_screen",
                placementSource = PlacementSource.Shelf,
                searchTerm = "",
                publisherCategory = offerDetails.category,
                publisherId = offerDetails.id,
                showBackButton = true,
                origin = "offer_screen",
                screenTitle = "Offers"
            ),
            OfferScreenParams::class.java,
            defaultNavOptions()
        )
    }

}
