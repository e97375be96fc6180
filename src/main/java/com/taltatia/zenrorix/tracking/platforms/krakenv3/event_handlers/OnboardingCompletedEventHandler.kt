/*
 * Sends a Kraken "onboarding_complete" event when the onboarding completed tracking event arrives.
 * At handling time it reads the coarse location permission, the notification setting and the
 * location mechanism. Each is encoded as a number in an AppStartDetailsSnippet, next to the screen
 * snippet and the tracker's common snippets. Other event types are ignored, and no state is kept
 * between calls.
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
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AppStartDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OnboardingCompletedEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val context: Context,
    private val locationHelper: LocationHelper,
    val screenTrackingManager: ScreenTrackingManager) : TrackingEventHandler()  {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        if (event.type == TrackingEventType.ONBOARDING_COMPLETED) {
            // Any permission state other than denied counts as granted and gives 2; denied gives
            // 3, and only coarse location is checked.
            val permissionCode = if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED) {
                2
            } else {
                3
            }

            // Enabled notifications give 1 and disabled ones give 2.
            val hasNotifications = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                1
            } else {
                2
            }

            // Any unlisted value maps to 0; for example, "CustomLocation" gives 2.
            val locationMechanism = when (locationHelper.locationMechanism) {
                "RealLocation" -> 1
                "CustomLocation" -> 2
                else -> 0
            }

            krakenV3Tracker.createEvent("onboarding_complete").also {
                // The source is whatever screen is current when the event is handled, while the
                // name and uuid are fixed to onboarding.
                it.snippets += ScreenSnippet(
                    name = "onboarding",
                    source = screenTrackingManager.currentScreenName,
                    uuid = screenTrackingManager.currentScreenId("onboarding")
                )
                it.snippets += krakenV3Tracker.appSnippet
                it.snippets += krakenV3Tracker.geoSnippet
                it.snippets += krakenV3Tracker.deviceSnippet
                it.snippets += krakenV3Tracker.privacyAwareUserSessionSnippet
                // Source, deeplink and start mode are the same fixed values for every onboarding
                // completion.
                it.snippets += AppStartDetailsSnippet(
                    locationOptIn = permissionCode,
                    locationOption = locationMechanism,
                    pushOptIn = hasNotifications,
                    source = "Direct",
                    deeplink = "",
                    startMode = "cold"
                )
                krakenV3Tracker.sendEvent(it)
            }
        }
    }
}
