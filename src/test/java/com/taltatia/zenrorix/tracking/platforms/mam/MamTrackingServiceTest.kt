package com.taltatia.zenrorix.tracking.platforms.mam

import android.content.Context
import android.content.Intent
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.TrackingServiceContract
import com.taltatia.zenrorix.tracking.events.RunExperimentTrackingEvent
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

/**
 * MAM work goes from the starter through its job intent to MamTrackingService, which hands it to
 * the MAM tracker (recorded here; MamTrackingApiImplTest covers the endpoint).
 */
@RunWith(RobolectricTestRunner::class)
class MamTrackingServiceTest {

    private val context = RuntimeEnvironment.getApplication()
    private val settings = SharedPreferencesStorage(context)
    private val calls = mutableListOf<String>()

    private val tracker = object : MamTracker {
        override fun trackInstallation(trigger: String, referrer: String?) { calls += "install $trigger $referrer" }
        override fun trackAppStart() { calls += "appStart" }
        override fun trackZenvaVo(brochureId: Long, pageNr: Int) { calls += "view $brochureId $pageNr" }
        override fun trackFavoriteAdded() { calls += "favorite" }
        override fun trackGeofence(geofenceTrackingInfo: GeofenceTrackingInfo, onError: ((Throwable) -> Unit)?, trackingRetry: Boolean) {}
        override fun trackABTest(experimentName: String, experimentVariation: String, apptimizeUserId: String) {
            calls += "ab $experimentName $experimentVariation $apptimizeUserId"
        }
    }

    private val service = Robolectric.buildService(MamTrackingService::class.java).get().also {
        MamTrackingService_MembersInjector.injectMamTracker(it, tracker)
        MamTrackingService_MembersInjector.injectSettingsStorage(it, settings)
    }

    @Test
    fun experimentRunReachesTheMamTrackerThroughTheJob() {
        val jobs = mutableListOf<Intent>()
        val notifier = TrackingEventNotifierImpl(object : SchedulersProvider() {
            override fun computation(): Scheduler = Schedulers.trampoline()
        })
        MamTrackingStarterImpl_Factory.provideInstance(Provider { context }, Provider { notifier },
            Provider { object : TrackingServiceContract {
                override fun enqueueWork(context: Context, intent: Intent) { jobs += intent }
            } })

        notifier.notifyEvent(RunExperimentTrackingEvent("shelf_layout", "B", true, "apptimize-1"))

        assertEquals(MamTrackingService::class.java.name, jobs.single().component!!.className)
        service.onHandleWork(jobs.single())
        assertEquals(listOf("ab shelf_layout B apptimize-1"), calls)
    }

    @Test
    fun brochureViewsNeedBrochureAndPageAndOptedOutUsersSendNothing() {
        service.onHandleWork(view().putExtra("brochure_id", 7L))
        service.onHandleWork(view().putExtra("brochure_id", 7L).putExtra("page_nr", 3))
        settings.saveBooleanValue("isOptedOut", true)
        service.onHandleWork(view().putExtra("brochure_id", 8L).putExtra("page_nr", 1))
        service.onHandleWork(Intent().putExtra(MamTrackingService.PARAM_TASK_TYPE, MamTrackingService.ACTION_TRACK_START_EVERY_30_MIN))

        assertEquals(listOf("view 7 3"), calls)
    }

    private fun view() =
        Intent().putExtra(MamTrackingService.PARAM_TASK_TYPE, MamTrackingService.ACTION_TRACK_BROCHURE_VIEW)
}
