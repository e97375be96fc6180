/*
 * Holds the app's own preferences and one-time hint flags, each property mapped by a delegate to
 * one key in the single store passed in, with the delegate's last argument as the value used while
 * that key is unset.
 */
package com.taltatia.settings

import com.taltatia.settings.storage.SettingsStorageBackend
import com.taltatia.settings.util.BooleanDelegate
import com.taltatia.settings.util.IntDelegate

/**
 * The user's app preferences and one-time hints.
 */
class PreferencesSettings(defaultSettingsStorageBackend: SettingsStorageBackend) {

    /**
     * The chosen shelf sorting id; -1 while none is stored.
     */
    var shelfSorting: Int by IntDelegate(defaultSettingsStorageBackend, "shelfSorting", -1)

    /**
     * This is the same key name, "show_tour", that SplashActivity reads with a default of true to
     * decide whether to open the tour.
     */
    var shouldShowTour: Boolean by BooleanDelegate(defaultSettingsStorageBackend, "show_tour", true)

    var shouldShowInterestsOnboarding: Boolean by BooleanDelegate(defaultSettingsStorageBackend, "showInterestsOnboarding", true)

    var hasSeenOfferLikeOnboarding: Boolean by BooleanDelegate(defaultSettingsStorageBackend, "hasSeenOfferLikeOnboarding", false)

    /**
     * Sessions counted by SessionManager.
     */
    var sessionCount: Int by IntDelegate(defaultSettingsStorageBackend, "sessionCount", 0)

    var lastInteractedWithRateUsSession: Int by IntDelegate(defaultSettingsStorageBackend, "lastInteractedWithRateUsSession", -1)

    var lastRateUsInteractionWasYes: Boolean by BooleanDelegate(defaultSettingsStorageBackend, "lastRateUsInteractionWasYes", false)
}
