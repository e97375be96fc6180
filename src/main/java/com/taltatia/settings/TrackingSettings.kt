package com.taltatia.settings

import com.taltatia.settings.storage.SettingsStorageBackend
import com.taltatia.settings.util.BooleanDelegate

/**
 * Tracking consent and installation tracking. The consent flags live in the default store under
 * the keys the GDPR screens write.
 */
class TrackingSettings(
    defaultTrackingOption: Boolean,
    private val defaultSettingsStorageBackend: SettingsStorageBackend,
    trackingSettingsStorageBackend: SettingsStorageBackend,
    legacyTrackingSettingsStorageBackend: SettingsStorageBackend,
    legacyInstallationSettingsStorageBackend: SettingsStorageBackend
) {

    /**
     * Whether the user opted out of tracking; [defaultTrackingOption] applies until a choice is stored.
     */
    var isTrackingOptOut: Boolean by BooleanDelegate(defaultSettingsStorageBackend, "isOptedOut", defaultTrackingOption)

    var hasSeenGdprOnboarding: Boolean by BooleanDelegate(defaultSettingsStorageBackend, "hasSeenOnBoardingGdpr", false)

    /**
     * Location tracking is allowed until the user refuses it.
     */
    var hasLocationTrackingPermission: Boolean by BooleanDelegate(defaultSettingsStorageBackend, "gdpr_location_permission", true)

    /**
     * Every GDPR choice stores the consent version, so its presence tells that a choice was made.
     */
    val hasAnyGdprActionTaken: Boolean
        get() = defaultSettingsStorageBackend.contains("gdpr_version")

    val install: InstallationTrackingSettings = InstallationTrackingSettings(
        trackingSettingsStorageBackend,
        legacyTrackingSettingsStorageBackend,
        legacyInstallationSettingsStorageBackend
    )

    val thirdParty: ThirdPartySettings = ThirdPartySettings(defaultSettingsStorageBackend)
}
