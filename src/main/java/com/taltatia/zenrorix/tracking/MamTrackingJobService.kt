package com.taltatia.zenrorix.tracking

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingService

/**
 * Enqueues MAM tracking work on MamTrackingService, always under its one job id.
 */
class MamTrackingJobService : TrackingServiceContract {

    override fun enqueueWork(context: Context, intent: Intent) {
        JobIntentService.enqueueWork(context, MamTrackingService::class.java, MamTrackingService.JOB_ID, intent)
    }
}
