/*
 * Withdraws tracking consent: captures the installation or session id, stores false for the
 * tracking option on the io scheduler, and after the write completes notifies an opt-out event
 * with that id. A failed write is logged and sends no event.
 */
package com.taltatia.zenrorix.privacy.usecase

import android.annotation.SuppressLint

import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.privacy.PrivacySettings
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptOut

class OptOutOfTrackingUseCase(private val privacySettings: PrivacySettings,
                              private val trackingEventNotifier: TrackingEventNotifier,
                              private val schedulersProvider: SchedulersProvider,
                              private val installationManager: InstallationManager) {

    @SuppressLint("CheckResult")
    fun run() {
        // Read on the calling thread before the write starts, so the event carries the id as it
        // was when run() was called.
        val installationId = installationManager.getInstallationOrSessionId()
        privacySettings.setTrackingOption(false)
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        {
                            trackingEventNotifier.notifyEvent(
                                    InternalTrackingOptOut("internal_tracking", installationId))
                        },
                        { e -> Hipster.e(e, "Could not opt out of internal tracking") })
    }
}
