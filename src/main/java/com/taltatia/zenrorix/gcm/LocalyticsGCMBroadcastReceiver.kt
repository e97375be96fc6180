/*
 * Handles push broadcasts that carry an "ll" extra by passing their extras to the injected
 * controller, which calls back with a view model for each notification to post. For each callback
 * the receiver builds a notification whose tap opens either a resolvable deeplink or the splash
 * screen. Both carry tracking extras and the original push data. The notification is posted under
 * the view model's request code.
 */
package com.taltatia.zenrorix.gcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.localytics.android.Localytics
import javax.inject.Inject

class LocalyticsGCMBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var controller: LocalyticsNotificationController

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without the "ll" extra return at once, before injection or any notification
        // work.
        if (!intent.hasExtra("ll")) {
            return
        }
        // Must run before the controller is touched, or reading the lateinit field throws
        // UninitializedPropertyAccessException.
        lazyInject(context)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        intent.extras?.let { data ->
            controller.processNotification(data) { viewModel ->
                val notification = getNotification(context, data, viewModel)
                try {
                    // The request code is also the notification id, so a later push with the same
                    // code replaces the one shown. A SecurityException from notify is logged
                    // instead of escaping the receiver.
                    notificationManager.notify(viewModel.requestCode, notification)
                } catch (se: SecurityException) {
                    Hipster.e(se, "Could not show notification $notification").send()
                }
            }
        }
    }

    /**
     * Creates a notification using the [NotificationCompat.Builder] class.
     *
     * @return The fully customised notification.
     */
    internal fun getNotification(context: Context, data: Bundle, viewModel: NotificationViewModel): Notification {
        // Push extras are copied onto the tap intent, so the launched activity sees the original
        // payload alongside the tracking extras.
        val viewNotificationIntent = getClickIntent(context, viewModel).putExtras(data)
        val viewPendingIntent = getPendingIntent(context, viewModel.requestCode, viewNotificationIntent)

        val message = viewModel.message
        val builder = NotificationCompat.Builder(context, viewModel.channelId)
                .setContentTitle(viewModel.title)
                .setSmallIcon(R.drawable.ic_stat_logo)
                .setColor(ResourcesCompat.getColor(context.resources, R.color.primary, null))
                .setLargeIcon(viewModel.icon)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(viewPendingIntent)
                .setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND)
                .setVibrate(LongArray(0))
                .setAutoCancel(true)

        // Content text is set only for a non-empty message, so an empty message leaves a
        // title-only collapsed view.
        if (message.isNotEmpty()) {
            builder.setContentText(message)
        }

        val bigMediaStyle: NotificationCompat.BigPictureStyle

        // With a rich image, BigPictureStyle is attached to the same builder in place of the
        // BigTextStyle set above. The summary line is added only for a non-empty message.
        if (viewModel.richImage != null) {
            bigMediaStyle = NotificationCompat.BigPictureStyle(builder)
                    .setBigContentTitle(viewModel.title)
            if (message.isNotEmpty()) {
                bigMediaStyle.setSummaryText(message)
            }

            bigMediaStyle.bigPicture(viewModel.richImage)
            return bigMediaStyle.build()!!
        } else {
            return builder.build()
        }
    }

    private fun getPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent {
        // FLAG_UPDATE_CURRENT makes a matching pending intent with the same request code take the
        // new extras, so repeated codes update the tap payload.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * The splash intent is the default. The deeplink intent, with the same tracking extras, is
     * used only when the deeplink is non-empty and some activity resolves it.
     */
    private fun getClickIntent(context: Context, viewModel: NotificationViewModel): Intent {
        val splashIntent = Intent(context, SplashActivity::class.java)
        splashIntent.putExtra("com.taltatia.zenrorix.tracking.EXTRA_NOTIFICATION_APP_START_SOURCE", "LocalyticsRemoteNotification")
        splashIntent.putExtra("notificationId", viewModel.notificationId)
        splashIntent.putExtra("notificationType", viewModel.notificationType)
        if (viewModel.popup?.isNotEmpty() == true) {
            splashIntent.putExtra("popup", viewModel.popup)
        }

        if (viewModel.deeplink.isEmpty()) {
            return splashIntent
        }

        val deepLinkIntent = Intent(Intent.ACTION_VIEW)

        deepLinkIntent.putExtra("com.taltatia.zenrorix.tracking.EXTRA_NOTIFICATION_APP_START_SOURCE", "LocalyticsRemoteNotification")
                .putExtra("notificationId", viewModel.notificationId)
                .putExtra("notificationType", viewModel.notificationType)

        if (viewModel.popup?.isNotEmpty() == true) {
            deepLinkIntent.putExtra("popup", viewModel.popup)
        }

        val deeplink = Uri.parse(viewModel.deeplink)
        deepLinkIntent.data = deeplink

        // If no activity handles the parsed URI, for example because of an unhandled scheme, the
        // error is logged and the splash intent is returned instead.
        if (intentWillResolve(context, deepLinkIntent)) {
            return deepLinkIntent
        } else {
            logDeepLinkError(viewModel.deeplink)
        }

        return splashIntent
    }

    private fun intentWillResolve(context: Context, intent: Intent): Boolean {
        return intent.resolveActivity(context.packageManager) != null
    }

    private fun lazyInject(context: Context) {
        // Injects only while the field is unset, so later broadcasts to the same instance skip the
        // component lookup.
        if (!::controller.isInitialized) {
            AppDependencyInjection.getComponent(context).inject(this)
        }
    }

    private fun logDeepLinkError(deepLink: String) {
        Hipster.e("Could not create valid notification intent from: $deepLink").send()
    }

    /**
     * Show a local notification based on the payload specified in the intent.
     */
    @Suppress("unused")
    private fun showNotification(context: Context, intent: Intent) {
        if ((!Localytics.displayPushNotification(intent.extras))) {
            // Localytics did not display it, so fall back to a standard notification
            val message = intent.getStringExtra(MESSAGE_KEY) ?: "Localytics Rapid Push Verification "
            // A missing message extra already got a default text, so this check skips only an
            // explicitly empty message.
            if (!TextUtils.isEmpty(message)) {
                val launchIntent = Intent(context, DeeplinkDispatcherActivity::class.java)
                val pendingIntent = getPendingIntent(context, 1, launchIntent)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationCompat = NotificationCompat.Builder(context)
                        .setSmallIcon(com.taltatia.zenrorix.R.drawable.ic_stat_logo)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(message)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                        .setContentIntent(pendingIntent)
                        .setDefaults(-1)
                        .setAutoCancel(true)
                        .build()
                // Posted under id 0 with request code 1, so each fallback notification replaces
                // the previous one and reuses its pending intent.
                notificationManager.notify(0, notificationCompat)
            }
        }
    }

    companion object {
        private const val MESSAGE_KEY = "message"
    }
}
