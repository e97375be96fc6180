/*
 * Records consent to tracking by storing true for the tracking option on the io scheduler, then
 * notifying an opt-in event once the write completes; a failed write sends no event and is logged.
 */
package com.taltatia.zenrorix.privacy.usecase

import android.annotation.SuppressLint

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.privacy.PrivacySettings
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptIn

class OptInToTrackingUseCase(private val privacySettings: PrivacySettings,
                             private val trackingEventNotifier: TrackingEventNotifier,
                             private val schedulersProvider: SchedulersProvider) {

    /**
     * The subscription is not kept, so the caller cannot cancel it; the lint check is silenced for
     * that.
     */
    @SuppressLint("CheckResult")
    fun run() {
        privacySettings.setTrackingOption(true)
                .subscribeOn(schedulersProvider.io())
                .subscribe({ trackingEventNotifier.notifyEvent(InternalTrackingOptIn("internal_tracking")) },
                        { e -> Hipster.e(e, "Could not opt in to tracking") })
    }
}
