package com.taltatia.zenrorix.api.v2

import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.v2.model.BaseBrochurePage
import com.taltatia.zenrorix.api.v2.model.BrochureResponse
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.Single

/**
 * Brochures, their pages and their offers from the content API (v2).
 */
interface ContentApiV2 {

    fun getBrochure(id: Long): Single<BrochureResponse>

    fun getBrochurePages(id: Long): Single<List<BaseBrochurePage>>

    fun getBrochureOffers(id: Long, size: Int): Single<Page<OfferNetworkModel>>

    /**
     * Loads the page a previous result's "next" link points at.
     */
    fun followBrochureOffers(url: String): Single<Page<OfferNetworkModel>>

    fun getOffer(id: String): Single<OfferNetworkModel>
}
