package com.taltatia.zenrorix.tracking.events.brochure_viewer

/**
 * Where an offer was clipped or unclipped.
 */
enum class BrochureOfferClipSource {
    BROCHURE,
    OFFER_DETAILS
}
