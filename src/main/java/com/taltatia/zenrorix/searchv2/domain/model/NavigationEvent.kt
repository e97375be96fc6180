/*
 * A closed set of navigation targets that search can emit: a brochure page, an offer in a
 * brochure, store details for a brochure's publisher, or mall details for a publisher. Because the
 * class is sealed, a `when` over it can cover every case.
 */
package com.taltatia.zenrorix.searchv2.domain.model

sealed class NavigationEvent {

    data class OpenBrochureEvent(val brochureId: Long,
                                 val page: Int,
                                 val previewImageUrl: String?,
                                 val source : String,
                                 val placement: String? = null,
                                 val adFormat: String? = null) : NavigationEvent()

    /**
     * Unlike placement and adFormat, dynamicBrochure has no default, so every creator must pass
     * it.
     */
    data class OpenOfferEvent(val brochureId: Long,
                              val page: Int,
                              val offerId: String,
                              val source : String,
                              val placement: String? = null,
                              val adFormat: String? = null,
                              val dynamicBrochure: Boolean) : NavigationEvent()

    data class OpenStoreDetailsEvent(val brochureId: Long, val publisherName: String) : NavigationEvent()

    data class OpenMallDetailsEvent(val publisherId: Long) : NavigationEvent()
}
