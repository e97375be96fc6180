package com.taltatia.zenrorix.interests

import androidx.lifecycle.ViewModel

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.interests.InterestsUserCancel

/**
 * ViewModel of [InterestsSettingsActivity]: the picker page saves the choices itself, so the
 * screen only reports leaving it.
 */
@ApplicationScope
class InterestsSettingsViewModel(
    private val trackingEventNotifier: TrackingEventNotifier
) : ViewModel() {

    fun closeInterestPicker() {
        trackingEventNotifier.notifyEvent(InterestsUserCancel())
    }
}
