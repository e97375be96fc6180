/*
 * Records the user's geolocation consent and the screen's entry and exit by delegating to tracking
 * use cases, and holds no state of its own. Each opt-in or opt-out first pushes the "geoconsent"
 * screen to ScreenTrackingManager and then runs the consent use case with true or false.
 */
package com.taltatia.zenrorix.shelf.gdpr

import androidx.lifecycle.ViewModel

import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackShelfGeoConsentScreenExit
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData

class GdprShelfLocationViewModel(
    private val trackGeoConsentScreenEnter: TrackShelfGeoConsentScreenEnter,
    private val trackGeoConsentScreenExit: TrackShelfGeoConsentScreenExit,
    private val trackGeoConsentUseCase: TrackShelfGeoConsentUseCase,
    private val screenTrackingManager: ScreenTrackingManager
) : ViewModel() {

    fun pushTrackingScreenName() {
        val trackableScreenData = TrackableScreenData("geoconsent")
        screenTrackingManager.pushScreen(trackableScreenData)
    }

    /**
     * Pushing the screen name first means the screen is already current when the consent use case
     * runs.
     */
    fun optInLocation() {
        pushTrackingScreenName()
        trackGeoConsentUseCase.run(true)
    }

    fun optOutLocation() {
        pushTrackingScreenName()
        trackGeoConsentUseCase.run(false)
    }

    fun screenEnter() = trackGeoConsentScreenEnter.run()

    fun screenExit() = trackGeoConsentScreenExit.run()
}
