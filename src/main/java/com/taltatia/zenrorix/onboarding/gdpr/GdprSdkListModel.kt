/*
 * An adapter model for listing SDKs in the consent UI, together with shared key names and a
 * consent version number.
 */
package com.taltatia.zenrorix.onboarding.gdpr

import com.taltatia.zenrorix.ui.adapter.AdapterModel

sealed class GdprSdkListModel : AdapterModel{
    data class SdkModel(
        val name: String,
        val sdkId: Int,
        val isAllowed: Boolean? = null
    ) : GdprSdkListModel() {
        /**
         * Every SdkModel reports the same adapter id and a column span of zero. Entries differ
         * only by name, sdkId and isAllowed.
         */
        override val id: String = DEFAULT_SDK_ID
        override val columnSpan: Int = 0
    }

    companion object {
        const val GDPR_VERSION_KEY = "gdpr_version"
        const val GDPR_OPT_IN_STATE = "gdpr_selected_option"
        const val GDPR_ALLOWED_SDKS = "allowed_gdpr_sdks"
        const val HAS_GDPR_LOCATION_PERMISSION = "gdpr_location_permission"
        const val DEFAULT_SDK_ID = "sdk_list"
        const val GDPR_VERSION: Int = 1
    }
}
