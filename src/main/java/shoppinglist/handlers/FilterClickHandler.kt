/*
 * Reacts to a filter click by optionally sending an analytics event and then re-emitting the click
 * as a FilterChanged view event. registerHandlers binds FilterClicked events to onFilterClicked,
 * so the method runs once for each such event.
 */
package shoppinglist.handlers

import analytics.FilterClickedEvent
import app.shoppinglist.state.ShoppingListAction
import app.shoppinglist.state.ViewEvent
import tracking.EventTracker
import viewmodel.EventHandler
import viewmodel.ViewModelEventManager

internal class FilterClickHandler(
    private val trackingEventNotifier: EventTracker,
) : EventHandler<ViewEvent, ShoppingListAction>() {

    override fun registerHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler(
            ViewEvent.FilterClicked::class,
            ::onFilterClicked,
        )
    }

    fun onFilterClicked(event: ViewEvent.FilterClicked) {
        if (event.filter.isTrackable()) {
            trackingEventNotifier.submitEvent(
                FilterClickedEvent(
                    sortKey = event.filter.sortKey(),
                    filterKey = event.filter.filterKey(),
                    selected = event.isSelected,
                )
            )
        }
        // This is emitted whether or not tracking happened, so untrackable filters still produce a
        // FilterChanged event.
        emitEvent(ViewEvent.FilterChanged(filter = event.filter))
    }
}
