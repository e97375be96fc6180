package com.taltatia.zenrorix.storefinder

import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType

// brochure shown in the store finder, also used for impression tracking
data class StoreZenvaVoModel(val id: Long,
                                  val pageCount: Int,
                                  val publisherName: String,
                                  val previewUrl: String,
                                  val validityText: String,
                                  val isBrochureNew: Boolean,
                                  val isRead: Boolean,
                                  val isDynamicBrochure: Boolean,
                                  val publisherId: Long,
                                  override val placement: String?,
                                  override val format: String?
) :
    BrochureImpressionTrackingType {
    /**
     * Tracking identifies this brochure by its own id.
     */
    override val predicateField: Long
        get() = id
    override val brochurePublisherId: Long
        get() = publisherId
    override val dynamicBrochure: Boolean
        get() = isDynamicBrochure
    /**
     * Store finder brochures are always reported as not coming from a premium retailer.
     */
    override val premiumRetailer: Boolean
        get() = false
}
