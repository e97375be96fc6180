/*
 * Queues MAM tracking work by building intents for MamTrackingService and passing them to
 * TrackingServiceContract.enqueueWork. Each public method tags its intent with its own task_type
 * and adds the extras for its kind of event: an app start, a brochure page view or an A/B
 * experiment. When constructed, the class also subscribes to the tracking event notifier. From
 * then on, each EXPERIMENT_RUN event that is a RunExperimentTrackingEvent is turned into an A/B
 * test intent.
 */
package com.taltatia.zenrorix.tracking.platforms.mam

import android.content.Context
import android.content.Intent

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.TrackingServiceContract
import com.taltatia.zenrorix.tracking.events.RunExperimentTrackingEvent

import io.reactivex.functions.Consumer

@ApplicationScope
internal class MamTrackingStarterImpl(
    private val context: Context,
    trackingEventNotifier: TrackingEventNotifier,
    private val trackingServiceWrapper: TrackingServiceContract
) : MamTrackingStarter {

    init {
        trackingEventNotifier.eventObservable
            .subscribe(Consumer<TrackingEvent> { trackingEvent ->
                when (trackingEvent.type) {
                    TrackingEventType.EXPERIMENT_RUN -> {
                        (trackingEvent as? RunExperimentTrackingEvent)?.let {
                            Hipster.d("Sent ${it.name} = ${it.variation}")
                            startIntentToTrackABTest(it.name, it.variation, it.apptimizeUserId)
                        }
                    }
                    else -> return@Consumer
                }
            }, Consumer<Throwable> { e -> Hipster.e(e) })
    }

    override fun startIntentToTrackAppStart() {
        val intent = Intent(context, MamTrackingService::class.java)
        // The task_type value selects the kind of work. These keys and numbers must match the code
        // that reads the intent.
        intent.putExtra("task_type", 1)
        trackingServiceWrapper.enqueueWork(context, intent)
    }

    override fun startIntentToTrackBrochureView(brochureId: Long, pageNr: Int) {
        val intent = Intent(context, MamTrackingService::class.java)
        // brochure_id is stored as a Long and page_nr as an Int, so the reader has to fetch each
        // one with the matching type.
        intent.putExtra("task_type", 2)
        intent.putExtra("brochure_id", brochureId)
        intent.putExtra("page_nr", pageNr)
        trackingServiceWrapper.enqueueWork(context, intent)
    }


    override fun startIntentToTrackABTest(
        experimentName: String,
        experimentVariation: String,
        apptimizeUserId: String
    ) {
        val intent = Intent(context, MamTrackingService::class.java)
        // The experiment name, the variation and the user id all travel as String extras under
        // these exact keys.
        intent.putExtra("task_type", 3)
        intent.putExtra("testName", experimentName)
        intent.putExtra("testVariation", experimentVariation)
        intent.putExtra("apptimizeUserId", apptimizeUserId)
        trackingServiceWrapper.enqueueWork(context, intent)
    }
}
