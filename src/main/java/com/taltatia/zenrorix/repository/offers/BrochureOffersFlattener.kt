/*
 * Turns a page of offer network models into an Observable that emits each element in order, for
 * flatMap on the brochure offers stream.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object BrochureOffersFlattener : Function<Page<OfferNetworkModel>, Observable<OfferNetworkModel>> {
    override fun apply(response: Page<OfferNetworkModel>) = Observable.fromIterable(response.getElements())
}
