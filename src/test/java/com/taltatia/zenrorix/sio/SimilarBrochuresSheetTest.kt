/*
 * Drives BrochureBottomSheetBrochuresPresenter with a stub interactor, trampoline io and ui
 * schedulers, and a view that logs each setDataset or hideSelf call to shown. Since everything
 * runs on the calling thread, the whole load, filtering and view update finish inside the setter
 * that supplies the last missing id. setBrochureId and setPublisherId may come in either order,
 * and the load starts only once both are set. The interactor returns whatever previews holds when
 * called, so each test assigns it before building the presenter that should see it. Impression
 * tracking gets a silent notifier and a shopping list proxy that fails on any call.
 */
package com.taltatia.zenrorix.sio

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.utils.DaysValidityFormatter
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.sio.bottomsheet.brochures.BrochureBottomSheetBrochuresContract
import com.taltatia.zenrorix.sio.bottomsheet.brochures.BrochureBottomSheetBrochuresPresenter
import com.taltatia.zenrorix.tracking.BrochureImpressionGenerateUseCase
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * The premium panel's "more from this publisher" section: once the brochure and its publisher are
 * known, the other brochures of that publisher become cards (manufacturers as SEARCH favourites by
 * name); none, or a failed request, hides the section.
 */
@RunWith(RobolectricTestRunner::class)
class SimilarBrochuresSheetTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Brochure id of each interactor call; one entry per load.
     */
    private val requests = mutableListOf<Long>()
    /**
     * Read at call time, so reassigning it later does not affect a load that has already started.
     */
    private var previews: Flowable<BrochurePreview> = Flowable.empty()
    private val shown = mutableListOf<String>()
    /**
     * Backs both setDataset and getDataset, so the presenter reads back the list it last set.
     */
    private var dataset: List<SimilarBrochuresViewModel> = emptyList()

    private val notifier = object : TrackingEventNotifier {
        override fun notifyEvent(event: TrackingEvent) {}
        override fun getEventObservable(): Observable<TrackingEvent> = Observable.never()
        override fun getUIEventObservable(): Observable<TrackingEvent> = Observable.never()
    }
    /**
     * Fails the test on any call, so the presenter flow here must not touch the shopping list.
     */
    private val shoppingList = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ShoppingListRepository::class.java)) { _, method, _ ->
        error("unexpected call ${method.name}")
    } as ShoppingListRepository

    private val view = object : BrochureBottomSheetBrochuresContract.View {
        // Logs card brochure ids as "cards [..]", so an empty list is logged as "cards []".
        override fun setDataset(dataset: List<SimilarBrochuresViewModel>) { this@SimilarBrochuresSheetTest.dataset = dataset; shown.add("cards ${dataset.map { it.brochureId }}") }
        override fun getDataset(): List<SimilarBrochuresViewModel> = dataset
        override fun hideSelf() { shown.add("hidden") }
    }

    /**
     * Defaults to a RETAILER publisher named "Market"; the title is built from the id.
     */
    private fun preview(id: Long, publisherId: Long, type: String = "RETAILER", name: String = "Market") = BrochurePreview(
        brochureId = id, type = BrochurePreview.Type.REGULAR, pageCount = 12, publisherId = publisherId, title = "Week $id",
        publisherName = name, publisherType = type, brochurePreviewUrl = "http://localhost:8080/b$id.png",
        validFrom = "2026-12-14T00:00:00", validUntil = "2026-12-20T23:59:59")

    /**
     * Each call builds a new presenter with the view already attached.
     */
    private fun presenter() = BrochureBottomSheetBrochuresPresenter(
        object : BrochureBottomSheetBrochuresContract.Interactor {
            override fun loadSimilarBrochurePreviews(brochureId: Long): Flowable<BrochurePreview> {
                requests.add(brochureId)
                return previews
            }
        },
        object : SchedulersProvider() {
            override fun io(): Scheduler = Schedulers.trampoline()
            override fun ui(): Scheduler = Schedulers.trampoline()
        },
        DaysValidityFormatter(context),
        TrackBrochureImpressionUseCase(notifier, shoppingList, BrochureImpressionGenerateUseCase())
    ).apply { setView(view) }

    @Test
    fun theOtherBrochuresOfThePublisherBecomeCardsOnceBothIdsAreKnown() {
        // Brochure 42 is the open brochure itself, 44 belongs to publisher 8, and 43 and 45 belong
        // to publisher 7.
        previews = Flowable.just(preview(42, 7), preview(43, 7), preview(44, 8), preview(45, 7))
        val presenter = presenter()
        presenter.setBrochureId(42L)
        // The brochure id alone starts no request.
        assertEquals(emptyList<Long>(), requests)

        presenter.setPublisherId(7L)

        // Exactly one request, made with the brochure id rather than the publisher id.
        assertEquals(listOf(42L), requests)
        // The open brochure and the other publisher's brochure are dropped, leaving 43 and 45 in
        // their original order.
        assertEquals(listOf("cards [43, 45]"), shown)
        // A retailer card is favourited by its type and the publisher id as a string.
        assertEquals(listOf("RETAILER", "7", "Market", "http://localhost:8080/b43.png"),
            dataset[0].let { listOf(it.favoriteType, it.favoriteValue, it.title, it.coverImageUrl) })
        assertEquals(42L, presenter.getBrochureId())
    }

    @Test
    fun manufacturersAreFavouredByNameAndNothingLeftOrAFailureHidesTheSection() {
        previews = Flowable.just(preview(50, 9, type = "MANUFACTURER", name = "Brand"))
        // Publisher set before brochure, the reverse order, still triggers the load.
        presenter().apply { setPublisherId(9L); setBrochureId(49L) }
        // A manufacturer card becomes a SEARCH favourite keyed by publisher name.
        assertEquals(listOf("SEARCH", "Brand"), dataset[0].let { listOf(it.favoriteType, it.favoriteValue) })

        previews = Flowable.just(preview(60, 9))
        // The only preview is the open brochure itself, so no cards remain.
        presenter().apply { setPublisherId(9L); setBrochureId(60L) }
        previews = Flowable.error(IOException("offline"))
        // A failing stream hides the section without setting any cards.
        presenter().apply { setPublisherId(9L); setBrochureId(61L) }

        // An empty result first sets an empty card list and then hides the section, while an error
        // only hides it.
        assertEquals(listOf("cards [50]", "hidden", "cards []", "hidden"), shown)
    }
}
