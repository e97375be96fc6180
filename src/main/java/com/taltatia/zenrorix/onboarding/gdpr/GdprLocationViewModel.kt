/*
 * Records the user's location-consent choice and the consent screen's enter and exit events for
 * the location fragment.
 */
package com.taltatia.zenrorix.onboarding.gdpr

import androidx.lifecycle.ViewModel

import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentScreenEnter
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentScreenExit
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGeoConsentUseCase
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData

class GdprLocationViewModel(
    private val trackGeoConsentScreenEnter: TrackGeoConsentScreenEnter,
    private val trackGeoConsentScreenExit: TrackGeoConsentScreenExit,
    private val trackGeoConsentUseCase: TrackGeoConsentUseCase,
    private val screenTrackingManager: ScreenTrackingManager
) : ViewModel() {

    /**
     * Both consent paths push the onboarding_geoconsent screen name before tracking the choice, so
     * the screen tracking manager gets it ahead of the consent event.
     */
    fun pushTrackingScreenName() {
        screenTrackingManager.pushScreen(TrackableScreenData("onboarding_geoconsent"))
    }

    fun optInLocation() {
        pushTrackingScreenName()
        // Opt-in passes true and opt-out passes false. Nothing else differs between the two paths.
        trackGeoConsentUseCase.run(true)
    }

    fun optOutLocation() {
        pushTrackingScreenName()
        trackGeoConsentUseCase.run(false)
    }

    fun screenEnter() {
        trackGeoConsentScreenEnter.run()
    }

    fun screenExit() {
        trackGeoConsentScreenExit.run()
    }
}
