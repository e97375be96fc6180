/*
 * Checks that a retailer card rebound to another retailer ignores a favourite answer still pending
 * for the first one. Each isFavorited call gets its own SingleSubject, completed by hand and kept
 * in call order. Trampoline schedulers deliver every answer on the calling thread, so the asserts
 * see its effect at once. One holder is bound to retailer 1 and then to retailer 2, and only the
 * answer for 2 may check the star or fill the cache.
 */
package com.taltatia.zenrorix.retailers

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The retailers grid's cards, whose favourite star the app's favourites answer for each bound
 * retailer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class RetailersGridAdapterTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val server = FromStart.server()

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun aLateAnswerForTheRetailerACardShowedBeforeLeavesItsNextRetailerAlone() {
        // answers[0] belongs to the bind at position 0 and answers[1] to the bind at position 1.
        val answers = mutableListOf<SingleSubject<Boolean>>()
        val adapter = RetailersGridAdapter(app, null)
        val favorites = adapter.favoriteRepository
        // Delegation keeps every other repository method as the adapter's own, and only the
        // favourite lookup is replaced.
        adapter.favoriteRepository = object : FavoriteRepository by favorites {
            override fun isFavorited(favorable: Favorable): Single<Boolean> = SingleSubject.create<Boolean>().also { answers += it }
        }
        adapter.schedulersProvider = object : SchedulersProvider() {
            override fun io(): Scheduler = Schedulers.trampoline()
            override fun ui(): Scheduler = Schedulers.trampoline()
        }
        adapter.setData(listOf(1L, 2L).map { RetailersViewModel(it, "Grocer $it", "http://localhost:1/$it.png", "RETAILER", 1.0, "1 km", arrayListOf()) })
        // A single holder serves both positions, as a recycled card would.
        val card = adapter.createViewHolder(FrameLayout(app), 0)

        adapter.bindViewHolder(card, 0)
        adapter.bindViewHolder(card, 1)
        answers[0].onSuccess(true)

        assertFalse(card.tickerButton.isChecked)
        // The stale true must not be cached under retailer 2 either.
        assertEquals(null, adapter.favoriteCache.get(2L))
        answers[1].onSuccess(true)
        assertTrue(card.tickerButton.isChecked)
    }
}
