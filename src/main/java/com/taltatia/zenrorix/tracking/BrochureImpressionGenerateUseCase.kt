/*
 * Builds one impression tracking event from a brochure model. Premium-retailer models become a
 * premium experience impression and all others a standard brochure impression, both filled from
 * the same fields, with the position taken from the caller's finder.
 */
package com.taltatia.zenrorix.tracking

import android.annotation.SuppressLint

import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.events.BrochureImpression
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureImpression

class BrochureImpressionGenerateUseCase {

    @SuppressLint("CheckResult")
    @Synchronized
    fun <T: BrochureImpressionTrackingType> run(model: T,
                                                positionFinder: (impressionTrackingType: T) -> Int,
                                                impressionSource: String): TrackingEvent {

        // Example: a model with premiumRetailer true and a finder returning 3 yields a
        // PremiumExperienceBrochureImpression at position 3.
        return if (model.premiumRetailer) {
            with(model) {
                PremiumExperienceBrochureImpression(predicateField, positionFinder(this), brochurePublisherId, dynamicBrochure, impressionSource, format, placement)
            }
        } else {
            with(model) {
                BrochureImpression(predicateField, positionFinder(this), brochurePublisherId, dynamicBrochure, impressionSource, format, placement)
            }
        }
    }
}
