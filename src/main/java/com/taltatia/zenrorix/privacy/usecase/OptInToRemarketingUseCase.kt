/*
 * Copies the tracking consent into the remarketing option: reads whether the user opted into
 * tracking, sends an opted-in event if so, then stores that same flag. run() starts this on the io
 * scheduler and returns at once; errors are only logged.
 */
package com.taltatia.zenrorix.privacy.usecase

import android.annotation.SuppressLint

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.privacy.PrivacySettings
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.privacy.OptedInToRemarketing

class OptInToRemarketingUseCase(private val privacySettings: PrivacySettings,
                                private val trackingEventNotifier: TrackingEventNotifier,
                                private val schedulersProvider: SchedulersProvider) {

    @SuppressLint("CheckResult")
    fun run() {
        privacySettings.isOptedInToTracking()
                .flatMapCompletable { isOptedInToTracking ->
                    if (isOptedInToTracking) {
                        trackingEventNotifier.notifyEvent(OptedInToRemarketing())
                    }
                    privacySettings.setRemarketingOption(isOptedInToTracking)
                }
                .subscribeOn(schedulersProvider.io())
                .subscribe({ }, { e -> Hipster.e(e, "Could not opt in to remarketing").send() })
    }
}
