/*
 * On Lollipop and newer, reads the app's pending jobs and, when there are more than 50, cancels
 * all of them after logging each one and sends an error report. It then schedules the geofence
 * tracking sync only when GPS permission was granted, and always schedules the shopping-list
 * notification work. Nothing is stored between calls.
 */
package com.taltatia.zenrorix

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build

import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.geofences.GeofenceNotificationTrackingSyncWorker
import com.taltatia.zenrorix.shoppinglist.notification.ShoppingListNotificationWorker

object JobSchedulerUtil {

    @JvmStatic
    fun scheduleJobs(context: Context, gpsPermissionGranted: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?

            if (jobScheduler != null) {
                // A null pending-job list counts as empty, so the cleanup is skipped.
                val jobList: List<JobInfo> = jobScheduler.allPendingJobs ?: emptyList()

                // Too many pending jobs: cancel them all and report what was scheduled
                if (jobList.size > 50) {
                    jobScheduler.cancelAll()
                    Hipster.d("Scheduled jobs: %s", jobList.size)
                    // jobList was read before cancelAll, so the cancelled jobs can still be listed
                    // here.
                    for (job in jobList) {
                        Hipster.d("Scheduled job: %s with extras %s", job.toString(), job.extras.toString())
                    }
                    Hipster.e("The user has currently too many jobs scheduled").send()
                }
            }
        }

        if (gpsPermissionGranted) {
            GeofenceNotificationTrackingSyncWorker.scheduleWork()
        } else {
            Hipster.d("User denied GPS permission, Geofence is off").send()
        }

        // Runs whatever the permission state.
        ShoppingListNotificationWorker.scheduleWork()
    }
}
