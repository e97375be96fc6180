/*
 * Reads the total element count from the page metadata of a V2 offers search response, so a size 1
 * request still gives the full match count.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.zenrorix.api.destinations.search.response.OffersSearchResponseV2
import io.reactivex.functions.Function

internal object OfferCountForShelfSearchMapper : Function<OffersSearchResponseV2, Int> {
    override fun apply(response: OffersSearchResponseV2) = response.page.totalElements
}
