/*
 * Applies a yes or no answer for geolocation consent. It reads the stored third-party opt-in list
 * and sets the allowed flag only on the geolocation entry. It saves a location boolean setting,
 * sends the accepted or denied event and a consent-change event, and then writes the list back.
 * Everything happens in one Rx chain subscribed inside `run`.
 */
package com.taltatia.zenrorix.shelf.gdpr

import android.annotation.SuppressLint
import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.onboarding.gdpr.Sdks
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.events.ShelfGeoConsentAccepted
import com.taltatia.zenrorix.tracking.events.ShelfGeoConsentDenied
import io.reactivex.Observable

class TrackShelfGeoConsentUseCase(
    private val trackingEventNotifier: TrackingEventNotifier,
    private val thirdPartyOptInStateRepository: ThirdPartyOptInStateRepository,
    private val settingsStorage: SettingsStorage
) {

    @SuppressLint("CheckResult")
    fun run(isAllowed: Boolean) {
        // The steps after fromIterable are synchronous, and each doAfterSuccess runs after its
        // downstream. On success, the order is: repository update, consent-change event, boolean
        // save, then the accepted or denied event.
        thirdPartyOptInStateRepository.getThirdPartyOptInStates()
            .doAfterSuccess {
                when (isAllowed) {
                    true ->
                        trackingEventNotifier.notifyEvent(ShelfGeoConsentAccepted())
                    false ->
                        trackingEventNotifier.notifyEvent(ShelfGeoConsentDenied())
                }
            }
            .flatMapObservable { Observable.fromIterable(it) }
            .map {
                // The copy keeps every other field of the entry. If no entry has the geolocation
                // id, the list is written back unchanged.
                if (it.sdkId == Sdks.GEOLOCATION.id) {
                    it.copy(isAllowed = isAllowed)
                } else {
                    it
                }
            }
            .toList()
            .doAfterSuccess {
                settingsStorage.saveBooleanValueAsync(
                    "gdpr_location_permission", isAllowed
                )
            }
            .doAfterSuccess {
                // There is no overall opt-in state here, so null is passed and the literal tag
                // marks the change as coming from this screen.
                trackingEventNotifier.notifyEvent(
                    GdprConsentChangeEvent(
                        it,
                        null,
                        "geoconsent",
                        isAllowed
                    )
                )
            }
            .subscribe({ list ->
                thirdPartyOptInStateRepository.updateThirdPartyOptInStates(list)
            }, {
                // A failed load reaches only this handler, so none of the tracking, settings or
                // repository steps run.
                Hipster.e(it, "Error loading the SDK for geoconsent screen").send()
            })
    }
}
