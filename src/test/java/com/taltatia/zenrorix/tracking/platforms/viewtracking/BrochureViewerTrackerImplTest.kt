/*
 * One BrochureViewerTrackerImpl is wired at construction to a trampoline notifier. Every
 * collaborator is a reflective recorder writing into one shared calls list, so the list keeps the
 * order of calls across all collaborators. Tests notify viewer events and then compare that list
 * and the tracking id the tracker reports for a brochure.
 */
package com.taltatia.zenrorix.tracking.platforms.viewtracking

import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochurePageScrollDirection
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochurePagesTurn
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewFinish
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * A brochure view, notified through the tracking event notifier, opens a tracking session with an
 * engagement id that the Kraken handlers get (the viewer's callback gets only a close action url),
 * reports the view and its page turns to AGOF/MAM, and ends with the view's finish.
 */
class BrochureViewerTrackerImplTest {

    private val schedulers = object : SchedulersProvider() {
        override fun computation(): Scheduler = Schedulers.trampoline()
    }
    private val notifier = TrackingEventNotifierImpl(schedulers)
    private val calls = mutableListOf<String>()

    /**
     * Each call is logged as its name plus its comma-joined arguments in parentheses, or () when
     * there are none. Every call returns null, so the tracker must not rely on a return value from
     * these collaborators.
     */
    private inline fun <reified T> recorder(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
                calls.add(method.name + (args?.joinToString(",", "(", ")") ?: "()"))
                null
            } as T

    /**
     * Only AgofManager and MamTrackingStarter are named here; the other recorder types are
     * inferred from the constructor parameters.
     */
    private val tracker = BrochureViewerTrackerImpl(schedulers, notifier, recorder(), recorder<AgofManager>(),
            recorder(), recorder<MamTrackingStarter>(), recorder(), recorder())

    @Test
    fun aViewHasOneEngagementIdFromStartToFinish() {
        var remoteId: String? = null
        notifier.notifyEvent(BrochureViewStart(42L, 2, "shelf", "regular", "Retailer", 7L, 52.5, 13.4, null, null, null,
                { remoteId = it }))
        notifier.notifyEvent(BrochurePagesTurn(42L, intArrayOf(3, 4), BrochurePageScrollDirection.RIGHT))

        tracker.getTrackingIdForBrochureId(42L).test().assertValueCount(1)
        assertEquals("no close action url: the viewer gets no survey", null, remoteId)
        // Worked numbers: the view starts on page 2 and is reported as page 3, and the turn to
        // pages 3 and 4 is reported as 4 and 5, each one higher than notified.
        assertEquals(listOf("trackPage(BrView)", "startIntentToTrackBrochureView(42,3)", "trackEvent(BrochureView,shelf,42,null)",
                "startIntentToTrackBrochureView(42,4)", "startIntentToTrackBrochureView(42,5)"), calls)

        // Finishing the view ends its session, so the id lookup afterwards fails with
        // NoSuchElementException.
        notifier.notifyEvent(BrochureViewFinish(42L, 3, 4))
        tracker.getTrackingIdForBrochureId(42L).test().assertError(NoSuchElementException::class.java)
    }

    @Test
    fun eventsOfABrochureWithoutAViewAreNotTracked() {
        // No BrochureViewStart was notified for brochure 9, so there is no session and the page
        // turn reaches no collaborator.
        notifier.notifyEvent(BrochurePagesTurn(9L, intArrayOf(0), BrochurePageScrollDirection.RIGHT))

        assertEquals(emptyList<String>(), calls)
        tracker.getTrackingIdForBrochureId(9L).test().assertError(NoSuchElementException::class.java)
    }
}
