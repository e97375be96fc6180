/*
 * Reports the interest onboarding screen's enter, exit, cancel and confirm events to the tracking
 * notifier, and clears a settings flag so the onboarding is not shown to the user again.
 */
package com.taltatia.zenrorix.interests

import androidx.lifecycle.ViewModel

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.interests.InterestOnBoardingEnter
import com.taltatia.zenrorix.tracking.events.interests.InterestOnBoardingExit
import com.taltatia.zenrorix.tracking.events.interests.InterestsUserCancel
import com.taltatia.zenrorix.tracking.events.interests.InterestsUserConfirmButton

@ApplicationScope
class InterestOnboardingViewModel(
    private val trackingEventNotifier: TrackingEventNotifier,
    private val settingsStorage: SettingsStorage
) : ViewModel() {

    /**
     * The owner must call this itself. Each call sends another enter event and writes the flag as
     * false again.
     */
    fun init() {
        trackingEventNotifier.notifyEvent(InterestOnBoardingEnter())
        // The onboarding is shown only once per user
        settingsStorage.saveBooleanValueAsync(
            "showInterestOnboardingForUser",
            false
        )
    }

    /**
     * This runs when the ViewModel is discarded, so the exit event follows the owner's scope
     * ending, not a button press.
     */
    override fun onCleared() {
        super.onCleared()
        trackingEventNotifier.notifyEvent(InterestOnBoardingExit())
    }

    fun closeInterestPicker() {
        trackingEventNotifier.notifyEvent(InterestsUserCancel())
    }

    fun confirmButton() {
        trackingEventNotifier.notifyEvent(InterestsUserConfirmButton())
    }

}
