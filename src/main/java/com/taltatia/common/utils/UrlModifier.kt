package com.taltatia.common.utils

/**
 * Modifies url by some additions, such as tracking params.
 */
interface UrlModifier {

    /**
     * Callers that omit useGaClientSid get false.
     */
    fun appendTrackingParams(sourceUrl: String, useGaClientSid: Boolean = false): String

}
