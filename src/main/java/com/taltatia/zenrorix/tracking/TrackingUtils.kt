/*
 * Reads app-start details from the Intent carried by DeeplinkReceived and ActivityCreated events.
 * These details are whether a notification or a shortcut started the app, the source extra, the
 * deeplink URI, and a source label derived from the referrer name extra. It also holds the check
 * that rejects two event handlers of the same class, which the List extension in TrackingUtilsKt
 * calls.
 */
package com.taltatia.zenrorix.tracking

import android.content.Intent
import android.net.Uri
import com.taltatia.zenrorix.tracking.events.ActivityCreated
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived

internal object TrackingUtils {

    private const val EXTRA_REFERRER_NAME = "android.intent.extra.REFERRER_NAME"
    const val EXTRA_NOTIFICATION_APP_START_SOURCE = "com.taltatia.zenrorix.tracking.EXTRA_NOTIFICATION_APP_START_SOURCE"

    @JvmStatic
    fun getNotificationSourceForDeeplinkEvent(deeplinkAppStartEvent: DeeplinkReceived) =
                deeplinkAppStartEvent.openingIntent
                        .getStringExtra(EXTRA_NOTIFICATION_APP_START_SOURCE)

    @JvmStatic
    fun getDeeplinkSourceForDeeplinkEvent(deeplinkAppStartEvent: DeeplinkReceived): String {
        val referrer = with(deeplinkAppStartEvent.openingIntent) {
            getReferrer(this)
        }
        // The label depends only on what ReferrerParser returns. GoogleApp and Chrome both map to
        // GoogleAppIndexing, and any other result falls back to Deeplink.
        return when (ReferrerParser(referrer).parse()) {
            "GoogleApp", "Chrome" -> "GoogleAppIndexing"
            "GoogleBot" -> "GoogleBot"
            else -> "Deeplink"
        }
    }

    @JvmStatic
    fun isDeeplinkLaunchedByNotification(deeplinkAppStartEvent: DeeplinkReceived) =
                isDeeplinkLaunchedByNotification(deeplinkAppStartEvent.openingIntent)

    /**
     * Only the presence of the extra counts, so an intent whose extra value is null still counts
     * as a notification launch.
     */
    @JvmStatic
    fun isDeeplinkLaunchedByNotification(openingIntent: Intent) =
            openingIntent.hasExtra(EXTRA_NOTIFICATION_APP_START_SOURCE)

    @JvmStatic
    fun getNotificationSourceForDeeplinkEvent(activityCreated: ActivityCreated) =
            activityCreated.intent
                        .getStringExtra(EXTRA_NOTIFICATION_APP_START_SOURCE)

    @JvmStatic
    fun isDeeplinkLaunchedByNotification(activityCreated: ActivityCreated) =
            activityCreated.intent
                    .hasExtra(EXTRA_NOTIFICATION_APP_START_SOURCE)

    @JvmStatic
    fun isAppLaunchedByShortCut(activityCreated: ActivityCreated) = activityCreated.intent.hasExtra("AppShortcut")

    @JvmStatic
    fun getAppStartSourceForShortCut(activityCreated: ActivityCreated) =
            activityCreated.intent.getStringExtra("AppShortcut")

    /**
     * Gives an empty string when the intent has no data URI.
     */
    @JvmStatic
    fun getDeeplink(deeplinkAppStartEvent: DeeplinkReceived) =
                deeplinkAppStartEvent.openingIntent
                        .dataString
                        .orEmpty()

    /**
     * Ensures that no two event handlers are instances of the same class.
     */
    @JvmStatic
    fun <E : Collection<Any>> checkDuplicateEventHandlers(eventHandlers: E): E {
        // Classes seen so far are kept in order. Because exact runtime classes are compared, a
        // subclass and its superclass do not clash. For handlers [A(), B(), A()] the check throws
        // at position 2.
        eventHandlers.foldIndexed(ArrayList<Class<*>>(), { position: Int, classes: ArrayList<Class<*>>, eventHandler: Any ->
            if (eventHandler::class.java in classes) {
                throw IllegalArgumentException("Duplicate event handler detected at position $position for ${eventHandler::class.java.name}")
            }
            classes.add(eventHandler::class.java)
            classes
        })
        // The input comes back unchanged, so callers can chain the check.
        return eventHandlers
    }

    private fun getReferrer(intent: Intent): Uri? {
        val referrerName = intent.getStringExtra(EXTRA_REFERRER_NAME)
        if (referrerName != null) {
            return Uri.parse(referrerName)
        }
        return null
    }
}
