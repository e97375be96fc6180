/*
 * Runs the add, check, toggle and delete use cases over a real repository and collects their
 * tracking events. A typed item is added once and a duplicate is refused while it is on the list.
 * Checking off returns true the first time and false for the next item. Typing a checked-off item
 * again puts it back without a new added event. Repositories the typed-item path must not touch
 * are proxies that throw, and the toggle path gets proxies whose every Single fails, so an offer
 * add surfaces that IOException.
 */
package com.taltatia.zenrorix.shoppinglist

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListPreferencesImpl
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.domain.usecase.AddShoppingListItemUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.CheckItemUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.DeleteShoppingListItemUseCase
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase
import com.taltatia.zenrorix.shoppinglist.exceptions.ExistingShoppingListItemException
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemAddedFromOfferEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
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
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * Typing an item into the shopping list and checking it off, through the app's use cases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ShoppingListUseCasesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    // Room needs the io work off the test's main thread
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.io()
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
    }
    /**
     * Filled from io threads by the notifier, so every access locks on the list.
     */
    private val events = mutableListOf<TrackingEvent>()
    private lateinit var add: AddShoppingListItemUseCase
    private lateinit var check: CheckItemUseCase
    private lateinit var toggle: ToggleAddItemToShoppingListUseCase

    // Text items never load brochures or offers
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as T

    // While offline every brochure and offer load fails
    private inline fun <reified T> offline(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
        Single.error<Any>(IOException("offline"))
    } as T

    @Before
    fun setUp() {
        // A fresh repository per test, so no item from one test shows up in the other.
        val repository = ShoppingListRepositoryImpl(context, ShoppingListPreferencesImpl(context, schedulers))
        val notifier = TrackingEventNotifierImpl(schedulers)
        notifier.uiEventObservable.subscribe { synchronized(events) { events.add(it) } }
        // The check use case also receives app-wide SharedPreferencesStorage.
        check = CheckItemUseCase(repository, unused<BrochuresRepository>(), schedulers, notifier, SharedPreferencesStorage(context))
        // add is handed check, and re-adding a checked-off text returns true instead of adding a
        // second row.
        add = AddShoppingListItemUseCase(repository, unused<BrochuresRepository>(), unused<OffersRepository>(), schedulers, notifier, check)
        // Both lookups the toggle needs fail offline, while deleting goes through the real
        // repository.
        toggle = ToggleAddItemToShoppingListUseCase(offline(), offline(), repository, add,
                DeleteShoppingListItemUseCase(repository, unused(), schedulers, notifier), schedulers)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Every typed add uses the same source and screen name, so only the title varies.
     */
    private fun addText(title: String) = add.run(title, ShoppingListOfferEventSource.OFFER_ON_SHOPPING_PLANNER,
            ShoppingListOfferEventScreenName.OFFER_ON_SHOPPING_PLANNER)

    @Test
    fun aTypedItemIsAddedOnceAndACheckedOffDuplicateComesBack() {
        // false means a new item was added, not an existing one put back.
        assertFalse(addText("Milk").blockingGet())
        val added = synchronized(events) { events.filterIsInstance<ShoppingListItemAddedFromOfferEvent>().single() }
        assertEquals("Milk", added.name)
        // A typed item has no brochure, so the event reports 0.
        assertEquals(0L, added.brochureId)

        // the same text while it is still on the list is refused
        assertTrue(addText("Milk").test().await().errors().single() is ExistingShoppingListItemException)

        // checking off shows the archive message once a day only
        assertTrue(check.run(added.itemId, true).blockingGet())
        // Bread gives a second item to check off on the same day.
        addText("Bread").blockingGet()
        val bread = synchronized(events) { events.filterIsInstance<ShoppingListItemAddedFromOfferEvent>().last() }
        // A second check-off on the same day returns false.
        assertFalse(check.run(bread.itemId, true).blockingGet())

        // typing a checked-off item again puts it back instead of adding a second one
        assertTrue(addText("Milk").blockingGet())
        // Still two events, Milk and Bread: putting Milk back emitted none.
        assertEquals(2, synchronized(events) { events.filterIsInstance<ShoppingListItemAddedFromOfferEvent>().size })
        // Milk is back on the list unchecked, so the same text is refused again.
        assertTrue(addText("Milk").test().await().errors().single() is ExistingShoppingListItemException)
    }

    @Test
    fun anOfferWhoseBrochureCannotBeLoadedIsNotReportedAsAdded() {
        // Both of the toggle's lookups fail, so its Single can only end in an error.
        val result = toggle.run("o1", 10L, 0, ShoppingListOfferEventSource.OFFER_ON_BROCHURE_PAGE,
                ShoppingListOfferEventScreenName.OFFER_ON_BROCHURE_PAGE).test().await()

        // The failure arrives as exactly one IOException, the one the offline proxy produced.
        assertTrue(result.errors().single() is IOException)
    }
}
