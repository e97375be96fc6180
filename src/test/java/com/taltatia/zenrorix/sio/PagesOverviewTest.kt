/*
 * Runs OverviewViewModel with the real GetPageOverviewUseCase over a reflection proxy of
 * BrochuresRepository, recording each loaded brochure id and each tracking event sent. The io
 * scheduler runs on the calling thread, and the main looper is idled so LiveData results and
 * posted work arrive before the checks. The tests open an overview with getPagesOverview(brochure
 * id, zero-based current page, 7L), then read the grid, click a page or exit. Since the view model
 * remembers the last opened brochure, each test follows a set call order.
 */
package com.taltatia.zenrorix.sio

import android.os.Looper
import androidx.lifecycle.LiveData
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.api.v2.model.BaseBrochurePage
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.sio.overview.OverviewViewModel
import com.taltatia.zenrorix.sio.overview.domain.model.PageModel
import com.taltatia.zenrorix.sio.overview.domain.model.PageOverviewNavigationEvent
import com.taltatia.zenrorix.sio.overview.domain.usecase.GetPageOverviewUseCase
import com.taltatia.zenrorix.tracking.events.ui_interaction.BrochurePageOverviewClosed
import com.taltatia.zenrorix.tracking.events.ui_interaction.BrochurePageOverviewOpened
import com.taltatia.zenrorix.tracking.events.ui_interaction.BrochurePageOverviewPageSelected
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The brochure's page overview: pages from the repository become grid items (the grid-size image,
 * one-based labels, the current page selected), each brochure is loaded once, and opening,
 * choosing a page and leaving are reported.
 */
@RunWith(RobolectricTestRunner::class)
class PagesOverviewTest {

    /**
     * Brochure id of each repository load, in call order; a repeated id would mean the same
     * brochure was loaded twice.
     */
    private val loads = mutableListOf<Long>()
    private val events = mutableListOf<TrackingEvent>()

    /**
     * Any repository method other than loadBrochurePages fails the test through check.
     */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrochuresRepository::class.java)) { _, method, args ->
        check(method.name == "loadBrochurePages") { "unexpected call ${method.name}" }
        loads.add(args[0] as Long)
        // Three pages with indices 0 to 2, each with six images whose URLs carry brochure, page
        // and size index; the expected previews use size index 5, the last of the six.
        Single.just((0 until 3).map { page ->
            BaseBrochurePage(page, (0..5).map { size -> BaseBrochurePage.PageImage("http://localhost:8080/b/${args[0]}/p$page/s$size.jpg") })
        })
    } as BrochuresRepository

    private val schedulers = object : SchedulersProvider() {
        // The page load runs on the calling thread, so its result is ready once the main looper
        // has been idled.
        override fun io(): Scheduler = Schedulers.trampoline()
    }

    /**
     * Keeps every notified event in order; the event streams never emit.
     */
    private val notifier = object : TrackingEventNotifier {
        override fun notifyEvent(event: TrackingEvent) { events.add(event) }
        override fun getEventObservable(): Observable<TrackingEvent> = Observable.never()
        override fun getUIEventObservable(): Observable<TrackingEvent> = Observable.never()
    }

    private val viewModel = OverviewViewModel(GetPageOverviewUseCase(repository, schedulers), notifier)

    /**
     * Subscribes for good, idles the main looper so pending deliveries run, and returns the last
     * value seen, or null if none came; the observer is never removed.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun pagesBecomeGridItemsWithTheCurrentPageSelected() {
        // Current page 1 is zero-based, so the second item is selected and labelled "2".
        val pages = viewModel.getPagesOverview(42L, 1, 7L).latest()!!

        assertEquals(listOf("1", "2", "3"), pages.map { it.displayPageNumber })
        assertEquals(listOf(false, true, false), pages.map { it.isSelected })
        assertEquals("http://localhost:8080/b/42/p2/s5.jpg", pages[2].previewImageUrl)
        // A PageModel holds the page index, its label, the preview URL, the selected flag,
        // brochure 42 and the 7L passed in.
        assertEquals(PageModel(0, "1", "http://localhost:8080/b/42/p0/s5.jpg", false, 42L, 7L), pages[0])
        // Opening sends exactly one opened event.
        assertEquals(listOf<TrackingEvent>(BrochurePageOverviewOpened(42L, 7L)), events)
    }

    @Test
    fun aBrochureIsLoadedOnceAndReopeningSelectsTheNewCurrentPage() {
        viewModel.getPagesOverview(42L, 0, 7L).latest()
        // Same brochure with a new current page: the grid is rebuilt with the new selection but
        // the repository is not asked again.
        val reopened = viewModel.getPagesOverview(42L, 2, 7L).latest()!!
        // A different brochure triggers a new load.
        viewModel.getPagesOverview(43L, 0, 7L).latest()

        assertEquals(listOf(42L, 43L), loads)
        assertEquals(listOf(false, false, true), reopened.map { it.isSelected })
    }

    @Test
    fun choosingAPageNavigatesThereAndLeavingReportsTheLastOpenedBrochure() {
        val pages = viewModel.getPagesOverview(42L, 0, 7L).latest()!!
        // Chooses the third page, index 2.
        viewModel.onPageClick(pages[2])
        viewModel.onExit()
        // Lets work posted by the click or the exit run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PageOverviewNavigationEvent.NavigateToPageEvent(2), viewModel.pageNavigationEvents.value)
        // Selecting reports the page index, and closing reports brochure 42 and 7L from the last
        // getPagesOverview call.
        assertEquals(listOf(BrochurePageOverviewOpened(42L, 7L), BrochurePageOverviewPageSelected(42L, 7L, 2),
                BrochurePageOverviewClosed(42L, 7L)), events)
    }

    @Test
    fun leavingBeforeAnyOverviewWasOpenedReportsNothing() {
        // A fresh view model has opened nothing, so exit sends no closed event.
        viewModel.onExit()
        assertEquals(emptyList<TrackingEvent>(), events)
    }
}
