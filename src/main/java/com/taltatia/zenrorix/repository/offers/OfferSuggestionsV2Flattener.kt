/*
 * Unwraps an offer suggestions V2 response into an Observable of its embedded contents, which the
 * repository collects and maps to network models before converting them to offers.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.zenrorix.api.destinations.model.OfferSuggestionContentModel
import com.taltatia.zenrorix.api.destinations.response.OfferSuggestionsResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object OfferSuggestionsV2Flattener : Function<OfferSuggestionsResponse, Observable<OfferSuggestionContentModel>> {
    override fun apply(response: OfferSuggestionsResponse) = Observable.fromIterable(response.embedded.contents)
}
