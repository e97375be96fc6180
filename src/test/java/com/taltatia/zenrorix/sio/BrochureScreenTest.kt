/*
 * Drives BrochurePresenter with hand-made collaborators instead of real screens. A JDK dynamic
 * proxy stands in for the view and for unused interfaces, and the view proxy records each method
 * name in calls and its latest arguments in args. The interactor returns whatever Single the test
 * has put in load, and the notifier collects tracking events in events. presenter() builds a
 * presenter on trampoline schedulers, attaches the view and sets brochure 42 at page 2. init()
 * then loads synchronously, and the tests assert on the recorded view calls.
 */
package com.taltatia.zenrorix.sio

import androidx.fragment.app.FragmentActivity
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferImpressionUseCase
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.sio.model.BrochurePageViewModel
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel
import com.taltatia.zenrorix.sio.model.BrochureViewModel
import com.taltatia.zenrorix.tracking.events.BrochureLoadingError
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * Opening a brochure in the viewer: the loaded brochure is shown with its title, validity and the
 * offers already clipped, at the entry page; a failed load is reported and shown as an error. A
 * long press on a brochure without offers puts a clipping circle around the press.
 */
class BrochureScreenTest {

    /**
     * View method names in call order, repeats included; the second test clears it between its
     * three phases.
     */
    private val calls = mutableListOf<String>()
    /**
     * Holds only the latest arguments per method name. It is never cleared, so an entry from an
     * earlier phase stays visible.
     */
    private val args = mutableMapOf<String, List<Any?>>()
    private val events = mutableListOf<TrackingEvent>()
    /**
     * Defaults to Single.never(), so a presenter whose load was not set emits nothing. Each test
     * assigns it before calling init.
     */
    private var load: Single<Pair<BrochureViewModel, List<OverlayOfferViewModel>>> = Single.never()

    /**
     * The handler's answer is used unless it is null. Then long, boolean and int return types get
     * 0L, false and 0, because a proxy returning null for a primitive fails with
     * NullPointerException on unboxing; other return types get null.
     */
    private inline fun <reified T> proxy(noinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, methodArgs ->
            answer(method.name, methodArgs) ?: when (method.returnType) {
                java.lang.Long.TYPE -> 0L
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                else -> null
            }
        } as T

    /**
     * Records every call and answers null, so each view method returns the proxy's default.
     */
    private val view: BrochureContract.View = proxy { name, methodArgs ->
        calls.add(name)
        args[name] = methodArgs?.toList() ?: emptyList()
        null
    }

    private val interactor = object : BrochureContract.Interactor {
        override val favoritesObservable: Observable<String> = Observable.never()
        // Reads load when called, so reassigning load before building the next presenter changes
        // what its init receives.
        override fun loadBrochureAndOffers(id: Long) = load
        override fun loadPersonalisedOffers(brochureId: Long): Single<List<Offer>> = Single.never()
        // The only query that answers at once, with false; the others never emit, so their
        // branches in the presenter stay idle.
        override fun isFavorited(favorable: Favorable): Single<Boolean> = Single.just(false)
        override fun getNextBrochure(publisherId: Long?, date: Double?, distance: Double?): Flowable<SimilarBrochuresViewModel> = Flowable.never()
        override fun addBrochureClipping(overlayOfferViewModel: OverlayOfferViewModel): Flowable<ShoppingListItemDatabaseModel> = Flowable.never()
        override fun getClippingsFor(brochureId: Long, publisherName: String): Single<List<OverlayOfferViewModel>> = Single.never()
        override fun clipOffer(brochureId: Long, page: Int, offerId: String) {}
        override fun unclipOffer(offerId: String, publisherId: Long) {}
        override fun toggleFavorite(favorable: Favorable, fragmentActivity: FragmentActivity) {}
        override fun getClippingsForBrochure(brochureId: Long): Single<List<ShoppingListItemDatabaseModel>> = Single.never()
        override fun markBrochureAsRead(brochureId: Long, publisherId: Long, pageType: String) {}
        override fun loadPublisherInfo(publisherId: Long): Flowable<PublisherApiResponse> = Flowable.never()
    }

    private val notifier = object : TrackingEventNotifier {
        override fun notifyEvent(event: TrackingEvent) { events.add(event) }
        override fun getEventObservable(): Observable<TrackingEvent> = Observable.never()
        override fun getUIEventObservable(): Observable<TrackingEvent> = Observable.never()
    }

    private fun presenter(): BrochurePresenter {
        // One ShoppingListRepository proxy, answering null or zero, is shared by both offer
        // tracking use cases.
        val shoppingList: ShoppingListRepository = proxy()
        return BrochurePresenter(interactor, notifier, proxy<GoogleAnalyticsManager>(), proxy<SettingsStorage>(),
            proxy<LocationHelper>(), object : SchedulersProvider() {
                override fun io(): Scheduler = Schedulers.trampoline()
                override fun ui(): Scheduler = Schedulers.trampoline()
            }, TrackOfferImpressionUseCase(notifier, shoppingList), TrackOfferEngagementUseCase(notifier, shoppingList),
            proxy<KrakenV3Tracker>()).apply {
            setView(view)
            // Brochure 42 with entry page 2; the first test expects that 2 to be passed on to
            // showBrochure.
            setBrochureIdAndPage(42L, 2, null, "Shelf", null, null, null, null)
        }
    }

    /**
     * Every offer shares the same box, title and publisher; only id and page differ.
     */
    private fun offer(id: String, page: Int) = OverlayOfferViewModel(id, 42L, page, "Cheese", 0.1f, 0.2f, 0.3f, 0.3f, "Market", 7L)

    /**
     * A single page numbered 1 holds the given offers, so whether a long press on page 1 finds
     * offers depends only on this list.
     */
    private fun brochure(offers: List<OverlayOfferViewModel>) = BrochureViewModel(42L, "Week 51", "until Sunday", false, "RETAILER", "7",
        7L, "Market", "http://localhost:8080/logo.png", false, "REGULAR", false,
        listOf(BrochurePageViewModel(42L, 1, "p", "n", "z", emptyList(), offers, emptyList())))

    @Test
    fun theLoadedBrochureIsShownAtTheEntryPageWithItsClippedOffers() {
        val clipped = listOf(offer("o-1", 1))
        val model = brochure(listOf(offer("o-1", 1), offer("o-2", 1)))
        // The interactor's pair: the whole brochure, and the subset of its offers already clipped.
        load = Single.just(model to clipped)

        presenter().init()

        assertEquals(listOf("Market", "until Sunday"), args["showBrochureTitle"])
        // showBrochure gets the model, the entry page 2, the clipped offers and true, in that
        // order.
        assertEquals(listOf(model, 2, clipped, true), args["showBrochure"])
        assertTrue(calls.containsAll(listOf("setLoading", "showNextButton")))
    }

    @Test
    fun aFailedLoadIsReportedAndShownAndALongPressOnlyClipsBrochuresWithoutOffers() {
        load = Single.error(IOException("offline"))
        presenter().init()
        assertTrue(calls.containsAll(listOf("setLoading", "showErrorLoadingBrochure")))
        // After the failure, the last setLoading call turns loading off.
        assertEquals(listOf(false), args["setLoading"])
        // Exactly one BrochureLoadingError reaches the notifier for the failed load.
        assertEquals(1, events.filterIsInstance<BrochureLoadingError>().size)

        calls.clear()
        // A brochure whose only page has no offers, which is the case where a long press must add
        // a circle.
        load = Single.just(brochure(emptyList()) to emptyList())
        presenter().apply { init(); onLongBrochureClick(1, 0.5f, 0.5f) }
        val circle = args["addBrochureClippingCircle"]!!.single() as OverlayOfferViewModel
        // The press at 0.5, 0.5 yields a 0.3 by 0.3 circle at 0.35, 0.35, which centres it on the
        // press, since 0.5 − 0.3 / 2 = 0.35. It is on page 1 for "Market".
        assertEquals(listOf(0.35f, 0.35f, 0.3f, 0.3f, 1, "Market"), listOf(circle.x, circle.y, circle.width, circle.height, circle.page, circle.publisher))

        calls.clear()
        load = Single.just(brochure(listOf(offer("o-1", 1))) to emptyList())
        presenter().apply { init(); onLongBrochureClick(1, 0.5f, 0.5f) }
        // Checked through calls, not args, because args still holds the circle from the previous
        // phase.
        assertEquals(false, calls.contains("addBrochureClippingCircle"))
    }
}
