/*
 * Turns incoming push broadcasts into system notifications and records analytics for each step.
 * onReceive first offers the intent to PushHandler; only intents it does not consume and that
 * carry an "ll" extra go on to processBundle. processBundle runs in a coroutine: it gets a
 * NotificationViewModel from PushRepository, tracks a received event, checks that notifications
 * are allowed, then builds and posts the notification. A tap opens PushTrackingActivity through a
 * PendingIntent whose extras carry the notification id, type, campaign id and the full push
 * bundle.
 */
package com.taltatia.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import pendingintents.PendingIntentFlags
import com.taltatia.tracking.localytics.LocalyticsTracker
import notificationconfig.NotificationConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import push.PushRepository
import notificationmodel.NotificationViewModel
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import logging.AppLog
import notificationevents.NotificationEventMapper
import notificationevents.NotificationIdentifier
import channels.ChannelRepository
import pushhandling.PushHandler
import appconfig.AppConfig
import tracking.TrackingRepository
import analytics.Analytics

/**
 * Koin resolves each injected dependency lazily on first access, so none is looked up for a
 * broadcast that returns early.
 */
class LocalyticsGCMBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    private val pushRepository: PushRepository by inject()
    private val localyticsTracker: LocalyticsTracker by inject()
    private val analytics: Analytics by inject()
    private val pushHandler: PushHandler by inject()
    private val trackingRepository: TrackingRepository by inject()
    private val channelRepository: ChannelRepository by inject()
    private val appConfig: AppConfig by inject()
    private val notificationConfig: NotificationConfig by inject()

    /**
     * Both the app-wide switch and the view model's channel must be enabled; when the app-wide
     * switch is off, the channel repository is not queried.
     */
    private fun isNotificationAllowed(
        notificationViewModel: NotificationViewModel,
        notificationManagerCompat: NotificationManagerCompat
    ): Boolean {
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            return false
        }

        return channelRepository.isEnabled(notificationViewModel.channelId)
    }

    // Reads the campaign id ("ca") from the "ll" payload; "error" if it is missing or malformed.
    private fun parseCampaignId(bundle: Bundle): String {
        return try {
            val jsonObject = JSONObject(bundle.getString("ll") ?: "")
            // For an "ll" value of {"ca":42} this returns "42"; a non-numeric "ca" throws and
            // falls back to "error".
            jsonObject.getInt("ca").toString()
        } catch (e: Throwable) {
            "error"
        }
    }

    /**
     * The popup extra is added only when popup is non-null and non-empty, so the receiving side
     * sees it as absent rather than blank.
     */
    private fun createTrackingIntent(context: Context, notificationViewModel: NotificationViewModel, campaignId: String): Intent {
        return Intent(context, PushTrackingActivity::class.java).apply {
            putExtra("com.taltatia.zenrorix.tracking.AppStartExtras.EXTRA_NOTIFICATION_APP_START_SOURCE", "LocalyticsRemoteNotification")
            putExtra("com.taltatia.zenrorix.tracking.AppStartExtras.EXTRA_NOTIFICATION_ID", notificationViewModel.notificationId)
            putExtra("com.taltatia.zenrorix.tracking.AppStartExtras.EXTRA_NOTIFICATION_TYPE", notificationViewModel.notificationType)
            putExtra("com.taltatia.zenrorix.tracking.AppStartExtras.EXTRA_NOTIFICATION_CAMPAIGN_ID", campaignId)
            if (!notificationViewModel.popup.isNullOrEmpty()) {
                putExtra("popup", notificationViewModel.popup)
            }
        }
    }

    private fun buildNotification(
        context: Context,
        data: Bundle,
        notificationViewModel: NotificationViewModel,
        campaignId: String
    ): Notification {
        // putExtras runs after the tracking extras are set, so a push key with the same name as
        // one of them overwrites it.
        val trackingIntent = createTrackingIntent(context, notificationViewModel, campaignId).putExtras(data)

        // Using androidNotificationId as the request code keeps PendingIntents for different
        // notifications apart; with FLAG_UPDATE_CURRENT, a new push with the same id replaces the
        // extras of the earlier one.
        val contentIntent = createContentIntent(
            context,
            notificationViewModel.androidNotificationId,
            trackingIntent
        )

        AppLog.debug("Tracking intent: $trackingIntent")
        AppLog.debug("Content intent: $contentIntent")

        // The push message serves as both the collapsed body text and the expanded big text.
        val appName: CharSequence = notificationViewModel.message

        val notificationBuilder = NotificationCompat.Builder(context, notificationViewModel.channelId)
            .setContentTitle(notificationViewModel.title)
            .setSmallIcon(notificationConfig.smallIcon)
            .setColor(
                ResourcesCompat.getColor(
                    context.resources,
                    notificationConfig.color,
                    null
                )
            )
            .setLargeIcon(notificationViewModel.largeIcon)
            .setStyle(NotificationCompat.BigTextStyle().bigText(appName))
            .setContentIntent(contentIntent)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
            .setVibrate(LongArray(0))
            .setAutoCancel(true)

        // Content text is set only for a non-empty message, so an empty message leaves the
        // collapsed view with just the title.
        if (appName.isNotEmpty()) {
            notificationBuilder.setContentText(appName)
        }

        // When a big picture is present, BigPictureStyle replaces the BigTextStyle set above and
        // the notification is built through the style; otherwise the builder is built directly.
        return notificationViewModel.bigPicture?.let {
            val style = NotificationCompat.BigPictureStyle(notificationBuilder)
                .setBigContentTitle(notificationViewModel.title)
            if (appName.isNotEmpty()) {
                style.setSummaryText(appName)
            }
            style.bigPicture(it).build()!!
        } ?: notificationBuilder.build()
    }

    private fun createContentIntent(
        context: Context,
        requestCode: Int,
        trackingIntent: Intent
    ): PendingIntent {
        return PendingIntent.getActivity(
            context,
            requestCode,
            trackingIntent,
            PendingIntentFlags.create(PendingIntent.FLAG_UPDATE_CURRENT, mutable = true),
        )
    }

    private fun Bundle?.toMap(): Map<String, Any?> {
        // A null bundle yields an empty map, so the log lines in onReceive never fail on missing
        // extras.
        this ?: return emptyMap()
        return keySet().associateWith { get(it) }
    }

    private fun processBundle(context: Context, data: Bundle) {
        // The work runs in a coroutine, so onReceive returns before the notification is built or
        // shown. goAsync keeps the broadcast, and so the process, alive until the coroutine ends.
        val pendingResult = goAsync()
        GlobalScope.launch {
            // When the repository returns no view model, nothing is tracked or shown, but
            // invokeOnCompletion still finishes the pending result.
            val notificationViewModel = pushRepository.getNotificationViewModel(data) ?: return@launch
            val campaignId = parseCampaignId(data)
            val notificationId = notificationViewModel.notificationId
            val notificationType = notificationViewModel.notificationType

            // A full identifier needs both id and type; otherwise the partial one is built from
            // the campaign id, which may be "error".
            if (notificationId != null && notificationType != null) {
                val event = NotificationEventMapper.map(NotificationIdentifier.Full(notificationId, notificationType))
                trackingRepository.track(event)
            } else {
                val event = NotificationEventMapper.map(NotificationIdentifier.Partial(campaignId))
                trackingRepository.track(event)
            }

            // This received event is recorded before the permission check, so it counts pushes
            // that are later suppressed.
            analytics.track("notification_received", mapOf("source" to "Localytics"))

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            if (isNotificationAllowed(notificationViewModel, notificationManagerCompat)) {
                val notification = buildNotification(context, data, notificationViewModel, campaignId)
                // A SecurityException from notify is caught, tracked as not displayed and
                // reported, and it does not reach the coroutine.
                try {
                    notificationManagerCompat.notify(notificationViewModel.androidNotificationId, notification)
                    analytics.track("notification_displayed", mapOf("campaignId" to campaignId, "source" to "Localytics"))
                } catch (e: SecurityException) {
                    analytics.track("notification_not_displayed", mapOf("reason" to "exception", "campaignId" to campaignId, "source" to "Localytics"))
                    AppLog.error(e, "Could not show notification $notificationViewModel").report()
                }
            } else {
                // This covers both a disabled app-wide switch and a disabled channel; unlike the
                // exception case, no campaign id is sent.
                analytics.track("notification_not_displayed", mapOf("reason" to "disabled", "source" to "Localytics"))
            }
        }.invokeOnCompletion { pendingResult.finish() }
    }

    /**
     * Shows a plain notification on the "crm" channel only for intents that LocalyticsTracker does
     * not recognise as its own messages, using a default text when "message" is absent.
     */
    private fun showVerificationNotification(context: Context, intent: Intent) {
        if (!localyticsTracker.isLocalyticsMessage(intent.extras)) {
            val message = intent.getStringExtra("message") ?: "Localytics Rapid Push Verification "
            // message cannot be null here, so this check only rejects a blank "message" extra.
            if (!message.isNullOrBlank()) {
                val pendingIntent = createContentIntent(
                    context,
                    1,
                    Intent(context, PushTrackingActivity::class.java)
                )

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notification = NotificationCompat.Builder(context, "crm")
                    .setSmallIcon(notificationConfig.smallIcon)
                    .setContentTitle(appConfig.getAppName())
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setContentIntent(pendingIntent)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .build()

                // A fixed id of 0 means each verification notification replaces the previous one.
                val notificationId = 0
                notificationManager.notify(notificationId, notification)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // PushHandler gets the first chance at every intent; when it returns true, none of the
        // Localytics handling runs.
        if (pushHandler.handleIntent(intent)) return

        // Without an "ll" extra the push is logged with its contents, reported as an error and
        // tracked as invalid, and no notification is shown.
        if (!intent.hasExtra("ll")) {
            AppLog.debug("Notification content: ${intent.extras.toMap()}")
            AppLog.error("Invalid notification received").report()
            analytics.track("invalid_notification_received", mapOf("reason" to "Missing ll field"))
            return
        }

        AppLog.debug("Showing notification ${intent.extras.toMap()}")

        val extras = intent.extras
        if (extras != null) {
            processBundle(context, extras)
            return
        }

        if (appConfig.isPushVerificationEnabled()) {
            showVerificationNotification(context, intent)
        }
    }
}
