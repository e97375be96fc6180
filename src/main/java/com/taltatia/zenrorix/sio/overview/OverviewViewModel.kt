/*
 * Supplies the data and navigation for a brochure's page overview grid. getPagesOverview loads a
 * brochure's pages through the use case, keeps the resulting LiveData in an LRU cache of up to ten
 * brochures, and returns a mapped copy that marks the current page. Clicks post one-shot
 * navigation events and send tracking events. getPagesOverview also remembers the last brochure
 * and publisher ids, which onExit needs to report the closed event.
 */
package com.taltatia.zenrorix.sio.overview

import android.util.LruCache
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.mvvm.SingleLiveEvent
import com.taltatia.zenrorix.mvvm.map
import com.taltatia.zenrorix.sio.overview.domain.model.PageModel
import com.taltatia.zenrorix.sio.overview.domain.model.PageOverviewNavigationEvent
import com.taltatia.zenrorix.sio.overview.domain.usecase.GetPageOverviewUseCase
import com.taltatia.zenrorix.tracking.events.ui_interaction.BrochurePageOverviewClosed
import com.taltatia.zenrorix.tracking.events.ui_interaction.BrochurePageOverviewDismissed
import com.taltatia.zenrorix.tracking.events.ui_interaction.BrochurePageOverviewOpened
import com.taltatia.zenrorix.tracking.events.ui_interaction.BrochurePageOverviewPageSelected

class OverviewViewModel(
    private val getPageOverviewUseCase: GetPageOverviewUseCase,
    private val trackingEventNotifier: TrackingEventNotifier
) : ViewModel() {
    val pageNavigationEvents = SingleLiveEvent<PageOverviewNavigationEvent>()
    /**
     * Keyed by brochure id alone, so a later call for the same brochure with another publisher id
     * reuses the first LiveData and its publisher ids.
     */
    private val pagesOverviewCache = LruCache<Long, LiveData<List<PageModel>>>(CACHE_SIZE)
    private var previouslyOpenedBrochureId: Long? = null
    private var previouslyOpenedPublisherId: Long? = null

    fun getPagesOverview(brochureId: Long, currentPage: Int, publisherId: Long): LiveData<List<PageModel>> {
        previouslyOpenedBrochureId = brochureId
        previouslyOpenedPublisherId = publisherId
        trackingEventNotifier.notifyEvent(BrochurePageOverviewOpened(brochureId, publisherId))
        val cachedPagesOverview = pagesOverviewCache[brochureId]
        val pagesOverview = cachedPagesOverview ?: getPageOverviewUseCase.run(brochureId, publisherId)
        // Only a cache miss stores the new LiveData, so repeated opens of one brochure share one
        // use case result.
        if (cachedPagesOverview == null) {
            pagesOverviewCache.put(brochureId, pagesOverview)
        }
        // Mark the currently shown page as selected
        return pagesOverview.map { pages ->
            pages.map {
                // Pages are copied only where the flag must change: with currentPage 3, page 3
                // becomes selected and an earlier selected page is cleared, while other pages keep
                // their instances and the cached list is left as it was.
                if (it.isSelected != (currentPage == it.pageNum)) {
                    it.copy(isSelected = currentPage == it.pageNum)
                } else {
                    it
                }
            }
        }
    }

    fun onPageClick(model: PageModel) {
        pageNavigationEvents.postValue(PageOverviewNavigationEvent.NavigateToPageEvent(model.pageNum))
        trackingEventNotifier.notifyEvent(BrochurePageOverviewPageSelected(model.brochureId, model.publisherId, model.pageNum))
    }

    fun onOverviewCloseClick(brochureId: Long, publisherId: Long) {
        pageNavigationEvents.postValue(PageOverviewNavigationEvent.NavigateToBrochureViewerEvent)
        trackingEventNotifier.notifyEvent(BrochurePageOverviewDismissed(brochureId,publisherId ))
    }

    fun onExit(){
        // The publisher id is set only in getPagesOverview, together with the brochure id, so if
        // it is non-null the brochure id is set too; with no earlier open, nothing is sent.
        previouslyOpenedPublisherId?.let {publisherId ->
            trackingEventNotifier.notifyEvent(BrochurePageOverviewClosed(previouslyOpenedBrochureId!!, publisherId))

        }
    }

    companion object {
        private const val CACHE_SIZE = 10
    }
}
