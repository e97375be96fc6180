/*
 * Registers the app's four notification channels as soon as an instance is constructed, but only
 * on Android O and later, where channels exist. Notifications must use the companion's ids to land
 * in these channels. All four channels use default importance and never light the LED. They differ
 * only in whether they show a badge and whether they vibrate.
 */
package com.taltatia.zenrorix.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.taltatia.zenrorix.R

class NotificationChannels(private val context: Context) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A plain cast is used here, so a service of another type fails with an exception
            // instead of being skipped.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The ticker channel is the only one of the four that does not vibrate.
            val tickerChannel = NotificationChannel(
                CHANNEL_FAVORITES_ID,
                context.getString(R.string.ticker_notification_settings_label),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(R.string.ticker_notification_settings_description)
                setShowBadge(true)
                enableLights(false)
                enableVibration(false)
            }
            val dealsChannel = NotificationChannel(
                CHANNEL_DEALS_ID,
                context.getString(R.string.crm_notification_settings_label),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(R.string.crm_notification_settings_description)
                setShowBadge(true)
                enableLights(false)
                enableVibration(true)
            }
            // The geofencing channel is the only one that hides its badge on the launcher icon.
            val geofencingChannel = NotificationChannel(
                CHANNEL_NEARBY_ID,
                context.getString(R.string.geofencing_notification_settings_label),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(R.string.geofencing_notification_settings_description)
                setShowBadge(false)
                enableLights(false)
                enableVibration(true)
            }
            val listChannel = NotificationChannel(
                CHANNEL_SHOPPING_LIST_ID,
                context.getString(R.string.offers_expiration_notification_settings_label),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(R.string.offers_expiration_notification_settings_description)
                setShowBadge(true)
                enableLights(false)
                enableVibration(true)
            }
            // Creating a channel whose id already exists only updates its name and description and
            // keeps the user's settings, so repeated construction does not reset those settings.
            notificationManager.createNotificationChannels(listOf(tickerChannel, dealsChannel, geofencingChannel, listChannel))
        }
    }

    companion object {
        /**
         * The system stores channels by these string values, not by the constant names. Changing a
         * value creates a new channel and leaves the old one behind.
         */
        const val CHANNEL_FAVORITES_ID = "ticker"
        const val CHANNEL_DEALS_ID = "crm"
        const val CHANNEL_NEARBY_ID = "geofences"
        const val CHANNEL_SHOPPING_LIST_ID = "offer_notification"
    }
}
