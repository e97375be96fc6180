package app.brochure

import app.model.OfferContext
import app.location.LocationInfo

/**
 * Data for showing an offer in a bottom sheet.
 */
data class OfferBottomSheet(
    val offerContext: OfferContext,
    val brochureSource: String,
    val publisherName: String?,
    val userLocation: LocationInfo,
    val referrer: String?
)
