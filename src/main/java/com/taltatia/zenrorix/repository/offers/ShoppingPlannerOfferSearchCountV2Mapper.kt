/*
 * Reads the total element count of a shopping planner search response, which the repository
 * requests with size 1 and caches per query.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.zenrorix.api.destinations.search.response.OffersSearchResponseV2
import io.reactivex.functions.Function

internal object ShoppingPlannerOfferSearchCountV2Mapper : Function<OffersSearchResponseV2, Int> {
    override fun apply(response: OffersSearchResponseV2) = response.page.totalElements
}
