/*
 * Each test subscribes one Localytics event handler to a TrackingEventNotifierImpl, notifies
 * tracking events and then reads what was tagged from Localytics.taggedEvents. The notifier
 * delivers on Schedulers.trampoline(), so every handler has run by the time notifyEvent returns
 * and the assertions can follow at once. Localytics.taggedEvents is reached through the class, not
 * an instance, so it outlives each test and is emptied before every one. BrochureExitEventHandler
 * reads time from the clock field, which tests move by assigning now, so the tagged time spent is
 * exact.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics

import com.localytics.android.Localytics
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapperImpl_Factory
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.SystemWrapper
import com.taltatia.zenrorix.tracking.events.BrochureExit
import com.taltatia.zenrorix.tracking.events.BrochureLoaded
import com.taltatia.zenrorix.tracking.events.BrochureViewerPageSelected
import com.taltatia.zenrorix.tracking.events.ClippingCreated
import com.taltatia.zenrorix.tracking.events.OfferClick
import com.taltatia.zenrorix.tracking.events.RetailersViewCreated
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClipSource
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClipped
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.BrochureExitEventHandler
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.RetailersViewCreatedEventHandler
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SioOfferClickEventHandler
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import com.taltatia.common.tracking.events.TrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Events notified through TrackingEventNotifier reach the Localytics handlers, which tag the
 * SDK (the stand-in records it) with the event's name and attributes.
 */
@RunWith(RobolectricTestRunner::class)
class LocalyticsEventHandlersTest {

    /**
     * One wrapper is passed to every handler a test registers.
     */
    private val wrapper = LocalyticsWrapperImpl_Factory.newLocalyticsWrapperImpl()

    private var now = 0L
    /**
     * Returns whatever now holds when it is called, so an assignment to now between notifications
     * sets the timestamp the handler records for the next event.
     */
    private val clock = object : SystemWrapper {
        override fun currentTimeMillis() = now
    }

    /**
     * Trampoline runs each delivery on the calling thread before notifyEvent returns; with an
     * asynchronous scheduler the assertions could run before anything was tagged.
     */
    private val notifier = TrackingEventNotifierImpl(object : SchedulersProvider() {
        override fun computation(): Scheduler = Schedulers.trampoline()
    })

    /**
     * JUnit creates a new test instance for each test, so each notifier and the subscriptions made
     * here last for one test only.
     */
    private fun register(handler: Consumer<TrackingEvent>) {
        notifier.eventObservable.subscribe(handler)
    }

    @Before
    fun reset() {
        // The recorded tags live in shared static state, so leftovers from an earlier test would
        // break the single() checks below.
        Localytics.taggedEvents.clear()
    }

    @Test
    fun offerClickIsTaggedWithItsAttributes() {
        register(SioOfferClickEventHandler(wrapper))

        notifier.notifyEvent(OfferClick("o-1", "Milk", "shelf"))

        // single() fails on zero tags and on more than one, so the click must produce exactly one
        // tag.
        val tagged = Localytics.taggedEvents.single()
        assertEquals("SIOClick", tagged.name)
        assertEquals("o-1", tagged.attributes["OfferID"])
        assertEquals("Milk", tagged.attributes["OfferName"])
        assertEquals("shelf", tagged.attributes["Source"])
    }

    @Test
    fun retailersViewIsTaggedOnlyWhenFreshlyCreated() {
        register(RetailersViewCreatedEventHandler(wrapper))

        // A null saved state marks a freshly created view; the Bundle marks a recreated one, which
        // must not add a second tag.
        notifier.notifyEvent(RetailersViewCreated(null))
        notifier.notifyEvent(RetailersViewCreated(Bundle()))

        assertEquals(listOf("RetailersView"), Localytics.taggedEvents.map { it.name })
    }

    @Test
    fun brochureVisitIsTaggedOnExitWithPagesAndTimeSpent() {
        register(BrochureExitEventHandler(wrapper, clock))

        // Worked numbers: the visit lasts 105_400 - 10_000 = 95_400 ms, which the exit tags as
        // TimeSpent 95, in whole seconds with the 400 ms dropped.
        now = 10_000L
        // The false argument comes back as PriorRead No and 12 as TotalPages; the same load with
        // true gives Yes in LocalyticsTrackerImplTest.
        notifier.notifyEvent(BrochureLoaded(7L, intArrayOf(1), false, "shelf", 12))
        // Before the start page is shown, page selections are not counted.
        notifier.notifyEvent(BrochureViewerPageSelected(7L, intArrayOf(4)))
        notifier.notifyEvent(BrochureViewerPageSelected(7L, intArrayOf(0)))
        notifier.notifyEvent(BrochureViewerPageSelected(7L, intArrayOf(1, 2)))
        notifier.notifyEvent(BrochureViewerPageSelected(7L, intArrayOf(1, 2)))
        now = 105_400L
        // The exit supplies the name Weekly and the publisher 3L that appear as BrochureName and
        // PublisherID.
        notifier.notifyEvent(BrochureExit(7L, "Weekly", 12, 3L, "Acme", intArrayOf(1, 2), "shelf", "e-1"))
        // A second exit without a new load is not tagged.
        notifier.notifyEvent(BrochureExit(7L, "Weekly", 12, 3L, "Acme", intArrayOf(1, 2), "shelf", "e-1"))

        // Because single() rejects two tags, it also proves that the second exit was dropped.
        val tagged = Localytics.taggedEvents.single()
        assertEquals("ZenvaVo", tagged.name)
        val attributes = tagged.attributes
        assertEquals("7", attributes["BrochureID"])
        assertEquals("Weekly", attributes["BrochureName"])
        assertEquals("3", attributes["PublisherID"])
        assertEquals("12", attributes["TotalPages"])
        assertEquals("3", attributes["PagesViewed"])
        assertEquals("95", attributes["TimeSpent"])
        assertEquals("No", attributes["PriorRead"])
        assertEquals("shelf", attributes["Source"])
    }

    @Test
    fun anOfferClippedOutsideAnOpenBrochureLeavesTheNextVisitTagged() {
        register(BrochureExitEventHandler(wrapper, clock))

        // The clip belongs to brochure 9 and comes before any load, so it falls outside the visit
        // tagged below.
        notifier.notifyEvent(BrochureOfferClipped(9L, 1, "o-1", "Milk", "", "search",
                BrochureOfferClipSource.OFFER_DETAILS, null, null))
        notifier.notifyEvent(BrochureLoaded(7L, intArrayOf(1), false, "shelf", 12))
        // Only this clipping, made while brochure 7 is open, is counted, which gives
        // ShoppingListAdded 1 rather than 2.
        notifier.notifyEvent(ClippingCreated(7L))
        notifier.notifyEvent(BrochureExit(7L, "Weekly", 12, 3L, "Acme", intArrayOf(1), "shelf", "e-1"))

        // single() also shows that the earlier clip did not stop the exit from being tagged.
        assertEquals("1", Localytics.taggedEvents.single().attributes["ShoppingListAdded"])
    }
}
