/*
 * Sends one new search-location screen-exit event to the tracking notifier on each run call.
 */
package com.taltatia.zenrorix.onboarding.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.OnboardingSearchLocationScreenExit

class TrackActivitySearchLocationScreenExitUseCase(private val trackingEventNotifier: TrackingEventNotifier) {
    fun run() {
        trackingEventNotifier.notifyEvent(OnboardingSearchLocationScreenExit())
    }
}
