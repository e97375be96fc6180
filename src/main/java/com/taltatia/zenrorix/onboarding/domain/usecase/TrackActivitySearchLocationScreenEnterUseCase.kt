/*
 * Sends one onboarding search-location screen-enter event to the tracking notifier each time run
 * is called.
 */
package com.taltatia.zenrorix.onboarding.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.OnboardingSearchLocationScreenEnter

class TrackActivitySearchLocationScreenEnterUseCase(private val trackingEventNotifier: TrackingEventNotifier) {
    fun run() {
        trackingEventNotifier.notifyEvent(OnboardingSearchLocationScreenEnter())
    }
}
