/*
 * Unwraps a personalised offers V2 response into an Observable that emits each premium panel
 * content from its embedded contents list, so each item can be mapped separately.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.zenrorix.api.destinations.model.BrochurePremiumPanelContentModel
import com.taltatia.zenrorix.api.destinations.model.OfferPremiumResponseV2
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object BrochurePersonalisedOffersV2Flattener : Function<OfferPremiumResponseV2, Observable<BrochurePremiumPanelContentModel>> {
    override fun apply(response: OfferPremiumResponseV2) = Observable.fromIterable(response.embedded.contents)
}
