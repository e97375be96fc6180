package com.taltatia.zenrorix.api.contentsearch

import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.Single

/**
 * Offer search of the content search API, page by page.
 */
interface ContentSearchApi {

    /**
     * fieldQuery narrows the search (e.g. a tag); offset is the page number; null values are not
     * sent.
     */
    fun getOffersSearchResults(query: String, latitude: Double, longitude: Double, fieldQuery: String?, limit: Int?,
                               offset: Int = 0, sorting: String? = null): Single<Page<OfferNetworkModel>>
}
