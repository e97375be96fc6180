/*
 * Turns a consent-change tracking event into a "user_consent_change" analytics event and sends it
 * through the tracker. handleEvent first passes every event to the base handler and then acts only
 * on the GDPR_CONSENT_CHANGE type. It adds the tracker's shared app, geo, session and device
 * snippets. When the event carries consent details, it also adds a screen snippet and a consent
 * snippet. The consent snippet holds a map from each SDK's tracking name to its allowed flag, plus
 * the changed consent and the action derived from the opt-in state.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.onboarding.gdpr.GdprOptInState
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserChangedConsent
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserConsentSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.util.trackingName

class GdprConsentChangeEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        // The base handler runs before the type check, so it sees every event, including ones this
        // class ignores.
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.GDPR_CONSENT_CHANGE -> {
                // Snippets are added to the created event in apply, and only then does also hand
                // the finished event to sendEvent.
                krakenV3Tracker.createEvent("user_consent_change")
                    .apply {
                        this.snippets += krakenV3Tracker.appSnippet
                        this.snippets += krakenV3Tracker.geoSnippet
                        this.snippets += krakenV3Tracker.privacyAwareUserSessionSnippet
                        this.snippets += krakenV3Tracker.deviceSnippet
                        (event as? GdprConsentChangeEvent)?.let {
                            // If the event is not a GdprConsentChangeEvent, this block is skipped,
                            // but the event is still sent with only the four shared snippets. The
                            // screen name comes from the event when set, or else from the
                            // manager's current screen.
                            this.snippets += ScreenSnippet(
                                it.screenName ?: screenTrackingManager.currentScreenName,
                                screenTrackingManager.currentScreenId(
                                    "onboarding_gdpr_consent"
                                ),
                                screenTrackingManager.previousScreenName
                            )

                            // For duplicate tracking names, toMap keeps the last entry. For
                            // example, SDKs [a: true, b: null] give {a=true, b=false}.
                            this.snippets +=
                                UserConsentSnippet(
                                    it.sdkList.map { model -> model.trackingName() to model.isAllowed() }.toMap(),

                                    UserChangedConsent(
                                        it.consentName,
                                        it.consentValue,
                                        it.userGdprAction.getGeoConsentAction()
                                    )
                                )
                        }
                    }.also { krakenV3Tracker.sendEvent(it) }
            }

            else -> return
        }
    }

    /**
     * A null isAllowed counts as not allowed, so every SDK gets a definite boolean in the consent
     * map.
     */
    private fun GdprSdkListModel.SdkModel.isAllowed(): Boolean {
        return this.isAllowed ?: false
    }

    /**
     * ACCEPT_ALL maps to "accept_all" and CUSTOM_SELECTION to "confirm_settings". No state gives
     * null. Any other non-null state falls to "reject_all".
     */
    private fun GdprOptInState?.getGeoConsentAction(): String? {
        return when (this) {
            GdprOptInState.ACCEPT_ALL -> "accept_all"
            GdprOptInState.CUSTOM_SELECTION -> "confirm_settings"
            null -> null
            else -> "reject_all"
        }
    }

    companion object {
        const val KEY_GEOCONSENT = "geoconsent"
        const val KEY_INTERNAL_TRACKING = "internalTracking"
        const val KEY_THIRD_PARTY_TRACKING = "thirdParty"
        const val KEY_REMARKETING = "remarketing"
    }
}
