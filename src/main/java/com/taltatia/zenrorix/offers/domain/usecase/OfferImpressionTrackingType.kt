/*
 * Offer values an impression tracker needs: brochure and publisher ids, dynamic flag, format and
 * placement.
 */
package com.taltatia.zenrorix.offers.domain.usecase

interface OfferImpressionTrackingType {

    val trackedIsDynamicBrochure: Boolean

    val trackedBrochureId: Long

    val trackedPublisherId: Long

    val format: String?

    val placement: String?

    val predicateField: String
}
