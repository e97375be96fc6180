package com.taltatia.zenrorix.tracking.events.brochure_viewer

/**
 * Where an offer was liked or unliked.
 */
enum class BrochureOfferLikeSource {
    BROCHURE_VIEWER,
    SHELF,
    SHOPPING_LIST_SUGGESTIONS
}
