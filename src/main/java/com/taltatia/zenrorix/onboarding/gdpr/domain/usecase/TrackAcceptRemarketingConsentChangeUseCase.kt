/*
 * Handles acceptance of remarketing consent: loads the SDK list, marks every entry allowed, opts
 * in to remarketing, sends an allow event, records that the remarketing prompt was seen and
 * reports a consent change with the updated list. Each doAfterSuccess runs only after everything
 * downstream of it has returned, so the real order is consent-change event, saved flag, allow
 * event, then opt-in.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import android.annotation.SuppressLint

import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.events.GdprRemarketingAllow

import io.reactivex.Observable

class TrackAcceptRemarketingConsentChangeUseCase(
    private val getSdkListUseCase: GetSdkListUseCase,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val optInToRemarketingUseCase: OptInToRemarketingUseCase,
    private val settingsStorage: SettingsStorage
) {
    @SuppressLint("CheckResult")
    fun run(screenName: String) {
        // An empty list still reaches every step below, so the opt-in and both events run with an
        // empty sdkList.
        getSdkListUseCase.run()
            .flatMapObservable { Observable.fromIterable(it) }
            .map {
                // every SDK in the list is reported as enabled
                it.copy(isAllowed = true)
            }
            .toList()
            .doAfterSuccess { optInToRemarketingUseCase.run() }
            .doAfterSuccess { trackingEventNotifier.notifyEvent(GdprRemarketingAllow("remarketing")) }
            .doAfterSuccess {
                settingsStorage.saveBooleanValue("hasSeenRemarketingGdpr", true)
            }
            .subscribe({
                trackingEventNotifier.notifyEvent(
                    GdprConsentChangeEvent(
                        sdkList = it,
                        consentName = "remarketing",
                        consentValue = true,
                        screenName = screenName
                    )
                )
            }, {
                // Only failures that happen before the subscriber runs land here; an exception
                // thrown inside a doAfterSuccess goes to RxJavaPlugins instead.
                Hipster.e(it, "Error optIn remarketing").send()
            })
    }
}
