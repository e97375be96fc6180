/*
 * Most tests build MamTrackingService with Robolectric, inject a MamTracker that records each call
 * as a string along with the test's settings storage, and call onHandleWork directly. The
 * experiment test first captures the intent that MamTrackingStarter enqueues for a notified event,
 * then hands that same intent to the service. The from-start test instead boots MainApplication
 * with the SystemJobScheduler shadow and a FromStart server, and checks the request the job sends.
 * tearDown shuts down any server and stops Koin, so no global state carries into the next test.
 */
package com.taltatia.zenrorix.tracking.platforms.mam

import android.content.Context
import android.content.Intent
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.FromStart.request
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.SystemJobScheduler
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.TrackingServiceContract
import com.taltatia.zenrorix.tracking.events.RunExperimentTrackingEvent
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import javax.inject.Provider

/**
 * MAM work goes from the starter through its job intent to MamTrackingService, which hands it to
 * the MAM tracker (recorded here; MamTrackingApiImplTest covers the endpoint), and from the start
 * to the MAM server.
 */
@RunWith(RobolectricTestRunner::class)
class MamTrackingServiceTest {

    private val context = RuntimeEnvironment.getApplication()
    private val settings = SharedPreferencesStorage(context)
    private val calls = mutableListOf<String>()

    /**
     * Each method appends one line, so calls shows both which tracker methods ran and their order;
     * trackGeofence appends nothing.
     */
    private val tracker = object : MamTracker {
        override fun trackInstallation(trigger: String, referrer: String?) { calls += "install $trigger $referrer" }
        override fun trackAppStart() { calls += "appStart" }
        override fun trackBrochureView(brochureId: Long, pageNr: Int) { calls += "view $brochureId $pageNr" }
        override fun trackFavoriteAdded() { calls += "favorite" }
        override fun trackGeofence(geofenceTrackingInfo: GeofenceTrackingInfo, onError: ((Throwable) -> Unit)?, trackingRetry: Boolean) {}
        override fun trackABTest(experimentName: String, experimentVariation: String, apptimizeUserId: String) {
            calls += "ab $experimentName $experimentVariation $apptimizeUserId"
        }
    }

    /**
     * get() returns the service without driving its lifecycle, so the members injectors supply
     * what dependency injection would otherwise provide.
     */
    private val service = Robolectric.buildService(MamTrackingService::class.java).get().also {
        MamTrackingService_MembersInjector.injectMamTracker(it, tracker)
        MamTrackingService_MembersInjector.injectSettingsStorage(it, settings)
    }

    /**
     * Only the from-start test sets this; the other tests leave it null and tearDown skips the
     * shutdown.
     */
    private var server: MockWebServer? = null

    @After
    fun tearDown() {
        server?.shutdown()
        stopKoin()
    }

    /**
     * From the start: the home screen enqueues the app start's MAM job, which (run as the system
     * runs it) sends the app start to the MAM server.
     */
    @Test
    @Config(application = MainApplication::class, shadows = [SystemJobScheduler::class])
    fun fromTheStartTheAppStartJobReachesTheMamServer() {
        SystemJobScheduler.forgetEarlierEnqueuers()
        server = FromStart.server("/mam/" to "")
        val component = AppDependencyInjection.getComponent(context)
        // The user has allowed tracking (the first start opts out until they choose).
        component.settingsStorage().saveBooleanValue("isOptedOut", false)
        FromStart.home()

        // Runs the job queued under MamTrackingService.JOB_ID, the way the system would run it.
        SystemJobScheduler.runJob(context, MamTrackingService.JOB_ID)

        // The id comes from the same component the app used, so the expected path matches this
        // installation.
        val installationId = component.installationManager().installationOrSessionId
        // The expected path stops before the timestamp segment, whose value depends on when the
        // job ran, and the request's query must carry an advertisingId parameter.
        assertTrue(server!!.request("/mam/v1/track/com-taltatia-zenrorix/19.15.0/$installationId/10003/").path.contains("advertisingId="))
    }

    @Test
    fun experimentRunReachesTheMamTrackerThroughTheJob() {
        val jobs = mutableListOf<Intent>()
        // Trampoline delivers the notified event to the starter before notifyEvent returns.
        val notifier = TrackingEventNotifierImpl(object : SchedulersProvider() {
            override fun computation(): Scheduler = Schedulers.trampoline()
        })
        // provideInstance builds the starter, which must subscribe to the notifier. The contract's
        // enqueueWork collects intents instead of queueing a job, so the test can run the work
        // itself.
        MamTrackingStarterImpl_Factory.provideInstance(Provider { context }, Provider { notifier },
            Provider { object : TrackingServiceContract {
                override fun enqueueWork(context: Context, intent: Intent) { jobs += intent }
            } })

        // Worked example: experiment shelf_layout, variation B and user apptimize-1 reach
        // trackABTest and are recorded as ab shelf_layout B apptimize-1; the true argument does
        // not appear in that call.
        notifier.notifyEvent(RunExperimentTrackingEvent("shelf_layout", "B", true, "apptimize-1"))

        // The single intent must target MamTrackingService, which is why handing it to the service
        // on the next line is the same path the job would take.
        assertEquals(MamTrackingService::class.java.name, jobs.single().component!!.className)
        service.onHandleWork(jobs.single())
        assertEquals(listOf("ab shelf_layout B apptimize-1"), calls)
    }

    @Test
    fun brochureViewsNeedBrochureAndPageAndOptedOutUsersSendNothing() {
        // Without page_nr the view is dropped; with page 3 it is tracked as view 7 3.
        service.onHandleWork(view().putExtra("brochure_id", 7L))
        service.onHandleWork(view().putExtra("brochure_id", 7L).putExtra("page_nr", 3))
        // After opting out, neither the view of brochure 8 nor the every-30-minutes start produces
        // a tracker call, so only view 7 3 remains.
        settings.saveBooleanValue("isOptedOut", true)
        service.onHandleWork(view().putExtra("brochure_id", 8L).putExtra("page_nr", 1))
        service.onHandleWork(Intent().putExtra(MamTrackingService.PARAM_TASK_TYPE, MamTrackingService.ACTION_TRACK_START_EVERY_30_MIN))

        assertEquals(listOf("view 7 3"), calls)
    }

    private fun view() =
        Intent().putExtra(MamTrackingService.PARAM_TASK_TYPE, MamTrackingService.ACTION_TRACK_BROCHURE_VIEW)
}
