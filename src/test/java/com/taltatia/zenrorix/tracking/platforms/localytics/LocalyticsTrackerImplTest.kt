/*
 * A real LocalyticsTrackerImpl is built for each test from a GCM manager whose token source always
 * yields token-1, reflective proxies for the interfaces the tests barely touch, a settable clock
 * and trampoline schedulers. After init(false) connects it to the notifier, tests notify events
 * and check what Localytics recorded: tagged events, custom dimensions, the customer and push ids
 * and the opt-out flag. That Localytics state is global, so tearDown resets it after each test.
 * Trackers built within one test share this instance's settings and notifier, and the opt-out test
 * depends on that.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics

import com.localytics.android.Localytics
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.settings.UserSettingsSharedPreferences
import com.taltatia.common.tracking.TrackingHandlerRegistry
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapperImpl_Factory
import com.taltatia.zenrorix.gcm.GcmManagerImpl_Factory
import com.taltatia.zenrorix.gcm.GcmTokenObservableGenerator
import com.taltatia.zenrorix.gcm.ManifestValidator
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.SystemWrapper
import com.taltatia.zenrorix.tracking.events.ApptimizeWorks
import com.taltatia.zenrorix.tracking.events.BrochureLoaded
import com.taltatia.zenrorix.tracking.events.FavoritesViewCreated
import com.taltatia.zenrorix.tracking.events.FavoritesViewExit
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardCreateSuccess
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * LocalyticsTrackerImpl, once initialised, turns the events notified through the app's
 * TrackingEventNotifier into Localytics calls (the stand-in SDK records them).
 */
@RunWith(RobolectricTestRunner::class)
class LocalyticsTrackerImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val settings = SharedPreferencesStorage(context)
    /**
     * Trampoline on both computation and io lets the token fetch and event delivery finish inside
     * init and notifyEvent, so the assertions can follow directly.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun computation(): Scheduler = Schedulers.trampoline()
        override fun io(): Scheduler = Schedulers.trampoline()
    }
    private val notifier = TrackingEventNotifierImpl(schedulers)
    /**
     * Tests only ever add to now, so a visit's time spent is exactly the amount added.
     */
    private var now = 1_000_000L
    private val clock = object : SystemWrapper {
        override fun currentTimeMillis() = now
    }

    /**
     * Returns a new tracker on each call. The proxies answer getInstallationOrSessionId with
     * install-1, which ends up as Localytics.customerId, and getCurrentScreenName with shelf,
     * while token-1 ends up as the push registration id.
     */
    private fun tracker(): LocalyticsTrackerImpl {
        val gcm = GcmManagerImpl_Factory.newGcmManagerImpl(context, settings, UserSettingsSharedPreferences(context),
                GcmTokenObservableGenerator { Single.just("token-1") }, ManifestValidator(context))
        return LocalyticsTrackerImpl(context, fake<LocationHelper>(), gcm,
                fake<InstallationManager>("getInstallationOrSessionId" to "install-1"), LocalyticsWrapperImpl_Factory.newLocalyticsWrapperImpl(),
                settings, UserSettingsSharedPreferences(context), clock, null, null, notifier,
                TrackingHandlerRegistry(), TrackingHandlerRegistry(), TrackingHandlerRegistry(), null, null,
                schedulers, fake<ScreenTrackingManager>("getCurrentScreenName" to "shelf"))
    }

    @After
    fun tearDown() {
        // Without this reset, single() and the optedOut check in the next test could see values
        // left over from this one.
        Localytics.taggedEvents.clear()
        Localytics.customDimensions.clear()
        Localytics.optedOut = false
    }

    @Test
    fun notifiedEventsAreTaggedWithTheirAttributes() {
        tracker().init(false)

        notifier.notifyEvent(BrochureLoaded(42L, intArrayOf(0), true, "shelf", 12))

        // The predicate picks BrochureOpened out of any other tags init may make, and still
        // requires exactly one of it.
        val opened = Localytics.taggedEvents.single { it.name == "BrochureOpened" }
        // Map equality means the tag carries exactly these four attributes and no more; the true
        // argument is tagged as PriorRead Yes.
        assertEquals(mapOf("BrochureID" to "42", "Source" to "shelf", "TotalPages" to "12", "PriorRead" to "Yes"),
                opened.attributes)
        assertEquals("install-1", Localytics.customerId)
        assertEquals("token-1", Localytics.pushRegistrationId)
    }

    @Test
    fun aggregatedFavoritesVisitIsTaggedOnExitWithTheTimeSpent() {
        tracker().init(false)

        // An exit with no preceding created event starts no visit and must tag nothing.
        notifier.notifyEvent(FavoritesViewExit())
        assertTrue(Localytics.taggedEvents.none { it.name == "FavoritesView" })

        notifier.notifyEvent(FavoritesViewCreated())
        // Worked numbers: 95_400 ms later the exit tags TimeSpent 95, in whole seconds with the
        // 400 ms dropped.
        now += 95_400L
        notifier.notifyEvent(FavoritesViewExit())

        assertEquals(mapOf("TimeSpent" to "95"), Localytics.taggedEvents.single { it.name == "FavoritesView" }.attributes)
    }

    @Test
    fun plainHandlersAndTheApptimizeDimensionSeeTheirEvents() {
        tracker().init(false)

        notifier.notifyEvent(LoyaltyCardCreateSuccess("1234"))
        notifier.notifyEvent(ApptimizeWorks(true))

        // The card number 1234 must not show up: the LoyaltyCardAdded tag has no attributes at
        // all.
        assertEquals(emptyMap<String, String>(), Localytics.taggedEvents.single { it.name == "LoyaltyCardAdded" }.attributes)
        // ApptimizeWorks(true) is stored as Yes under the custom dimension keyed by
        // APPTIMIZE_WORKS.id.
        assertEquals("Yes", Localytics.customDimensions[LocalyticsCustomDimension.APPTIMIZE_WORKS.id])
    }

    @Test
    fun optOutSurvivesTheNextInit() {
        // The first tracker opts out and then the SDK flag is cleared by hand, so the second
        // tracker can only restore the opt-out from state the two trackers share, such as
        // settings.
        tracker().optOut()
        Localytics.optedOut = false

        tracker().init(false)

        assertTrue(Localytics.optedOut)
    }

    /**
     * Builds a java.lang.reflect.Proxy for interface T that answers by method name. Names listed
     * in answers return their value, hashCode and equals use identity, methods returning primitive
     * boolean get false, and everything else gets null. Any method with another primitive return
     * type must be listed, because unboxing null would throw.
     */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T {
        val map = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                in map -> map[method.name]
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            }
        } as T
    }
}
