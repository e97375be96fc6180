/*
 * Handles rejection of remarketing consent: loads the SDK list, sets only the remarketing entry to
 * not allowed, opts out of remarketing, sends a deny event, marks the remarketing prompt as seen
 * and reports a consent change with the list. As in the accept chain, the doAfterSuccess steps run
 * in reverse: the consent-change event comes first, then the flag, the deny event, and the opt-out
 * last.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import android.annotation.SuppressLint

import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.onboarding.gdpr.Sdks
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.events.GdprRemarketingDeny

import io.reactivex.Observable

class TrackRejectRemarketingConsentChangeUseCase(
    private val getSdkListUseCase: GetSdkListUseCase,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val optOutOfRemarketingUseCase: OptOutOfRemarketingUseCase,
    private val settingsStorage: SettingsStorage
) {
    @SuppressLint("CheckResult")
    fun run(screenName: String) {
        getSdkListUseCase.run()
            .flatMapObservable { Observable.fromIterable(it) }
            .map {
                // Acceptance allows every SDK, but rejection leaves all other entries at their
                // loaded values.
                if (it.sdkId == Sdks.REMARKETING.id) {
                    it.copy(isAllowed = false)
                } else it
            }
            .toList()
            .doAfterSuccess { optOutOfRemarketingUseCase.run() }
            .doAfterSuccess { trackingEventNotifier.notifyEvent(GdprRemarketingDeny("remarketing")) }
            .doAfterSuccess {
                // This is the same key as the accept path, so either choice marks the prompt as
                // seen.
                settingsStorage.saveBooleanValue("hasSeenRemarketingGdpr", true)
            }
            .subscribe({
                trackingEventNotifier.notifyEvent(
                    GdprConsentChangeEvent(
                        sdkList = it,
                        consentName = "remarketing",
                        consentValue = false,
                        screenName = screenName
                    )
                )
            }, {
                Hipster.e(it, "Error opt out remarketing").send()
            })
    }
}
