/*
 * Checks that UpdateShoppingListNotificationUseCase flips an offer item's expiry reminder on and
 * then off again. Turning it on enqueues the unique "shopping_list_notification" work and emits
 * one enabled tracking event; turning it off clears both stored flags and emits one disabled
 * event. Items live in a real ShoppingListRepositoryImpl. Brochures come from a reflective proxy,
 * and tracking events are gathered from the notifier's ui stream into a shared list. Offers with
 * no expiry date, or expiring 30 hours from now, are refused with the use case's own exceptions
 * and stay disabled.
 */
package com.taltatia.zenrorix.shoppinglist

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.taltatia.api.content.model.PublisherNetworkModel
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.repository.brochures.BrochureDetails
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListPreferencesImpl
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.domain.usecase.UpdateShoppingListNotificationUseCase
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListNotificationDisabled
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListNotificationEnabled
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.taltatia.zenrorix.MainApplication
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Turning an offer's expiry reminder on and off through the app's use case.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ShoppingListNotificationSettingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Repository and use case work goes to a real background pool, while ui and computation work
     * runs at once on whichever thread emits. Events can therefore be added from io threads.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.io()
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
    }
    /**
     * Written from the notifier's thread and read from the test thread, so every access locks on
     * the list itself.
     */
    private val events = mutableListOf<TrackingEvent>()
    private lateinit var repository: ShoppingListRepositoryImpl
    private lateinit var useCase: UpdateShoppingListNotificationUseCase

    @Before
    fun setUp() {
        // Built fresh for each test, so no item or reminder flag carries over from the other test.
        repository = ShoppingListRepositoryImpl(context, ShoppingListPreferencesImpl(context, schedulers))
        // Id 5 matches the brochureId that offer() stores in each clipping, and publisher id 77 is
        // what the enabled event must report as "77".
        val brochure = BrochureDetails(5L, "Weekly", 10, false, Date(), Date(), Date(), Date(), BrochureDetails.Type.BROCHURE,
                emptyList(), PublisherNetworkModel(77L, "Market", "retailer"))
        // Answers loadBrochure with the brochure above, whatever id is asked. Any other method
        // throws UnsupportedOperationException naming it, so the test fails loudly if the use case
        // needs more from brochures.
        val brochures = Proxy.newProxyInstance(BrochuresRepository::class.java.classLoader, arrayOf(BrochuresRepository::class.java)) { _, m, _ ->
            if (m.name == "loadBrochure") Single.just(brochure) else throw UnsupportedOperationException(m.name)
        } as BrochuresRepository
        val notifier = TrackingEventNotifierImpl(schedulers)
        // Subscribed before the use case exists, so no event emitted by a run can be missed.
        notifier.uiEventObservable.subscribe { synchronized(events) { events.add(it) } }
        useCase = UpdateShoppingListNotificationUseCase(repository, schedulers, brochures, notifier)
    }

    @After
    fun tearDown() {
        // Stops the global Koin context, so the next test's MainApplication can start one again.
        stopKoin()
    }

    /**
     * Stores one offer item on brochure 5, page 2 (counted from zero), with the given expiry. It
     * blocks on io and returns the stored model carrying its generated id.
     */
    private fun offer(expires: Date?) = repository.addShoppingListItem(ShoppingListItemDatabaseModel(uuid = "u", title = "Coffee",
            clipping = Clipping(brochureId = 5L, pageNumber = 2, offerId = "o", expireDate = expires)))
            .subscribeOn(Schedulers.io()).blockingGet()

    /**
     * Reads the item back from the database, so the assertions see the persisted flags rather than
     * the in-memory model.
     */
    private fun stored(id: Long) = repository.findItem(id).subscribeOn(Schedulers.io()).blockingGet().clipping

    @Test
    fun aReminderIsSetForAnOfferThatExpiresLaterAndRemovedAgain() {
        // Three days ahead is well past the point where the use case refuses an offer as expiring
        // soon.
        val item = offer(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3)))
        // The app's start has scheduled the reminder check already; the bell schedules it again.
        val work = WorkManager.getInstance(context)
        // Cancelling and waiting leaves any earlier run in a finished state. An unfinished entry
        // afterwards can then only come from the use case's own enqueue.
        work.cancelUniqueWork("shopping_list_notification").result.get()

        // With the flag stored as off, the first run turns it on.
        useCase.run(item.id).blockingAwait()
        assertTrue(stored(item.id).expireNotificationEnabled)
        // Passes if at least one work info for that unique name is still enqueued, blocked or
        // running.
        assertTrue(work.getWorkInfosForUniqueWork("shopping_list_notification").get().any { !it.state.isFinished })
        // single() fails on zero events as well as on duplicates, so the run must emit exactly one
        // enabled event.
        val enabled = synchronized(events) { events.filterIsInstance<ShoppingListNotificationEnabled>().single() }
        // the page is tracked counted from one, with the brochure's publisher
        assertEquals(3, enabled.pageNumber)
        assertEquals("77", enabled.publisherId)

        // The same call on the same item now finds the flag on and turns it off.
        useCase.run(item.id).blockingAwait()
        assertFalse(stored(item.id).expireNotificationEnabled)
        // Disabling also resets the shown flag, so a later enable starts from a reminder that was
        // never shown.
        assertFalse(stored(item.id).expireNotificationShown)
        assertEquals(1, synchronized(events) { events.filterIsInstance<ShoppingListNotificationDisabled>().size })
    }

    @Test
    fun noReminderForAnOfferWithoutExpiryOrExpiringWithin32Hours() {
        val undated = offer(null)
        // test().await() waits for the terminal event. errors().single() then demands exactly one
        // error, of the no-expiry type.
        assertTrue(useCase.run(undated.id).test().await().errors().single() is UpdateShoppingListNotificationUseCase.NoExpirationDateException)

        val soon = offer(Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(30)))
        // Thirty hours ahead is still refused, this time as expiring soon.
        assertTrue(useCase.run(soon.id).test().await().errors().single() is UpdateShoppingListNotificationUseCase.ItemExpiringSoonException)
        // A refused run leaves the stored flag untouched.
        assertFalse(stored(soon.id).expireNotificationEnabled)
    }
}
