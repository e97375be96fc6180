/*
 * Handles a click on an offer in the shopping list as one suspending call. It first records the
 * feature click, then starts a background job that submits an offer click event carrying the
 * user's last location. It then either shows a message for embedded offers or navigates to the
 * offer detail page, and finally resets the empty-screen state when the event asks for it. The
 * only shared state is offerJob, which holds the latest tracking job so that a new click cancels
 * one still running from the previous click.
 */
package shoppinglist.handlers

import tracking.EventTracker
import app.notice.MessageController
import app.theme.StringIds
import app.shoppinglist2.FeatureClickTracker
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ShoppingListAction
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ViewEvent
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ViewEvent.OfferItemClicked
import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.NavigationOptions
import destinations.OfferDetailParams
import destinations.OfferOrigin
import emptystate.ResetSlEmptyScreenStateUseCase
import eventhandling.EventHandler
import eventhandling.ViewModelEventManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import location.GetLastUserLocationUseCase
import logging.ErrorReporter
import offers.Format
import offers.Placement
import offers.PublisherIds
import offertracking.OfferClickEvent
import tracking.Element
import tracking.FeatureName
import tracking.elementName

/**
 * Processes offer click events: tracks the click, then shows a message for
 * embedded offers or opens the offer detail page.
 */
internal class OfferItemClickedHandler(
    private val composeFeedbackNotifier: MessageController,
    private val getLastUserLocationUseCase: GetLastUserLocationUseCase,
    private val navigationController: NavigationController,
    private val trackingEventNotifier: EventTracker,
    private val trackOfferClickUseCase: FeatureClickTracker,
    private val resetSlEmptyScreenStateUseCase: ResetSlEmptyScreenStateUseCase
) : EventHandler<ViewEvent, ShoppingListAction> {

    /**
     * Latest offer-click tracking job; null until the first click and replaced on every click.
     */
    private var offerJob: Job? = null

    /**
     * Because onOfferItemClicked is a suspend function, it is registered with addSuspendHandler
     * rather than addHandler.
     */
    override fun subscribe(viewModelEventManager: ViewModelEventManager) {
        val handler = ::onOfferItemClicked
        if (viewModelEventManager.isLoggingEnabled) {
            ErrorReporter.debug("addSuspendHandler(${OfferItemClicked::class}, $handler)")
        }
        viewModelEventManager.addSuspendHandler(OfferItemClicked::class, handler)
    }

    suspend fun onOfferItemClicked(event: OfferItemClicked) {
        // The feature click is tracked before anything else; a missing category falls back to a
        // value from PublisherIds.sanitize and a missing feature name to
        // FeatureName.ShoppingPlanner, with no previous features.
        trackOfferClickUseCase.trackFeatureClick(
            offerId = event.offer.offerId,
            publisherId = event.offer.publisherId,
            category = event.offer.category ?: PublisherIds.sanitize(""),
            featureName = event.featureName ?: FeatureName.ShoppingPlanner,
            previousFeatures = listOf()
        )

        // Cancelling the previous job first means that when clicks come quickly, an earlier
        // location lookup and event submission still in progress is abandoned and only the newest
        // job is left to run.
        offerJob?.cancel()
        offerJob = scope.launch {
            // The location is fetched inside the job, so the message or navigation below does not
            // wait for it; the composition falls back to shopping_list when the event has no
            // feature name.
            val location = getLastUserLocationUseCase.execute()

            // Submit Offer click event
            trackingEventNotifier.submitEvent(
                OfferClickEvent(
                    offerContext = event.offer.offerContext,
                    title = event.offer.title,
                    composition = event.featureName?.let { elementName(it) } ?: "shopping_list",
                    longitude = location.longitude,
                    latitude = location.latitude,
                    category = event.offer.category,
                    format = Format.OfferCard,
                    placement = Placement.defaultPlacement(),
                    previousFeatures = listOf(),
                )
            )
        }

        // Embedded offers never navigate and only show a feedback message; any other offer opens
        // the detail page with fixed shopping planner page values plus the offer's publisher id,
        // page and offer id.
        if (event.offer.isEmbedded) {
            composeFeedbackNotifier.showResourceMessage(StringIds.embeddedOfferFeedback)
        } else {
            // Navigate to offer detail page
            navigationController.navigate(
                params = OfferDetailParams(
                    publisherId = event.offer.publisherId,
                    purchasableOffer = false,
                    pageType = "shopping_planner",
                    pageFormat = Format.OfferCard,
                    pagePlacement = Placement.defaultPlacement(),
                    pageComposition = Element.SearchOrigin.placeholder(),
                    offerActivationSource = "shopping_planner",
                    offerOrigin = OfferOrigin.ShoppingList,
                    offerSearchProviderUserId = "",
                    offerPage = event.offer.page,
                    offerId = event.offer.offerId,
                    openFullscreenDeeplinkUnsupported = true,
                    shoppinglistId = "shopping_list",
                    featureName = "shopping_planner",
                ),
                clazz = OfferDetailParams::class.java,
                options = NavigationOptions.defaults()
            )
        }

        // Runs after the message or navigation, and only when the event requests it.
        if (event.shouldResetEmptyScreen) {
            resetSlEmptyScreenStateUseCase.execute()
        }
    }
}
