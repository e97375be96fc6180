/*
 * Emits each offer network model of a suggestions page one by one, so flatMapObservable and toList
 * can gather them again for mapping.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object OfferSuggestionsFlattener : Function<Page<OfferNetworkModel>, Observable<OfferNetworkModel>> {
    override fun apply(response: Page<OfferNetworkModel>) = Observable.fromIterable(response.getElements())
}
