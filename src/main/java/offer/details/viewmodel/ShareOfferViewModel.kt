/*
 * Opens the share flow for an offer and submits a click tracking event for each share request.
 * OpenOfferRequestTriggered stores the offer. ShareTriggered is registered twice, once to show the
 * share UI and once to submit tracking, so one event drives both. The share flow still opens when
 * no offer was stored, only without a callback.
 */
package offer.details.viewmodel

import analytics.Element
import analytics.FeatureName
import app.theme.StringIds
import kotlinx.coroutines.launch
import logging.ErrorReporter
import model.ViewEvent
import model.ViewState
import offerdata.Offer
import offerdata.ShareCallback
import presentation.EventHandler
import presentation.ViewModelEventManager
import resources.ResourceProvider
import sharetracking.TrackOfferSharedUseCase
import sharing.ShowShareUseCase
import tracking.EventTracker
import trackingevents.SourceType
import trackingevents.TrackingEvent

class ShareOfferViewModel(
    private val showShareUseCase: ShowShareUseCase,
    private val trackOfferSharedUseCase: TrackOfferSharedUseCase,
    private val resourceProvider: ResourceProvider,
    private val trackingEventNotifier: EventTracker,
) : EventHandler<ViewEvent, ViewState>() {

    /**
     * Null until an open request arrives; it decides whether a share callback is built.
     */
    private var offer: Offer? = null

    override fun registerHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler<ViewEvent.ShareTriggered>(::handleShareTriggered)
        viewModelEventManager.addHandler<ViewEvent.OpenOfferRequestTriggered>(
            ::handleOpenOfferRequest
        )
        // A second handler for the same event keeps tracking apart from the share coroutine and
        // does not depend on the stored offer.
        viewModelEventManager.addHandler<ViewEvent.ShareTriggered>(
            ::handleShareTriggeredTracking
        )
    }

    fun handleOpenOfferRequest(offerRequest: ViewEvent.OpenOfferRequestTriggered) {
        offer = offerRequest.offer()
    }

    fun handleShareTriggered(shareTriggered: ViewEvent.ShareTriggered) {
        coroutineScope.launch {
            // With no stored offer the callback is null, and the share is shown from the event's
            // text alone.
            val shareCallback = offer?.let { currentOffer ->
                ErrorReporter.log("onShareClick has callback for $currentOffer")
                // The callback gets the event's share message as a fallback body along with the
                // offer-shared tracking use case.
                ShareCallback(
                    offer = currentOffer,
                    fallbackShareBody = shareTriggered.shareMessage(),
                    trackOfferSharedUseCase = trackOfferSharedUseCase,
                )
            }
            showShareUseCase.show(
                title = resourceProvider.getString(StringIds.shareTitle),
                content = shareTriggered.shareText(),
                shareCallback = shareCallback
            )
        }
    }

    fun handleShareTriggeredTracking(shareTriggered: ViewEvent.ShareTriggered) {
        // Every share click submits the same click event with the share origin element, whatever
        // the offer.
        trackingEventNotifier.submitEvent(
            TrackingEvent(
                gesture = SourceType.Click,
                featureName = FeatureName.OfferDetails,
                element = Element.shareOrigin(),
            )
        )
    }
}
