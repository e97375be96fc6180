package com.taltatia.zenrorix.brochures

/**
 * Brochure type maps to value received from API in brochure entity's TYPE field.
 */
enum class BrochureType(val networkType: String) {
    REGULAR("BROCHURE"),
    DYNAMIC("DYNAMIC");

    companion object {

        /**
         * Only an exact, case-sensitive "DYNAMIC" gives DYNAMIC; any other value falls back to
         * REGULAR.
         */
        fun fromNetworkType(networkType: String): BrochureType {
            return when (networkType) {
                DYNAMIC.networkType -> DYNAMIC
                else -> REGULAR
            }
        }
    }
}
