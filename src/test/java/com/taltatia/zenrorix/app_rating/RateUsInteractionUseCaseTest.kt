/*
 * Checks two things with a real AppSettings over SharedPreferences and hand-written collaborators.
 * First, that the rate-us interaction stores the current session number and the yes/no answer,
 * opens the Play Store only on yes, and notifies exactly one RateUsTileInteraction. Second, that
 * SessionManager counts a new session only after more than half an hour without activity. The
 * notifier collects events into a list, and the experiments repository and MAM starter count their
 * calls. Time passes only through idle(), which moves Robolectric's clock, and each test builds
 * the use case through rateUs() after its sessions are set up.
 */
package com.taltatia.zenrorix.app_rating

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo as AndroidApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.taltatia.api.model.hal.Experiment
import com.taltatia.common.app.ApplicationFeatures
import com.taltatia.common.app.ApplicationInfo
import com.taltatia.common.app.Brand
import com.taltatia.common.app.BuildType
import com.taltatia.common.app.DeliveryChannel
import com.taltatia.common.app.Flavor
import com.taltatia.common.app.Market
import com.taltatia.common.installation.session.SessionManager
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.settings.AppSettings
import com.taltatia.settings.storage.SharedPreferencesStorageBackend
import com.taltatia.zenrorix.app_rating.domain.usecase.OpenStoreUseCase
import com.taltatia.zenrorix.app_rating.domain.usecase.RateUsInteractionUseCase
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository
import com.taltatia.zenrorix.tracking.events.RateUsTileInteraction
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RateUsInteractionUseCaseTest {

    /**
     * One SharedPreferences backend is passed for every storage slot of AppSettings, so every
     * preference the use case writes lands in the same file the assertions read.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = SharedPreferencesStorageBackend(context, AppSettings.SHARED_PREFERENCES_NAME)
    private val settings = AppSettings(true, backend, backend, backend, backend, backend, backend, backend, backend, backend)
    /**
     * Filled by the notifier below; the tests call events.single(), so a run that notifies zero or
     * two events fails.
     */
    private val events = mutableListOf<TrackingEvent>()
    private val notifier = object : TrackingEventNotifier {
        override fun notifyEvent(event: TrackingEvent) { events.add(event) }
        override fun getEventObservable(): Observable<TrackingEvent> = Observable.empty()
        override fun getUIEventObservable(): Observable<TrackingEvent> = Observable.empty()
    }
    /**
     * Incremented on each clearExperiments call; the session test expects one clear per started
     * session.
     */
    private var experimentsCleared = 0
    private val experiments = object : ExperimentsRepository {
        override fun getExperiments(): List<Experiment> = emptyList()
        override fun addExperiment(experiment: Experiment) {}
        override fun clearExperiments() { experimentsCleared++ }
    }
    /**
     * Incremented on each startIntentToTrackAppStart call, whether or not that activity started a
     * session.
     */
    private var appStarts = 0
    private val mamTrackingStarter = object : MamTrackingStarter {
        override fun startIntentToTrackAppStart() { appStarts++ }
        override fun startIntentToTrackBrochureView(brochureId: Long, pageNr: Int) {}
        override fun startIntentToTrackABTest(experimentName: String, experimentVariation: String, apptimizeUserId: String) {}
    }
    private val sessionManager = SessionManager(notifier, experiments, mamTrackingStarter, settings)

    init {
        // the session is process-wide and each test restarts the clock: take it up at this clock
        SessionManager.session
    }

    /**
     * Sets the wall clock the given minutes past the current uptime, which the tests use as "let
     * this much time pass"; idle(31) adds 31 × 60 × 1000 = 1,860,000 ms.
     */
    private fun idle(minutes: Long) = SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + minutes * 60 * 1000)

    /**
     * Builds the use case on the shared settings and session manager, with an OpenStoreUseCase
     * whose package manager can resolve the market link for package "de.zenrorix.app".
     */
    private fun rateUs(): RateUsInteractionUseCase {
        val info = ApplicationInfo(
            "de.zenrorix.app", "Zenrorix", false, Brand.box_impl("zenrorix"), Flavor.ZENRORIX, "20.10.2", 1, "android",
            BuildType.RELEASE, DeliveryChannel("local"), Market.box_impl("de"), Locale.GERMANY, "phone.native", "15", 35,
            ApplicationFeatures(true, true, false, true, true), "agent"
        )
        // A resolvable activity whose activityInfo and applicationInfo both carry the Play Store
        // package, so a started store intent reports that package as its component.
        val playStore = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "store.StoreActivity"
                packageName = OpenStoreUseCase.PACKAGE_NAME_PLAYSTORE
                applicationInfo = AndroidApplicationInfo().apply { packageName = OpenStoreUseCase.PACKAGE_NAME_PLAYSTORE }
            }
        }
        // Registered only for the market details link of this package id; without it no store
        // activity resolves, and the yes test has no started activity to inspect.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=de.zenrorix.app")), playStore)
        val openStore = OpenStoreUseCase(context, info, OpenStoreUseCase.StoreIntentProvider(info), OpenStoreUseCase.ComponentProvider())
        return RateUsInteractionUseCase(settings, sessionManager, openStore, notifier)
    }

    @Test
    fun aYesRemembersTheSessionOpensTheStoreAndIsTracked() {
        // Two gaps of 31 minutes, each followed by activity, bring the session count to 2, which
        // run(true) must store.
        idle(31)
        sessionManager.onUserActivity()
        idle(31)
        sessionManager.onUserActivity()

        rateUs().run(true)

        assertEquals(2, settings.preferences.lastInteractedWithRateUsSession)
        assertTrue(settings.preferences.lastRateUsInteractionWasYes)
        // Yes starts the store activity resolved above, read back as the next started activity.
        assertEquals(OpenStoreUseCase.PACKAGE_NAME_PLAYSTORE, shadowOf(context).nextStartedActivity.component!!.packageName)
        assertTrue((events.single() as RateUsTileInteraction).interactionWasPositive)
    }

    @Test
    fun aNoIsRememberedButOpensNoStore() {
        // One 31-minute gap makes this session 1.
        idle(31)
        sessionManager.onUserActivity()

        rateUs().run(false)

        assertEquals(1, settings.preferences.lastInteractedWithRateUsSession)
        assertFalse(settings.preferences.lastRateUsInteractionWasYes)
        // No leaves no started activity at all.
        assertNull(shadowOf(context).nextStartedActivity)
        assertFalse((events.single() as RateUsTileInteraction).interactionWasPositive)
    }

    @Test
    fun onlyActivityAfterHalfAnHourIdleStartsANewSession() {
        idle(31)
        sessionManager.onUserActivity()
        // 29 minutes is under the half hour, so this activity continues session 1 even though 60
        // minutes have passed since the first idle.
        idle(29)
        sessionManager.onUserActivity()
        idle(29)
        sessionManager.onUserActivity()

        // the idle time runs from the last activity, not from the session's start
        assertEquals(1, sessionManager.sessionCount)
        // Only the one session start cleared the experiments.
        assertEquals(1, experimentsCleared)

        // 31 minutes since the last activity exceeds the half hour, so this activity opens session
        // 2 and clears the experiments again.
        idle(31)
        sessionManager.onUserActivity()

        assertEquals(2, sessionManager.sessionCount)
        assertEquals(2, experimentsCleared)
        // every activity hands the app start to MAM tracking, which decides itself
        assertEquals(4, appStarts)
    }
}
