/*
 * Extracts the list of offer network models from a search results page and leaves splitting by
 * container to the caller.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.functions.Function

internal object OfferSearchResultsElementsMapper : Function<Page<OfferNetworkModel>, List<OfferNetworkModel>> {
    override fun apply(response: Page<OfferNetworkModel>) = response.getElements()
}
