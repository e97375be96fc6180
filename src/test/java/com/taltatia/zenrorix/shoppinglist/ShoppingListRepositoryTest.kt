/*
 * Exercises ShoppingListRepositoryImpl against the app's Room database. It covers adding, listing,
 * finding, checking off and deleting items, and the savings counters kept in
 * ShoppingListPreferencesImpl as offers are checked and unchecked. It also covers removing expired
 * offers and the error for an unknown id. Every scheduler the preferences receive trampolines, so
 * their work finishes on the calling thread. The get and run helpers move each repository call
 * onto Schedulers.io and block for its result.
 */
package com.taltatia.zenrorix.shoppinglist

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListPreferencesImpl
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import io.reactivex.Completable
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
import java.util.Date

/**
 * The shopping list through the app's own repository on its Room database.
 */
@RunWith(RobolectricTestRunner::class)
// Adding and deleting schedule the images sync through WorkManager, which the app's start initialises.
@Config(application = MainApplication::class)
class ShoppingListRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Trampolining keeps the savings updates synchronous, so preferences.savings already reflects
     * a check once checkItem's Completable has completed.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
    }
    /**
     * The same preferences object is handed to the repository and read by the assertions, so the
     * savings the test checks are the ones checkItem and uncheckItem wrote.
     */
    private val preferences = ShoppingListPreferencesImpl(context, schedulers)
    private lateinit var repository: ShoppingListRepositoryImpl

    @Before
    fun setUp() {
        repository = ShoppingListRepositoryImpl(context, preferences)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // Room refuses queries on the main thread, as the app's callers subscribe on io
    private fun <T : Any> Single<T>.get(): T = subscribeOn(Schedulers.io()).blockingGet()
    /**
     * Same io shift for Completables: blocks until completion and rethrows any error.
     */
    private fun Completable.run() = subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * The uuid is derived from offerId, so two offers built here never share one. Each offer sits
     * on publisher 7, brochure 11, page 2, and either price may be null.
     */
    private fun offer(title: String, offerId: String, original: Double?, reduced: Double?) =
            ShoppingListItemDatabaseModel(uuid = "uuid-$offerId", title = title,
                    clipping = Clipping(publisherId = 7L, brochureId = 11L, pageNumber = 2, offerId = offerId,
                            originalPrice = original, reducedPrice = reduced, currency = "EUR"))

    @Test
    fun itemsAreAddedCheckedOffAndRemoved() {
        // An empty Clipping makes this a typed, manual item with no offer behind it.
        val milk = repository.addShoppingListItem(
                ShoppingListItemDatabaseModel(uuid = "uuid-milk", title = "Milk", clipping = Clipping())).get()
        val coffee = repository.addShoppingListItem(offer("Coffee", "offer-1", 4.99, 3.49)).get()

        // Ids come from the database on insert: positive and distinct per row.
        assertTrue(milk.id > 0 && coffee.id > 0 && milk.id != coffee.id)
        // Items come back in insertion order, Milk before Coffee.
        assertEquals(listOf("Milk", "Coffee"), repository.shoppingListItems.get().map { it.title })
        assertEquals("Milk", repository.getManualItem("Milk").get().title)
        assertTrue(repository.isOfferItemAdded("offer-1").get())
        // Brochure 11, page 2 is where offer() places every clipping, so Coffee is found there.
        assertEquals(2, repository.getClippingsForBrochureAndPage(11L, 2).get().first().clipping.pageNumber)

        repository.checkItem(coffee).run()
        assertTrue(repository.findOfferItem("offer-1").get().isChecked)
        // Checking Coffee changes no other row.
        assertFalse(repository.findItem(milk.id).get().isChecked)

        // deleteItem emits the removed item, so callers can still show or restore it.
        assertEquals("Milk", repository.deleteItem(milk.id).get().title)
        // isItemExists returns a count, which is 0 once the row is gone.
        assertEquals(0, repository.isItemExists(milk.id).get())

        // Only Coffee is left and it is checked, so the list ends empty and offer-1 no longer
        // counts as added.
        repository.deleteCheckedItems().run()
        assertTrue(repository.shoppingListItems.get().isEmpty())
        assertFalse(repository.isOfferItemAdded("offer-1").get())
    }

    @Test
    fun checkingAnOfferCountsItsSavingsAndUncheckingTakesThemBackNeverBelowZero() {
        // Coffee drops from 4.99 to 3.49, saving 1.50. Tea has only its original price of 2.50 and
        // saves nothing.
        val coffee = repository.addShoppingListItem(offer("Coffee", "offer-1", 4.99, 3.49)).get()
        val tea = repository.addShoppingListItem(offer("Tea", "offer-2", 2.50, null)).get()

        repository.checkItem(coffee).run()
        repository.checkItem(tea).run()
        var savings = preferences.savings.blockingGet()
        // Adding each offer counted once, before any check.
        assertEquals(2, savings.offersAdded)
        assertEquals(2, savings.offersChecked)
        // Only Coffee has a reduced price, so only it counts as a checked offer with savings.
        assertEquals(1, savings.offersWithSavingsChecked)
        // the reduced price counts toward the total when there is one, else the original price
        assertEquals(3.49 + 2.50, savings.amountTotal, 0.001)
        // 4.99 − 3.49 = 1.50, and Tea adds nothing to the saved amount.
        assertEquals(1.50, savings.amountSaved, 0.001)

        // Unchecking Coffee takes its 3.49 off the total (5.99 − 3.49 = 2.50) and its saving off
        // the savings counters.
        repository.uncheckItem(coffee).run()
        savings = preferences.savings.blockingGet()
        assertEquals(1, savings.offersChecked)
        assertEquals(0, savings.offersWithSavingsChecked)
        assertEquals(2.50, savings.amountTotal, 0.001)

        // unchecking once more takes nothing below zero
        repository.uncheckItem(coffee).run()
        // Coffee is unchecked a second time. offersChecked drops from 1 to 0 even though Tea is
        // still checked, and the counters already at 0 stay at 0.
        savings = preferences.savings.blockingGet()
        assertEquals(0, savings.offersChecked)
        assertEquals(0, savings.offersWithSavingsChecked)
        assertEquals(0.0, savings.amountSaved, 0.001)
        assertEquals(0.0, savings.amountWithSavingsTotal, 0.001)
    }

    @Test
    fun expiredOffersAreDeletedAndAnUnknownItemIsAnError() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        // The expiry is moved a day into the past, so this offer counts as expired.
        repository.addShoppingListItem(offer("Old", "offer-old", 1.0, null).let {
            it.copy(clipping = it.clipping.copy(expireDate = Date(System.currentTimeMillis() - day)))
        }).get()
        repository.addShoppingListItem(offer("New", "offer-new", 1.0, null).let {
            it.copy(clipping = it.clipping.copy(expireDate = Date(System.currentTimeMillis() + day)))
        }).get()

        // Removes only offers whose expireDate has passed. New, a day ahead, survives.
        repository.deleteExpiredItems().run()

        assertEquals(listOf("New"), repository.shoppingListItems.get().map { it.title })
        // Id 12345 was never inserted, so findItem emits an error instead of an item;
        // test().await() lets the count be checked without throwing.
        assertTrue(repository.findItem(12345L).subscribeOn(Schedulers.io()).test().await().errorCount() == 1)
    }
}
