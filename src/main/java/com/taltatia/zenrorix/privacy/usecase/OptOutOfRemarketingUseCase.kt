/*
 * Withdraws remarketing consent: stores false for the remarketing option on the io scheduler and,
 * only after that write completes, notifies an opted-out event carrying the installation or
 * session id. Errors are logged and no event is sent.
 */
package com.taltatia.zenrorix.privacy.usecase

import android.annotation.SuppressLint

import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.privacy.PrivacySettings
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.privacy.OptedOutOfRemarketing

class OptOutOfRemarketingUseCase(private val privacySettings: PrivacySettings,
                                 private val trackingEventNotifier: TrackingEventNotifier,
                                 private val installationManager: InstallationManager,
                                 private val schedulersProvider: SchedulersProvider) {

    @SuppressLint("CheckResult")
    fun run() {
        privacySettings.setRemarketingOption(false)
                .subscribeOn(schedulersProvider.io())
                .subscribe(
                        { trackingEventNotifier.notifyEvent(OptedOutOfRemarketing(installationManager.getInstallationOrSessionId())) },
                        { e -> Hipster.e(e, "Could not opt out of remarketing") })
    }
}
