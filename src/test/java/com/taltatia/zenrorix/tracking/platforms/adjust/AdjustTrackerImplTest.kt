/*
 * Tests AdjustTrackerImpl through AdjustBrochureExitEventHandler. A BrochureLoaded and
 * BrochureExit pair notified on a trampoline-backed notifier reaches the handler on the calling
 * thread. The Adjust SDK routes trackEvent to the IActivityHandler installed through
 * AdjustFactory.setActivityHandler. That handler is a dynamic proxy that appends each AdjustEvent
 * to a list in the companion object, and the tests read tokens and parameters from that list.
 * setUp grants INTERNET and installs the proxy before initAdjust. It also clears the list each
 * time, because the list outlives individual tests.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust

import android.Manifest
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.IActivityHandler
import com.taltatia.common.FlavorFeatureResolver
import com.taltatia.common.install.InstallationOrSessionId
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.BrochureExit
import com.taltatia.zenrorix.tracking.events.BrochureLoaded
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustBrochureExitEventHandler
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import java.lang.reflect.Proxy

/**
 * Adjust handlers reach the Adjust SDK (served): the SDK's own activity-handler hook records the
 * events it is asked to track, so nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner::class)
class AdjustTrackerImplTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The tracker reads its stored switches from this storage; one test writes "adjustEnabled"
     * here to turn tracking off.
     */
    private val settings = SharedPreferencesStorage(context)

    private val notifier = TrackingEventNotifierImpl(object : SchedulersProvider() {
        override fun computation(): Scheduler = Schedulers.trampoline()
    })

    /**
     * Every id is "inst-1", which is the value that comes back as the userid callback parameter.
     */
    private val installation = object : InstallationManager {
        override fun getInstallationOrSessionId() = "inst-1"
        override fun getAppInstallationOrSessionId() = InstallationOrSessionId.InstallationId("inst-1")
        override fun getInstallationId() = "inst-1"
        override fun getDeviceType() = "phone"
        override fun setNewInstallation() {}
        override fun setTaltatiaInstallId() {}
    }

    private val withAdjust = object : FlavorFeatureResolver {
        override fun getFlavor() = "zenrorix"
        override fun hasAdjust() = true
        override fun hasAgof() = false
    }

    @Before
    fun setUp() {
        // The SDK refuses to start without the network permission the app's manifest declares.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.INTERNET)
        // tracked lives in the companion object, so without this clear it would still hold events
        // from earlier tests.
        tracked.clear()
        AdjustFactory.setActivityHandler(recorder)
        val tracker = AdjustTrackerImpl(context, settings, installation, withAdjust)
        tracker.initAdjust(false)
        // Only the brochure-exit handler is subscribed, so every recorded event comes from it.
        notifier.eventObservable.subscribe(AdjustBrochureExitEventHandler(tracker))
    }

    @After
    fun tearDown() {
        // The hook is removed after each test and installed again in the next setUp.
        AdjustFactory.setActivityHandler(null)
    }

    companion object {
        // Adjust keeps one SDK instance per process, so the first test's handler serves them all.
        private val tracked = mutableListOf<AdjustEvent>()

        /**
         * recorder stores the first argument of each trackEvent call.
         */
        private val recorder = Proxy.newProxyInstance(
            IActivityHandler::class.java.classLoader, arrayOf(IActivityHandler::class.java)
        ) { _, method, args ->
            if (method.name == "trackEvent") tracked += args[0] as AdjustEvent
            when (method.returnType) {
                // Every method with a primitive boolean return type answers true, and all others
                // get null.
                java.lang.Boolean.TYPE -> true
                else -> null
            }
        } as IActivityHandler
    }

    private fun viewBrochure(id: Long) {
        notifier.notifyEvent(BrochureLoaded(id, intArrayOf(1), false, "shelf", 12))
        // The exit carries publisher 3L, which comes back as PublisherID "3", and the same id is
        // used for both events of one view.
        notifier.notifyEvent(BrochureExit(id, "Weekly", 12, 3L, "Acme", intArrayOf(1), "shelf", "e-$id"))
    }

    @Test
    fun brochureExitIsTrackedWithItsParameters() {
        viewBrochure(7L)

        val event = tracked.single()
        assertEquals("bvopen", event.eventToken)
        assertEquals("3", event.callbackParameters["PublisherID"])
        assertEquals("7", event.callbackParameters["BrochureID"])
        // On the first view, Count is "1" and ShoppingListAdded is "0".
        assertEquals("0", event.callbackParameters["ShoppingListAdded"])
        assertEquals("1", event.callbackParameters["Count"])
        assertEquals("inst-1", event.callbackParameters["userid"])
        assertEquals("7", event.partnerParameters["BID"])
    }

    @Test
    fun thirdBrochureViewAlsoSendsItsMilestone() {
        viewBrochure(1L)
        viewBrochure(2L)
        viewBrochure(3L)

        // Each view produces one "bvopen". The third view adds "bv03xx" after its own "bvopen",
        // carrying brochure 3, and Count rises 1, 2, 3 across views on the same tracker.
        assertEquals(listOf("bvopen", "bvopen", "bvopen", "bv03xx"), tracked.map { it.eventToken })
        assertEquals("3", tracked[2].callbackParameters["Count"])
        assertEquals("3", tracked[3].callbackParameters["BrochureID"])
    }

    @Test
    fun nothingIsTrackedWhenAdjustIsSwitchedOff() {
        // The switch is stored before any view, in the same settings the tracker was built with.
        settings.saveBooleanValue("adjustEnabled", false)

        viewBrochure(7L)

        assertTrue(tracked.isEmpty())
    }
}
