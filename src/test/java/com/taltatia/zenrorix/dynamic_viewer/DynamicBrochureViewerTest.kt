/*
 * Drives DynamicBrochureViewerPresenter through its lifecycle, using a real
 * DynamicBrochureViewerInteractor, a view that records loaded URLs, a notifier that records events
 * and a proxy installation manager. The presenter is called in the order onCreate, onViewCreated,
 * onDestroy. The brochure is checked as not read between the first two calls and as read after the
 * whole sequence. The test then checks the URL the view was asked to load, and the class, order
 * and ids of the tracking events.
 */
package com.taltatia.zenrorix.dynamic_viewer

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.utils.BrochureViewStatsSettingsImpl_Factory
import com.taltatia.zenrorix.tracking.events.DynamicBrochureExit
import com.taltatia.zenrorix.tracking.events.DynamicBrochureLoaded
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * Opening a brochure in the web viewer: the page URL carries the brochure, the offer, the page
 * type, the device class, the install id and the location; loading it marks the brochure read,
 * and opening and leaving are reported.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicBrochureViewerTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every event passed to notifyEvent, in call order; the final assertions compare this list by
     * class and position.
     */
    private val events = mutableListOf<TrackingEvent>()
    private val notifier = object : TrackingEventNotifier {
        override fun notifyEvent(event: TrackingEvent) { events.add(event) }
        // Both observables never emit, so anything subscribing through this notifier gets nothing;
        // only notifyEvent feeds the test.
        override fun getEventObservable(): Observable<TrackingEvent> = Observable.never()
        override fun getUIEventObservable(): Observable<TrackingEvent> = Observable.never()
    }
    /**
     * JDK dynamic proxy that answers only getInstallationOrSessionId, always with "install-1". Any
     * other method called through it fails the check with an IllegalStateException, so the test
     * also shows the interactor asks it for nothing else.
     */
    private val installation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InstallationManager::class.java)) { _, method, _ ->
        check(method.name == "getInstallationOrSessionId") { "unexpected call ${method.name}" }
        "install-1"
    } as InstallationManager

    @Test
    fun brochureOpensAtItsUrlAndIsMarkedRead() {
        val stats = BrochureViewStatsSettingsImpl_Factory.newBrochureViewStatsSettingsImpl(context)
        val presenter = DynamicBrochureViewerPresenter(DynamicBrochureViewerInteractor(context, installation, stats), notifier)
        val loaded = mutableListOf<String>()
        val view = object : DynamicBrochureViewer.View { override fun loadUrl(url: String) { loaded.add(url) } }

        // Arguments as the assertions read them back: brochure 42, publisher 7, page type "Shelf",
        // latitude 52.52, longitude 13.4 and offer "o-9".
        presenter.onCreate(view, 42L, 7L, "Shelf", 52.52, 13.4, "o-9")
        assertFalse(stats.isReadBrochure(42L))
        presenter.onViewCreated()
        presenter.onDestroy()

        // single() throws unless exactly one URL was loaded over the whole lifecycle.
        val url = Uri.parse(loaded.single())
        assertEquals("/brochures/42", url.path)
        // Query values are compared as strings, so the doubles must appear in their plain toString
        // form, 52.52 and 13.4. sourceType and partner are not among the arguments passed to
        // onCreate.
        assertEquals(listOf("o-9", "Shelf", "ANDROID", "install-1", "52.52", "13.4", "zenrorix"),
            listOf("productId", "pageType", "sourceType", "userId", "lat", "lng", "partner").map { url.getQueryParameter(it) })
        assertTrue(stats.isReadBrochure(42L))
        // Exactly two events, the load event before the exit event; any extra or reordered event
        // fails the comparison.
        assertEquals(listOf(DynamicBrochureLoaded::class.java, DynamicBrochureExit::class.java), events.map { it.javaClass })
        assertEquals(42L to 7L, (events[0] as DynamicBrochureLoaded).let { it.brochureID to it.publisherId })
    }
}
