/*
 * Reports header navigation to tracking. Each HeaderNavigationTriggered event submits one tracking
 * event with the HeaderNavigation feature and the header origin. The event's contents are ignored,
 * and nothing is navigated or changed in state.
 */
package app.search.filter

import viewmodel.EventHandler
import viewmodel.ViewModelEventManager
import analytics.Element
import analytics.FeatureName
import trackingevents.TrackingEvent
import search.events.ViewEvent
import search.events.SearchScreenState
import tracking.EventTracker

class HeaderNavigationHandler(
    private val trackingEventNotifier: EventTracker,
) : EventHandler<ViewEvent, SearchScreenState>() {

    override fun addHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler<ViewEvent.HeaderNavigationTriggered>(::handleHeaderNavigationTriggered)
    }

    /**
     * The parameter is unused but must stay so the function reference matches the event type given
     * to addHandler.
     */
    fun handleHeaderNavigationTriggered(@Suppress("UNUSED_PARAMETER") ignore: ViewEvent.HeaderNavigationTriggered) {
        trackingEventNotifier.submitEvent(
            TrackingEvent(
                feature = FeatureName.HeaderNavigation,
                origin = Element.headerOrigin()
            )
        )
    }
}
