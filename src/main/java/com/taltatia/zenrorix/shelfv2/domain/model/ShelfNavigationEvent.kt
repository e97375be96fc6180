/*
 * Defines a closed set of shelf navigation events: four data classes carry what is needed to open
 * a brochure, an offer or a store view, and two objects are bare signals, so a when over the
 * sealed type can be exhaustive.
 */
package com.taltatia.zenrorix.shelfv2.domain.model

sealed class ShelfNavigationEvent {

    /**
     * placement and adFormat default to null and can be left out, while previewImageUrl may be
     * null but must always be passed.
     */
    data class OpenBrochureEvent(
            val brochureId: Long,
            val pageCount: Int,
            val position: Int,
            val source: String,
            val previewImageUrl: String?,
            val placement: String? = null,
            val adFormat: String? = null,
            val sourceFeature: String
    ) : ShelfNavigationEvent()

    data class OpenOfferEvent(
        val brochureId: Long,
        val page: Int,
        val offerId: String,
        val source: String,
        val placement: String? = null,
        val adFormat: String? = null,
        val sourceFeature: String
    ) : ShelfNavigationEvent()

    data class OpenStoreEvent(val model:ShelfListItemModel.ShelfBrochureItemModel
    ) : ShelfNavigationEvent()

    data class OpenStoreFinderWithBrochuresEvent(val model:ShelfListItemModel.ShelfBrochureItemModel
    ) : ShelfNavigationEvent()

    /**
     * Being an object, every use is the same instance with no payload.
     */
    object OnShelfVisit : ShelfNavigationEvent()

    object OnIntentExtrasChanges : ShelfNavigationEvent()

}
