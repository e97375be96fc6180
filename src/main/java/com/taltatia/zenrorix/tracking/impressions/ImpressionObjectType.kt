/*
 * Pairs an impression type, brochure or offer, with its impression URL string.
 */
package com.taltatia.zenrorix.tracking.impressions

data class ImpressionObjectType(
    val impressionType: ImpressionType,
    val impressionUrl: String
) {

    enum class ImpressionType { BROCHURE, OFFER }
}
