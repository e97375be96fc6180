/*
 * Builds and sends an app_start event to Kraken V3 from a stream of lifecycle and deeplink events.
 * Earlier events fill state that the next qualifying resume reads: a fresh start marks the start
 * as cold, deeplink and activity-created events record the source and deeplink, and each pause
 * records a timestamp. A resume counts as an app start only when more than five seconds have
 * passed since the last pause. It then reads the location permission, location mechanism and
 * notification setting, together with the current screen.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.TrackingUtils
import com.taltatia.zenrorix.tracking.events.ActivityCreated
import com.taltatia.zenrorix.tracking.events.ActivityResumed
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AppStartDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class AppStartEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val context: Context,
    private val locationHelper: LocationHelper,
    val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    /**
     * True by default, so a start is warm unless APP_FRESH_START arrived since the last app start;
     * it is set back to true after each qualifying resume.
     */
    private var warmStart = true
    private var appStartSource: String? = null
    private var deeplink: String? = null
    /**
     * Starts at 0, so the first resume passes the timeout check.
     */
    private var lastActivityPausedTime = 0L

    companion object {
        /**
         * Codes written into AppStartDetailsSnippet; each group is a separate value set, used for
         * locationOptIn, pushOptIn and locationOption.
         */
        const val PERMISSION_ALLOWED = 2
        const val PERMISSION_DENIED = 3

        const val NOTIFICATIONS_ENABLED = 1
        const val NOTIFICATIONS_DISABLED = 2

        const val LOCATION_NOT_SET = 0
        const val LOCATION_REAL = 1
        const val LOCATION_CUSTOM = 2

        const val START_MODE_COLD = "cold"
        const val START_MODE_WARM = "warm"

        private const val APP_IN_BACKGROUND_TIMEOUT_MILLIS = 5000
    }

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.APP_FRESH_START -> {
                // A fresh start marks the next tracked app start as cold.
                warmStart = false
            }
            TrackingEventType.DEEPLINK_RECEIVED -> {
                // Events of this type that are not DeeplinkReceived are ignored and leave the
                // stored source unchanged.
                event as? DeeplinkReceived ?: return

                // Remember the source and the deeplink for the next app start event.
                if (TrackingUtils.isDeeplinkLaunchedByNotification(event)) {
                    appStartSource = TrackingUtils.getNotificationSourceForDeeplinkEvent(event)
                } else {
                    appStartSource = TrackingUtils.getDeeplinkSourceForDeeplinkEvent(event)
                }
                deeplink = TrackingUtils.getDeeplink(event)
            }
            TrackingEventType.ACTIVITY_CREATED -> {
                // Set the appStartSource in case no deeplinkReceived event fired with a source.
                if (appStartSource == null) {
                    event as? ActivityCreated ?: return
                    if (TrackingUtils.isDeeplinkLaunchedByNotification(event)) {
                        appStartSource = TrackingUtils.getNotificationSourceForDeeplinkEvent(event)
                    } else if (TrackingUtils.isAppLaunchedByShortCut(event)) {
                        appStartSource = TrackingUtils.getAppStartSourceForShortCut(event)
                    } else {
                        appStartSource = "Direct"
                    }
                }
            }
            TrackingEventType.ACTIVITY_PAUSED -> {
                lastActivityPausedTime = System.currentTimeMillis()
            }
            TrackingEventType.ACTIVITY_RESUMED -> {
                // Example: paused at 10000 ms and resumed at 14000 gives 4000, so no event is
                // sent; resumed at 16000 gives 6000, which exceeds 5000 and sends. A gap of
                // exactly 5000 does not count.
                if ((System.currentTimeMillis() - lastActivityPausedTime) > APP_IN_BACKGROUND_TIMEOUT_MILLIS) {
                    if (event is ActivityResumed) {
                        val permission = when {
                            // Any result other than PERMISSION_DENIED, which means
                            // PERMISSION_GRANTED, maps to PERMISSION_ALLOWED.
                            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED -> PERMISSION_ALLOWED
                            else -> PERMISSION_DENIED
                        }
                        // Any mechanism string not listed here falls back to LOCATION_NOT_SET.
                        val location = when (locationHelper.getLocationMechanism()) {
                            "RealLocation" -> LOCATION_REAL
                            "CustomLocation" -> LOCATION_CUSTOM
                            else -> LOCATION_NOT_SET
                        }
                        val notifications = when {
                            NotificationManagerCompat.from(context).areNotificationsEnabled() -> NOTIFICATIONS_ENABLED
                            else -> NOTIFICATIONS_DISABLED
                        }
                        val appStartDetailsSnippet = AppStartDetailsSnippet(
                            locationOptIn = permission,
                            locationOption = location,
                            pushOptIn = notifications,
                            source = appStartSource ?: "Direct",
                            deeplink = deeplink ?: "",
                            startMode = if (warmStart) START_MODE_WARM else START_MODE_COLD
                        )
                        // Shadows the incoming event inside this block; the screen snippet takes
                        // the current screen's name and id and uses the previous screen as its
                        // source.
                        val event = krakenV3Tracker.createEvent("app_start").apply {
                            snippets.add(ScreenSnippet(
                                name = screenTrackingManager.currentScreenName,
                                uuid = screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                                source = screenTrackingManager.previousScreenName
                            ))
                            snippets.add(appStartDetailsSnippet)
                            snippets.add(krakenV3Tracker.appSnippet)
                            snippets.add(krakenV3Tracker.geoSnippet)
                            snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                            snippets.add(krakenV3Tracker.deviceSnippet)
                        }
                        krakenV3Tracker.sendEvent(event = event)
                    }
                    // Runs even when the event is not an ActivityResumed, so later starts are
                    // reported as warm until another APP_FRESH_START.
                    warmStart = true
                }
                // Cleared on every resume, whether or not an event was sent, so a source or deeplink
                // from one launch does not carry over to a later one.
                appStartSource = null
                deeplink = null
            }
            else -> { /* do nothing */
            }
        }
    }
}
