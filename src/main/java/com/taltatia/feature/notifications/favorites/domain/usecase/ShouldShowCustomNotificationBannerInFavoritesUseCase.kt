/*
 * Decides whether the custom notification-permission banner should appear in favorites. It checks
 * in turn that the SDK level is at least 33, that permission is not granted, that there are fewer
 * than two dismissals, and that there is either no recorded dismissal session or at least five
 * sessions since that one. Debug values are logged on each call, and a companion flag can make one
 * granted check count as not granted.
 */
package com.taltatia.feature.notifications.favorites.domain.usecase

import androidx.annotation.Keep
import appinfo.ApplicationInfo
import com.taltatia.settings.PreferencesSettings
import logging.ErrorReporter
import permission.HasNotificationPermissionUseCase
import session.SessionIdProvider

class ShouldShowCustomNotificationBannerInFavoritesUseCase(
    private val hasNotificationPermissionUseCase: HasNotificationPermissionUseCase,
    private val applicationInfo: ApplicationInfo,
    private val preferencesSettings: PreferencesSettings,
    private val sessionIdProvider: SessionIdProvider,
) {

    fun shouldShowBanner(): Boolean {
        ErrorReporter.debug("sdk = ${applicationInfo.sdk()}")
        ErrorReporter.debug("force = $EMULATE_NOT_HAVING_PERMISSION_ON_FIRST_HAS_PERMISSION_CHECK")
        ErrorReporter.debug("dismissCount = ${preferencesSettings.dismissCount()}")
        ErrorReporter.debug("dismissedOnSession = ${preferencesSettings.dismissedOnSession()}")

        // Below SDK 33 the banner is never shown, whatever the permission or dismissal state.
        if (applicationInfo.sdk() < 33) {
            ErrorReporter.debug("return false 1")
            return false
        }

        if (hasNotificationPermissionUseCase.hasPermission()) {
            // The flag is cleared on use, so only this call falls through to the dismissal checks;
            // later granted checks return false.
            if (EMULATE_NOT_HAVING_PERMISSION_ON_FIRST_HAS_PERMISSION_CHECK) {
                EMULATE_NOT_HAVING_PERMISSION_ON_FIRST_HAS_PERMISSION_CHECK = false
            } else {
                ErrorReporter.debug("return false 2")
                return false
            }
        }

        // Two or more dismissals hide the banner for good, regardless of how many sessions have
        // passed.
        if (preferencesSettings.dismissCount() >= 2) {
            return false
        }

        val dismissedOnSession = preferencesSettings.dismissedOnSession()
        if (dismissedOnSession == null) {
            ErrorReporter.debug("return true")
            return true
        }

        // Example: dismissed on session 10 and now on session 14 gives 4, so false; on session 15
        // it gives 5, so true.
        val sessionDelayPassed = sessionIdProvider.currentSession() - dismissedOnSession >= 5

        ErrorReporter.debug("return $sessionDelayPassed 3")
        return sessionDelayPassed
    }

    companion object {

        // When set, the next granted permission check is treated once as not granted.
        var EMULATE_NOT_HAVING_PERMISSION_ON_FIRST_HAS_PERMISSION_CHECK = false
            @Keep set
    }
}
