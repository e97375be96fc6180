package com.taltatia.common.app

/**
 * Represents a list of flags responsible for application functionality availability.
 *
 * Note that naming convention of the flag properties follows the principle "what needs to be on for the feature to be enabled".
 *
 * @property hasAgof flag to indicate AGOF availability.
 * @property hasManufacturerNotifications flag to indicate availability of manufacturer notifications.
 * @property hasGdprOnboarding flag to indicate whether we need to show GDPR onboarding.
 * @property hasRateUsSettingsMenu flag to indicate whether we need to show "Rate us" in settings.
 * @property hasOnboarding flag to indicate whether onboarding is available for the current application.
 */
data class ApplicationFeatures(
    val hasAgof: Boolean,
    val hasManufacturerNotifications: Boolean,
    val hasGdprOnboarding: Boolean,
    val hasRateUsSettingsMenu: Boolean,
    val hasOnboarding: Boolean
)
