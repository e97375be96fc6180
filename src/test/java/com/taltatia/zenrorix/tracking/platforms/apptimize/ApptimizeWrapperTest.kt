/*
 * Exercises ApptimizeWrapperImpl and ApptimizeImpl, both built through their generated _Factory
 * methods, against the static recording fields of the Apptimize class. The wrapper forwards
 * tracked events, user attributes and setup. After setup it runs its experiments-loaded listeners
 * and posts ApptimizeFinishedInitialization on the trampoline notifier. ApptimizeImpl reports
 * itself disabled when a marker file is in the cache directory and also when a stored
 * self-disabled-versions key exists, and optOut and optIn toggle Apptimize's offline flag.
 */
package com.taltatia.zenrorix.tracking.platforms.apptimize

import com.apptimize.Apptimize
import com.apptimize.ApptimizeOptions
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.TrackingHandlerRegistry
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.ApptimizeFinishedInitialization
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import javax.inject.Provider

/**
 * The app's Apptimize wrapper hands events, attributes and setup to the Apptimize SDK (the
 * stand-in records them); ApptimizeImpl decides when Apptimize counts as disabled.
 */
@RunWith(RobolectricTestRunner::class)
class ApptimizeWrapperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val notifier = TrackingEventNotifierImpl(object : SchedulersProvider() {
        override fun computation(): Scheduler = Schedulers.trampoline()
    })
    /**
     * The provider hands the wrapper the same notifier that the first test subscribes to.
     */
    private val wrapper = ApptimizeWrapperImpl_Factory.provideInstance(Provider { notifier })

    @After
    fun tearDown() {
        // Apptimize keeps what it records in static fields, so they are reset after each test.
        Apptimize.trackedEvents.clear()
        Apptimize.userAttributes.clear()
        Apptimize.offline = false
    }

    @Test
    fun eventsAttributesAndSetupReachApptimize() {
        val events = mutableListOf<TrackingEvent>()
        // The subscription is made before setup so the initialization event is caught; trampoline
        // delivers it on this thread.
        notifier.eventObservable.subscribe { events += it }
        var loaded = 0
        // The listener is registered before setup, and exactly one call is expected.
        wrapper.addOnExperimentsLoadedListener { loaded++ }

        wrapper.track("offer_clipped")
        wrapper.setUserAttribute("InstallationId", "i-1")
        wrapper.setUserAttribute("AppVersionCode", 1027)
        wrapper.setup(context, "key-1", ApptimizeOptions())

        assertEquals(listOf("offer_clipped"), Apptimize.trackedEvents)
        assertEquals(mapOf("InstallationId" to "i-1", "AppVersionCode" to 1027), Apptimize.userAttributes)
        assertEquals("key-1", Apptimize.appKey)
        assertEquals(1, loaded)
        assertTrue(wrapper.areExperimentsLoaded())
        assertTrue(events.single() is ApptimizeFinishedInitialization)
    }

    @Test
    fun disabledByACacheMarkerOrStoredKeysAndOptOutGoesOffline() {
        // ApptimizeImpl and its handler registerer take their arguments by position from the
        // generated factories, with null passed where the test has nothing to supply.
        val apptimize = ApptimizeImpl_Factory.newApptimizeImpl(
            context, wrapper, SharedPreferencesStorage(context),
            ApptimizeHandlerRegisterer_Factory.newApptimizeHandlerRegisterer(notifier, wrapper, TrackingHandlerRegistry(), SharedPreferencesStorage(context)),
            null, notifier
        )
        assertFalse(apptimize.isDisabled)

        // isDisabled turns true once the file exists and is read again after the file is deleted,
        // so it is evaluated on every read rather than once.
        val marker = File(context.cacheDir, "apptimize_disable_v1").apply { writeText("") }
        assertTrue(apptimize.isDisabled)
        marker.delete()
        // With the marker gone, the key in the "apptimize"-plus-package preferences is enough on
        // its own. commit() writes synchronously, so the next read sees the key.
        context.getSharedPreferences("apptimize${context.packageName}", 0).edit()
            .putString("ApptimizeSelfDisabledVersions", "").commit()
        assertTrue(apptimize.isDisabled)

        // optOut sets Apptimize offline and optIn clears it again.
        apptimize.optOut()
        assertTrue(Apptimize.offline)
        apptimize.optIn()
        assertFalse(Apptimize.offline)
    }
}
