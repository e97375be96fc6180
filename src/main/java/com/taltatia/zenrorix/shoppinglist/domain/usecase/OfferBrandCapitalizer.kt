/*
 * Normalizes offers for display: each is copied with a locale-fixed lowercased, capitalized brand
 * name, a default placement when missing, and a converted ad format, keeping list order and size.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.tracking.toOfferCardAdFormat
import io.reactivex.functions.Function

internal object OfferBrandCapitalizer : Function<List<Offer>, List<Offer>> {

    override fun apply(offerList: List<Offer>): List<Offer> {
        return offerList.map {
            // The cast of brandName throws if it is null or not a String, which fails the whole
            // list.
            it.copy(
                brandName = (it.brandName as String)
                    .lowercase(LocaleUtils.PROGRAMMATIC_LOCALE).capitalize(),
                placement = it.placement ?: "ad_placement__shopping_planner_search_results",
                adFormat = it.adFormat.toOfferCardAdFormat()
            )
        }
    }
}
