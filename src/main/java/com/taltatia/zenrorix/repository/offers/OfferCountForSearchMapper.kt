/*
 * Reads the total element count from an offers page, so a search requested with limit 1 still
 * yields the full match count.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.functions.Function

internal object OfferCountForSearchMapper : Function<Page<OfferNetworkModel>, Int> {
    override fun apply(response: Page<OfferNetworkModel>) = response.getTotalElements()
}
