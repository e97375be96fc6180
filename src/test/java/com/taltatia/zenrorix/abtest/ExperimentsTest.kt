/*
 * Checks how experiment enrollments are stored and reported, and how experiment variables are
 * read. Enrollments run through the mapper and ProcessExperimentsUseCase into
 * ExperimentsHistoryRepositoryImpl, and participation events reach the notifier's ui stream. The
 * listener test holds io work on a TestScheduler so two experiment runs overlap. Variable tests
 * read ZenrorixApptimizeProvider, where a value saved under the variable's name in
 * SharedPreferencesStorage overrides the default.
 */
package com.taltatia.zenrorix.abtest

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.apptimize.ApptimizeTestInfo
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.TestParticipationChanged
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ExperimentsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a fresh instance for each test and Robolectric gives each test fresh
     * preferences, so an override saved in one test never reaches another.
     */
    private val settings = SharedPreferencesStorage(context)
    private val provider = ZenrorixApptimizeProvider(settings)

    /**
     * Trampoline runs each task at once on the calling thread, so the use case and the notifier
     * finish before run returns and the assertions below see their effects without waiting.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
    }

    @Test
    fun runningExperimentsAreStoredAndParticipationChangesReported() {
        val history = ExperimentsHistoryRepositoryImpl(context)
        val notifier = TrackingEventNotifierImpl(schedulers)
        val events = mutableListOf<TrackingEvent>()
        // Subscribing before the first run keeps any event that run emits from being missed;
        // events collects ui events in the order they arrive.
        notifier.uiEventObservable.subscribe { events.add(it) }
        val useCase = ProcessExperimentsUseCase(history, notifier, schedulers)
        val mapper = ApptimizeToExperimentMapper()
        // Each ApptimizeTestInfo maps value for value into an ExperimentEntity, with "apptimize"
        // appended; that is the key getExperiments filters by.
        val running = listOf(
            ApptimizeTestInfo(1L, "seasonal_shelf", 10L, "control", true),
            ApptimizeTestInfo(2L, "feed_layout", 20L, "variant_a", false)
        )

        useCase.run(running.map { mapper.map(it) })

        // Sorted by testId so the check does not depend on the order the repository returns rows
        // in.
        assertEquals(
            listOf(
                ExperimentEntity(1L, "seasonal_shelf", 10L, "control", true, "apptimize"),
                ExperimentEntity(2L, "feed_layout", 20L, "variant_a", false, "apptimize")
            ),
            history.getExperiments("apptimize").blockingGet().sortedBy { it.testId }
        )
        // Two newly stored experiments produce one TestParticipationChanged event, not one per
        // experiment.
        assertEquals(1, events.size)
        assertTrue(events.single() is TestParticipationChanged)

        // The same enrollment again changes nothing and reports nothing.
        useCase.run(running.map { mapper.map(it) })
        assertEquals(1, events.size)

        // A new variant (or participation) is stored and reported once more.
        useCase.run(listOf(mapper.map(ApptimizeTestInfo(2L, "feed_layout", 21L, "variant_b", true))))
        // Only test 2 changed (20 to 21, variant_a to variant_b, false to true), which gives the
        // second event. Its entry is replaced rather than added, because single would throw on two
        // rows with testId 2.
        assertEquals(2, events.size)
        assertEquals(
            ExperimentEntity(2L, "feed_layout", 21L, "variant_b", true, "apptimize"),
            history.getExperiments("apptimize").blockingGet().single { it.testId == 2L }
        )
    }

    @Test
    @Config(application = MainApplication::class)
    fun aRunInterruptedByTheNextExperimentRunIsStartedAgain() {
        val history = ExperimentsHistoryRepositoryImpl(context)
        val notifier = TrackingEventNotifierImpl(schedulers)
        val testInfo = mutableMapOf<String, ApptimizeTestInfo>()
        // getTestInfo returns the live testInfo map, so entries added later are seen by later
        // calls; every other method answers "user-1".
        val apptimize = Proxy.newProxyInstance(ApptimizeWrapper::class.java.classLoader, arrayOf(ApptimizeWrapper::class.java)) { _, method, _ ->
            if (method.name == "getTestInfo") testInfo else "user-1"
        } as ApptimizeWrapper
        // Io work stays queued until triggerActions, which lets both onExperimentRun calls happen
        // before either run executes.
        val io = TestScheduler()
        val listener = ApptimizeRunningExperimentsListener(context, notifier, apptimize,
            ProcessExperimentsUseCase(history, notifier, schedulers), ApptimizeToExperimentMapper(),
            object : SchedulersProvider() {
                override fun io(): Scheduler = io
            })

        try {
            testInfo["seasonal_shelf"] = ApptimizeTestInfo(1L, "seasonal_shelf", 10L, "control", true)
            listener.onExperimentRun("seasonal_shelf", "control", true)
            // the second experiment runs while the first run still waits for the io thread
            testInfo["feed_layout"] = ApptimizeTestInfo(2L, "feed_layout", 20L, "variant_a", false)
            listener.onExperimentRun("feed_layout", "variant_a", false)
            // Runs the queued io work now, when testInfo already holds both tests.
            io.triggerActions()

            // Although the second run arrives while the first is still pending, both ids 1 and 2
            // must be stored once the io work has run.
            assertEquals(listOf(1L, 2L), history.getExperiments("apptimize").blockingGet().map { it.testId }.sorted())
        } finally {
            // Clears the global Koin context even when an assertion fails, so a later test's
            // application can start it again.
            stopKoin()
        }
    }

    @Test
    fun experimentVariablesAreReadWithStoredOverridesFirst() {
        // Nothing stored: the Apptimize defaults decide.
        assertFalse(provider.isSeasonalShelfEnabled)
        // The home menu follows the seasonal shelf flag: off gives the plain shelf menu.
        assertEquals(R.menu.shelf_bottom_menu, provider.homeScreenMenu)
        assertEquals(30, provider.krakenV3BatchIntervalSeconds)

        // A value stored under the variable's name wins over Apptimize.
        settings.saveIntValue(ApptimizeContract.Variable.SEASONAL_SHELF.getName(), 1)
        settings.saveIntValue(ApptimizeContract.Variable.KRAKEN_BATCH_INTERVAL_SECONDS.getName(), 5)
        // A stored 1 turns the seasonal shelf on and switches homeScreenMenu to the seasonal menu,
        // and the batch interval reads the stored 5 instead of the default 30.
        assertTrue(provider.isSeasonalShelfEnabled)
        assertEquals(R.menu.shelf_bottom_seasonal_menu, provider.homeScreenMenu)
        assertEquals(5, provider.krakenV3BatchIntervalSeconds)
    }

    @Test
    fun onlyVariantOneSelectsTheVariantLayoutAndSeasonalShelf() {
        // With nothing stored, the plain grid item layout is used.
        assertEquals(R.layout.grid_brochure_item, provider.brochureItemLayoutResourceId)
        settings.saveIntValue(ApptimizeContract.Variable.USER_FEED_LAYOUT_ITEM.getName(), 1)
        assertEquals(R.layout.grid_brochure_item_a, provider.brochureItemLayoutResourceId)
        // The value is compared with exactly 1: a stored 2 falls back to the plain layout instead
        // of choosing another variant.
        settings.saveIntValue(ApptimizeContract.Variable.USER_FEED_LAYOUT_ITEM.getName(), 2)
        assertEquals(R.layout.grid_brochure_item, provider.brochureItemLayoutResourceId)

        // The same rule holds for the seasonal shelf: 2 does not count as on.
        settings.saveIntValue(ApptimizeContract.Variable.SEASONAL_SHELF.getName(), 2)
        assertFalse(provider.isSeasonalShelfEnabled)
    }

    @Test
    fun searchNoResultsOtherBrochuresIsDisabledUnlessSetToNonZero() {
        // With no stored value the other-brochures view is disabled. A stored 0 keeps it disabled,
        // and only a non-zero value, here 1, enables it.
        assertTrue(provider.isSearchNoResultsOtherBrochuresDisabled)
        settings.saveIntValue(ApptimizeContract.Variable.SEARCH_EMPTY_VIEW_WITH_WATCHER.getName(), 0)
        assertTrue(provider.isSearchNoResultsOtherBrochuresDisabled)
        settings.saveIntValue(ApptimizeContract.Variable.SEARCH_EMPTY_VIEW_WITH_WATCHER.getName(), 1)
        assertFalse(provider.isSearchNoResultsOtherBrochuresDisabled)
    }

    @Test
    fun publisherIdsToHideComeFromTheStoredSetOrAreEmpty() {
        // Without a stored set the list is empty rather than null; once a set is stored, its
        // members come back as a list.
        assertEquals(emptyList<String>(), provider.publisherIdsToHide)
        settings.saveStringSetValue(ApptimizeContract.Variable.PUBLISHER_HIDE_IDS.getName(), setOf("17"))
        assertEquals(listOf("17"), provider.publisherIdsToHide)
    }
}
