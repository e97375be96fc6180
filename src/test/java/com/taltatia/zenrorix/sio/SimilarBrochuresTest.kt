/*
 * Runs SimilarBrochuresPresenter against reflection proxies of BrochuresRepository and
 * LocationHelper and a view that records each list passed to showPages. Real shared-preference
 * settings feed ZenrorixApptimizeProvider, which supplies the hidden publisher ids. open builds a
 * new presenter, calls onCreate and then onViewCreated, and idles the main looper so results
 * posted there reach the view. The location is read through the helper proxy at call time, so
 * setting it to null before open tests the case with no location.
 */
package com.taltatia.zenrorix.sio

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.utils.DaysValidityFormatter
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochures
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresPresenter
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.repository.brochures.BrochurePreview
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The similar brochures shown after a brochure: loaded for the user's location, without the
 * publishers the A/B settings hide, as cards keyed for favouriting (manufacturers by name).
 */
@RunWith(RobolectricTestRunner::class)
class SimilarBrochuresTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Backed by the test's shared preferences, where the hidden publisher list is written before
     * open.
     */
    private val settings = SharedPreferencesStorage(context)
    /**
     * Arguments of each loadSimilarBrochurePreviews call as a list, so order and values are both
     * checked.
     */
    private val requests = mutableListOf<List<Any>>()
    private var location: UserLocation? = UserLocation(52.5, 13.4)

    /**
     * Every preview has placement "last_page", and its title and publisher name are built from the
     * ids.
     */
    private fun preview(id: Long, publisherId: Long, publisherType: String, type: BrochurePreview.Type = BrochurePreview.Type.REGULAR) =
        BrochurePreview(id, type, 12, publisherId, "Brochure $id", "Publisher $publisherId", publisherType,
            brochurePreviewUrl = "http://localhost:8080/p/$id.jpg", validFrom = "2026-12-01T00:00:00", validUntil = "2099-12-31T00:00:00",
            placement = "last_page", adFormat = "brochure")

    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrochuresRepository::class.java)) { _, method, args ->
        check(method.name == "loadSimilarBrochurePreviews") { "unexpected call ${method.name}" }
        requests.add(args.toList())
        // Publishers 10 and 20 are retailers; publisher 30 is a manufacturer with a DYNAMIC
        // brochure.
        Flowable.just(preview(1, 10, "RETAILER"), preview(2, 20, "RETAILER"), preview(3, 30, "MANUFACTURER", BrochurePreview.Type.DYNAMIC))
    } as BrochuresRepository

    /**
     * Returns whatever location holds at the moment of the call; any other method fails the test.
     */
    private val locationHelper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationHelper::class.java)) { _, method, _ ->
        check(method.name == "getUserLocation") { "unexpected call ${method.name}" }
        location
    } as LocationHelper

    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
    }

    private val shown = mutableListOf<List<SimilarBrochuresViewModel>>()
    private val view = object : SimilarBrochures.View {
        override fun showPages(similarBrochures: List<SimilarBrochuresViewModel>) { shown.add(similarBrochures) }
    }

    private fun open(brochureId: Long) {
        SimilarBrochuresPresenter(repository, locationHelper, schedulers, DaysValidityFormatter(context), ZenrorixApptimizeProvider(settings)).apply {
            onCreate(view, brochureId)
            onViewCreated()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun similarBrochuresAreLoadedNearTheUserWithoutHiddenPublishers() {
        // Hides publisher 20, stored by its id as a string.
        settings.saveStringSetValue("publisherHideIds", setOf("20"))
        open(77L)

        // One request carrying the brochure id, then the latitude, then the longitude.
        assertEquals(listOf(listOf<Any>(77L, 52.5, 13.4)), requests)
        val cards = shown.single()
        // Brochure 2 of hidden publisher 20 is dropped, and the others keep their order.
        assertEquals(listOf(1L, 3L), cards.map { it.brochureId })
        // A retailer is keyed by its publisher id as a string, a manufacturer as SEARCH by its
        // publisher name.
        assertEquals(listOf("RETAILER" to "10", "SEARCH" to "Publisher 30"), cards.map { it.favoriteType to it.favoriteValue })
        // The dynamic flag follows the DYNAMIC brochure type.
        assertEquals(listOf(false, true), cards.map { it.dynamic })
        assertEquals(listOf("last_page", "last_page"), cards.map { it.getPlacement() })
        // Each card gets a non-empty validity text, and none is highlighted.
        assertTrue(cards.all { it.expirationText.isNotEmpty() && !it.highlighted })
    }

    @Test
    fun withoutAKnownLocationNothingIsLoaded() {
        location = null
        open(77L)

        // With no location the repository is never asked, and the view never receives a list.
        assertEquals(emptyList<List<Any>>(), requests)
        assertEquals(emptyList<List<SimilarBrochuresViewModel>>(), shown)
    }
}
