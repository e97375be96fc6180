/*
 * Records the user's AppNexus consent choice in two places: the SDK's GDPR consent-required flag
 * and a boolean in SettingsStorage, which isOptedOut reads back. Opting out marks consent as
 * required; opting in clears it.
 */
package com.taltatia.zenrorix.appnexus

import android.content.Context
import com.appnexus.opensdk.ANGDPRSettings
import com.taltatia.common.settings.SettingsStorage

class AppnexusImpl(
    private val context: Context,
    private val settingsStorage: SettingsStorage
) : Appnexus {

    override fun isOptedOut(): Boolean = settingsStorage.readBooleanValue(APPNEXUS_KEY_OPTED_OUT)

    override fun optOut() = setSubjectToGDPR(subjectToGDPR = true) { optOutOrInSetting(true) }

    override fun optIn() = setSubjectToGDPR(subjectToGDPR = false) { optOutOrInSetting(false) }

    private inline fun setSubjectToGDPR(subjectToGDPR: Boolean, onComplete: () -> Unit) {
        // The SDK flag is set before the stored flag, so if this call throws, onComplete never
        // runs and the saved choice stays as it was.
        ANGDPRSettings.setConsentRequired(context, subjectToGDPR)
        onComplete()
    }

    private fun optOutOrInSetting(optedOut: Boolean) = settingsStorage.saveBooleanValue(APPNEXUS_KEY_OPTED_OUT, optedOut)

    companion object {
        private const val APPNEXUS_KEY_OPTED_OUT = "appnexus_opt_out"
    }
}
