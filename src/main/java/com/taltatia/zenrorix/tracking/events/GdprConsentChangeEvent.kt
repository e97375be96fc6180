package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.onboarding.gdpr.GdprOptInState
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel

/**
 * Sent when a GDPR consent changes, together with the current list of SDKs.
 */
data class GdprConsentChangeEvent(
    val sdkList: List<GdprSdkListModel.SdkModel>,
    val userGdprAction: GdprOptInState? = null,
    val consentName: String? = null,
    val consentValue: Boolean? = null,
    val screenName: String? = null
) : TrackingEvent(
    TrackingEventType.GDPR_CONSENT_CHANGE
) {
    /**
     * The form the opt-in/opt-out deep links use: the SDK states after the change, the consent page
     * and the new value.
     */
    constructor(updatedThirdParties: List<GdprSdkListModel.SdkModel>, consentPage: String, isEnabled: Boolean) :
            this(sdkList = updatedThirdParties, consentName = consentPage, consentValue = isEnabled)
}
