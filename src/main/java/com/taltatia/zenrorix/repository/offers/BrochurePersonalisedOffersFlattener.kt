/*
 * Emits each offer network model of a personalised offers page one by one, so the repository can
 * collect them with toList before mapping.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object BrochurePersonalisedOffersFlattener : Function<Page<OfferNetworkModel>, Observable<OfferNetworkModel>> {
    override fun apply(response: Page<OfferNetworkModel>) = Observable.fromIterable(response.getElements())
}
