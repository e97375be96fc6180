/*
 * Runs every six hours as unique periodic work and notifies the user of shopping list items that
 * expire within the next 24 hours. doWork injects the repository and then calls
 * notifyExpiringItems with the current time, which reads the whole list, filters it and, for each
 * match, posts a notification and then blocks until the item is saved with expireNotificationShown
 * set. Saving each item right after its notification keeps it out of later runs even if a later
 * item fails.
 */
package com.taltatia.zenrorix.shoppinglist.notification

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.notifications.NotificationChannels
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Reminds the user of shopping list offers whose notification is enabled and that expire within
 * the next day, once per item; the item is then stored as notified.
 */
class ShoppingListNotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Set by the inject call in doWork; reading it earlier throws
     * UninitializedPropertyAccessException, as it is lateinit.
     */
    @Inject
    lateinit var shoppingListRepository: ShoppingListRepository

    override fun doWork(): Result {
        AppDependencyInjection.getComponent(applicationContext).inject(this)
        return notifyExpiringItems(Date())
    }

    internal fun notifyExpiringItems(now: Date): Result {
        // For now = Monday 10:00 the window ends Tuesday 10:00; before and after are strict, so
        // both ends count as inside.
        val threshold = Date(now.time + TimeUnit.HOURS.toMillis(EXPIRING_WITHIN_HOURS))
        return try {
            shoppingListRepository.shoppingListItems.blockingGet()
                    .filter {
                        val expireDate = it.clipping.expireDate
                        it.clipping.expireNotificationEnabled && !it.clipping.expireNotificationShown &&
                                !it.isChecked && expireDate != null && !expireDate.before(now) &&
                                !expireDate.after(threshold)
                    }
                    .forEach {
                        showNotification(it.id, it.title)
                        // blockingAwait blocks until the update completes and rethrows its error,
                        // which ends the loop.
                        shoppingListRepository.updateShoppingListItem(
                                it.copy(clipping = it.clipping.copy(expireNotificationShown = true))
                        ).blockingAwait()
                    }
            Result.success()
        } catch (e: RuntimeException) {
            Hipster.e(e, "Could not notify expiring shopping list items").send()
            Result.retry()
        }
    }

    private fun showNotification(itemId: Long, title: String) {
        val context = applicationContext
        // The launch intent can be null, and the notification then has no tap action.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, NotificationChannels.CHANNEL_SHOPPING_LIST_ID)
                .setSmallIcon(R.drawable.ic_stat_shopping_list)
                .setContentTitle(context.getString(R.string.shopping_list_notification_title))
                .setContentText(context.getString(R.string.shopping_list_notification_text, title))
                .setAutoCancel(true)
                .apply {
                    if (launchIntent != null) {
                        // The item id is the request code, so each item gets its own
                        // PendingIntent; FLAG_UPDATE_CURRENT updates an existing one with the new
                        // intent's extras.
                        setContentIntent(PendingIntent.getActivity(context, itemId.toInt(), launchIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                    }
                }
                .build()
        // Tag plus item id identify the notification, so a second one for the same item replaces
        // the first.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_TAG, itemId.toInt(), notification)
    }

    companion object {
        private const val WORK_NAME = "shopping_list_notification"
        private const val NOTIFICATION_TAG = "shopping_list_expiry"
        private const val EXPIRING_WITHIN_HOURS = 24L

        /**
         * Checks the list a few times a day; an already scheduled check is kept.
         */
        @JvmStatic
        fun scheduleWork() {
            // KEEP leaves a period already scheduled under WORK_NAME as it is and drops this
            // request.
            val request = PeriodicWorkRequest.Builder(ShoppingListNotificationWorker::class.java, 6, TimeUnit.HOURS).build()
            WorkManager.getInstance().enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
