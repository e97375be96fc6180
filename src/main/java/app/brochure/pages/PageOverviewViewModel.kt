/*
 * Loads a brochure's pages for an overview screen and turns taps into one-off navigation events.
 * loadPages runs the use case in viewModelScope and publishes the result through pagesState, which
 * starts as Loading. openBrochure and onPageClicked each push a PageEvent into a one-slot channel
 * and submit a matching tracking event.
 */
package app.brochure.pages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.logging.ErrorReporter
import app.brochure.model.Category
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.brochure.pages.model.BrochurePage
import app.brochure.pages.model.PageEvent
import app.brochure.pages.domain.GetPageOverviewUseCase
import tracking.EventTracker
import tracking.events.BrochureOpenedEvent
import tracking.events.PageOpenedEvent

internal class PageOverviewViewModel(
    private val getPageOverviewUseCase: GetPageOverviewUseCase,
    private val trackingEventNotifier: EventTracker,
) : ViewModel() {

    private val pagesState = MutableStateFlow<Resource<List<BrochurePage>>>(Resource.Loading())
    val pages: Flow<Resource<List<BrochurePage>>> = pagesState

    /**
     * With capacity 1 and trySend, a new event is dropped instead of suspending the caller while
     * an earlier one is still unconsumed; receiveAsFlow hands each event to a single collector.
     */
    private val eventsChannel = Channel<PageEvent>(1)
    val events: Flow<PageEvent> = eventsChannel.receiveAsFlow()

    fun loadPages(brochureId: String, currentPage: Category, publisherId: String) {
        viewModelScope.launch {
            getPageOverviewUseCase(brochureId, publisherId)
                .onSuccess { result ->
                    // Mark the page that matches the current page as selected.
                    val pages = result.map {
                        // A page is copied only when its flag disagrees with whether its category
                        // equals currentPage; for example, a matching page with isSelected false
                        // becomes a copy with true, and pages that are already correct are reused.
                        if (it.isSelected != (currentPage == it.category)) {
                            it.copy(isSelected = currentPage == it.category)
                        } else {
                            it
                        }
                    }
                    pagesState.value = Resource.Success(pages)
                }
                .onFailure { throwable ->
                    ErrorReporter.error(throwable, "Failed to load pages").report()
                    // A failure is reported and then published as an empty Success, so collectors
                    // leave Loading and see no pages rather than an error state.
                    pagesState.value = Resource.Success(emptyList())
                }
        }
    }

    fun openBrochure(brochureId: String, publisherId: String) {
        eventsChannel.trySend(PageEvent.ShowBrochure)
        trackingEventNotifier.submitEvent(BrochureOpenedEvent(brochureId, publisherId))
    }

    fun onPageClicked(model: BrochurePage) {
        eventsChannel.trySend(PageEvent.ShowPage(model.category))
        trackingEventNotifier.submitEvent(
            PageOpenedEvent(
                model.brochureId,
                model.publisherId,
                model.category,
            ),
        )
    }
}
