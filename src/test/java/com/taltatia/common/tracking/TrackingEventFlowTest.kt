/*
 * A notifier whose computation scheduler is the trampoline delivers each notifyEvent synchronously
 * on the test thread, so assertions can follow right after. JUnit creates a new test instance per
 * test, which gives every test its own notifier and registry. Handlers filter by event type and
 * record what they receive, and the tests vary the order of registering, subscribing and
 * notifying.
 */
package com.taltatia.common.tracking

import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.LoginAccountType
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.ShelfBannerClicked
import com.taltatia.zenrorix.tracking.events.UserLogout
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Events notified through the app's TrackingEventNotifier reach the handlers of a
 * TrackingHandlerRegistry subscribed to its event stream.
 */
class TrackingEventFlowTest {

    /**
     * Only computation is overridden; trampoline runs the work on the calling thread.
     */
    private val notifier = TrackingEventNotifierImpl(object : SchedulersProvider() {
        override fun computation(): Scheduler = Schedulers.trampoline()
    })
    private val registry = TrackingHandlerRegistry<Consumer<TrackingEvent>>()

    private class LogoutHandler : TrackingEventHandler() {
        val received = mutableListOf<UserLogout>()
        override fun handleEvent(trackingEvent: TrackingEvent) {
            // The cast relies on every USER_LOGOUT event being a UserLogout.
            if (trackingEvent.type == TrackingEventType.USER_LOGOUT) received += trackingEvent as UserLogout
        }
    }

    private class BannerHandler : TrackingEventHandler() {
        val received = mutableListOf<TrackingEvent>()
        override fun handleEvent(trackingEvent: TrackingEvent) {
            if (trackingEvent.type == TrackingEventType.SHELF_BANNER_CLICKED) received += trackingEvent
        }
    }

    /**
     * Counts each call and then throws, so the tests can check that one failing handler does not
     * stop the others.
     */
    private class FailingHandler : TrackingEventHandler() {
        var calls = 0
        override fun handleEvent(trackingEvent: TrackingEvent) {
            calls++
            throw IllegalStateException("handler failure")
        }
    }

    @Test
    fun notifiedEventReachesTheHandlersRegisteredForIt() {
        val logout = LogoutHandler()
        val banner = BannerHandler()
        registry.registerHandler(logout)
        registry.registerHandler(banner)
        // Subscribes after both handlers are registered.
        registry.subscribeTo(notifier.eventObservable)

        val event = UserLogout(LoginAccountType.FACEBOOK)
        notifier.notifyEvent(event)

        assertEquals(1, logout.received.size)
        assertSame(event, logout.received[0])
        // The banner handler's type filter ignores the logout event.
        assertTrue(banner.received.isEmpty())
    }

    @Test
    fun handlerRegisteredAfterSubscribingStillGetsLaterEvents() {
        registry.subscribeTo(notifier.eventObservable)
        val banner = BannerHandler()
        // Registered after subscribeTo, yet it receives the event, so the registry picks up
        // handlers added later.
        registry.registerHandler(banner)

        notifier.notifyEvent(ShelfBannerClicked())

        assertEquals(1, banner.received.size)
    }

    @Test
    fun eventsNotifiedBeforeSubscribingAreDropped() {
        val banner = BannerHandler()
        registry.registerHandler(banner)

        notifier.notifyEvent(ShelfBannerClicked())
        // The stream does not replay past events; anything notified before subscribing is lost.
        registry.subscribeTo(notifier.eventObservable)

        assertTrue(banner.received.isEmpty())
    }

    @Test
    fun failingHandlerNeitherSkipsTheOthersNorEndsTheStream() {
        val failing = FailingHandler()
        val banner = BannerHandler()
        registry.registerHandler(failing)
        registry.registerHandler(banner)
        registry.subscribeTo(notifier.eventObservable)

        notifier.notifyEvent(ShelfBannerClicked())
        notifier.notifyEvent(ShelfBannerClicked())

        // The failing handler, registered first, ran for both events and the banner handler still
        // received both, so the exception neither skipped it nor ended the subscription.
        assertEquals(2, failing.calls)
        assertEquals(2, banner.received.size)
    }

    @Test(expected = IllegalArgumentException::class)
    fun twoHandlersOfOneClassAreRejectedOnSubscribing() {
        registry.registerHandler(BannerHandler())
        // Registering the second instance succeeds; the rejection comes only at subscribeTo.
        registry.registerHandler(BannerHandler())

        registry.subscribeTo(notifier.eventObservable)
    }

    @Test
    fun subscribingAgainDropsThePreviousStream() {
        val banner = BannerHandler()
        registry.registerHandler(banner)
        val first = PublishSubject.create<TrackingEvent>()
        registry.subscribeTo(first)
        // Subscribing to the notifier replaces the subscription to the first subject.
        registry.subscribeTo(notifier.eventObservable)

        first.onNext(ShelfBannerClicked())
        // An event on the replaced subject no longer reaches the handlers.
        assertTrue(banner.received.isEmpty())

        notifier.notifyEvent(ShelfBannerClicked())
        assertEquals(1, banner.received.size)
    }

    @Test
    fun uiStreamDeliversOnTheNotifyingThread() {
        val threads = mutableListOf<Thread>()
        // Subscribes to the UI stream directly, bypassing the registry.
        notifier.uiEventObservable.subscribe { threads += Thread.currentThread() }

        notifier.notifyEvent(ShelfBannerClicked())

        // Exactly one delivery, on the test's own thread.
        assertEquals(listOf(Thread.currentThread()), threads)
    }
}
