/*
 * Sends one GdprDialogScreenExit tracking event through the injected notifier on every run() call;
 * it keeps no state and returns nothing.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.GdprDialogScreenExit

class TrackGdprDialogScreenExitUseCase(
    private val trackingEventNotifier: TrackingEventNotifier
) {

    fun run() {
        trackingEventNotifier.notifyEvent(GdprDialogScreenExit())
    }
}
