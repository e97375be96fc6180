/*
 * Runs BrochureBottomSheetStoreFinderPresenter with an interactor whose getStoresAndMalls records
 * its params and returns the current stores stream, while its other methods return empty streams.
 * A LocationHelper proxy answers the user location and a fixed distance text, and fails the test
 * on anything else. open sets the view before the brochure id; with trampoline schedulers the
 * request and the resulting view call finish within setBrochureId. The view logs a single card, a
 * carousel of ids, or hidden.
 */
package com.taltatia.zenrorix.sio

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocation
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.sio.bottomsheet.ShoppingLocationsParams
import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderContract
import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderPresenter
import com.taltatia.zenrorix.storefinder.MarkerViewModel
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * The premium panel's store finder section: the stores and malls near the user that carry the
 * brochure become store cards (one card alone, several as a carousel); a failed request hides the
 * section, and without a known location nothing is asked.
 */
@RunWith(RobolectricTestRunner::class)
class StoreFinderSheetTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private var location: UserLocation? = UserLocation(52.5, 13.4)
    private var stores: Flowable<ShoppingLocation> = Flowable.empty()
    /**
     * Params of each store request, in order.
     */
    private val requests = mutableListOf<ShoppingLocationsParams>()
    private val shown = mutableListOf<String>()

    /**
     * Every store shares the same fields; only the id and the showTitle flag vary.
     */
    private fun store(id: Long, showTitle: Boolean) = ShoppingLocation(ShoppingLocation.Type.STORE, id, 52.51, 13.41,
        "http://localhost:8080/m.png", "Main St 1", "Berlin", "10115", 20, 30, 5L, "Market", "8-20", "030 1",
        "Mitte", "", 2, "open", "http://localhost:8080/l.png", "RETAILER", showTitle)

    private val interactor = object : BrochureBottomSheetStoreFinderContract.Interactor {
        override fun getStoreOrMall(params: ShoppingLocationsParams): Flowable<ShoppingLocation> = Flowable.empty()
        override fun getStoresAndMalls(params: ShoppingLocationsParams): Flowable<ShoppingLocation> {
            requests.add(params)
            return stores
        }
        override fun getBrochuresForStore(storeId: Long): Flowable<BrochurePreview> = Flowable.empty()
        override fun getStoresForMall(mallId: Long): Flowable<ShoppingLocation> = Flowable.empty()
    }

    /**
     * The distance text comes from here, so the single card shows the helper's output unchanged.
     */
    private val locationHelper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationHelper::class.java)) { _, method, _ ->
        when (method.name) {
            "getUserLocation" -> location
            "getPrettyDistanceToLocation" -> "1.2 km"
            else -> error("unexpected call ${method.name}")
        }
    } as LocationHelper

    private val view = object : BrochureBottomSheetStoreFinderContract.View {
        override fun hideSelf() { shown.add("hidden") }
        // Logs title, address and distance separated by " | ".
        override fun initSingleView(marker: MarkerViewModel) { shown.add("single ${marker.title} | ${marker.address} | ${marker.prettyDistance}") }
        override fun initCarouselView(markers: List<MarkerViewModel>) { shown.add("carousel ${markers.map { it.id }}") }
        override fun displayMarkerDetails(marker: MarkerViewModel) {}
    }

    private fun open(brochureId: Long) = BrochureBottomSheetStoreFinderPresenter(context, interactor,
        object : SchedulersProvider() {
            override fun io(): Scheduler = Schedulers.trampoline()
            override fun ui(): Scheduler = Schedulers.trampoline()
        }, locationHelper).apply {
        setView(view)
        setBrochureId(brochureId)
    }

    @Test
    fun storesNearTheUserCarryingTheBrochureBecomeCards() {
        // One store whose title is shown should produce a single card.
        stores = Flowable.just(store(1, showTitle = true))
        open(42L)
        // Two stores produce a carousel listing their ids.
        stores = Flowable.just(store(1, showTitle = false), store(2, showTitle = false))
        open(43L)

        // Each open sends its own brochure id, and all requests carry the same user coordinates.
        assertEquals(listOf(42L, 43L), requests.map { it.brochureId })
        assertEquals(listOf(52.5 to 13.4), requests.map { it.lat to it.lng }.distinct())
        // The single card's title joins the publisher name and the store's district field, and its
        // address puts the street on one line and the postcode and city on the next.
        assertEquals(listOf("single Market Mitte | Main St 1\n10115 Berlin | 1.2 km", "carousel [1, 2]"), shown)
    }

    @Test
    fun aFailedRequestHidesTheSectionAndNoLocationAsksNothing() {
        stores = Flowable.error(IOException("offline"))
        // A failing stream hides the section.
        open(42L)
        location = null
        // With no location no request is made and the view gets no further call, so only one
        // "hidden" is logged.
        open(43L)

        assertEquals(listOf(42L), requests.map { it.brochureId })
        assertEquals(listOf("hidden"), shown)
    }
}
