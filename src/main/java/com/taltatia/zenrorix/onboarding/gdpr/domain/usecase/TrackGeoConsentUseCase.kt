/*
 * Records the user's geolocation consent: loads the stored third-party opt-in states, changes only
 * the geolocation entry to the given value, saves that value under a location permission key,
 * sends a consent-change event and writes the list back to the repository. An accepted or denied
 * event is also sent. Nothing here switches threads and each doAfterSuccess fires after its
 * downstream finishes, so the order is repository update, consent-change event, save, and the
 * accepted or denied event last.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import android.annotation.SuppressLint

import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.onboarding.gdpr.Sdks
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.events.OnboardingGeoConsentAccepted
import com.taltatia.zenrorix.tracking.events.OnboardingGeoConsentDenied

import io.reactivex.Observable

class TrackGeoConsentUseCase(
    private val trackingEventNotifier: TrackingEventNotifier,
    private val thirdPartyOptInStateRepository: ThirdPartyOptInStateRepository,
    private val settingsStorage: SettingsStorage
) {
    @SuppressLint("CheckResult")
    fun run(isAllowed: Boolean) {
        thirdPartyOptInStateRepository.getThirdPartyOptInStates()
            .doAfterSuccess { trackingEventNotifier.notifyEvent(if (isAllowed) OnboardingGeoConsentAccepted() else OnboardingGeoConsentDenied()) }
            .flatMapObservable { Observable.fromIterable(it) }
            .map {
                // For example, with isAllowed true, a geolocation entry stored as false becomes
                // true, while every other SDK entry passes through unchanged.
                if (it.sdkId == Sdks.GEOLOCATION.id) {
                    it.copy(isAllowed = isAllowed)
                } else it
            }
            .toList()
            .doAfterSuccess { settingsStorage.saveBooleanValueAsync("gdpr_location_permission", isAllowed) }
            .doAfterSuccess {
                trackingEventNotifier.notifyEvent(
                    GdprConsentChangeEvent(
                        sdkList = it,
                        consentName = "geoconsent",
                        consentValue = isAllowed
                    )
                )
            }
            .subscribe(
                {
                    thirdPartyOptInStateRepository.updateThirdPartyOptInStates(it)
                },
                {
                    // Reached only if loading the states or building the list fails; errors thrown
                    // after the subscriber runs are not routed here.
                    Hipster.e(it, "Error loading the SDK for geoconsent screen").send()
                }
            )
    }
}
