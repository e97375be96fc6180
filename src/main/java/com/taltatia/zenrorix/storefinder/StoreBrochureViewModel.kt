/*
 * Holds one brochure's display data for the store finder and exposes part of it through the
 * impression-tracking interface. Each tracking getter returns a constructor field directly, except
 * the premium-retailer flag. Placement and format stay private and nullable, so they are reachable
 * only through their getters.
 */
package com.taltatia.zenrorix.storefinder

import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType

// brochure shown in the store finder, also used for impression tracking
data class StoreBrochureViewModel(val id: Long,
                                  val pageCount: Int,
                                  val publisherName: String,
                                  val previewUrl: String,
                                  val validityText: String,
                                  val isBrochureNew: Boolean,
                                  val isRead: Boolean,
                                  val isDynamicBrochure: Boolean,
                                  val publisherId: Long,
                                  private val placement: String?,
                                  private val format: String?
) :
    BrochureImpressionTrackingType {
    override fun getPlacement(): String? = placement

    override fun getFormat(): String? = format

    /**
     * The brochure id doubles as the tracking predicate field.
     */
    override fun getPredicateField(): Long = id
    override fun getBrochurePublisherId(): Long = publisherId
    override fun getDynamicBrochure(): Boolean = isDynamicBrochure
    /**
     * Fixed to false whatever the fields hold, so every brochure built from this model is tracked
     * as non-premium.
     */
    override fun getPremiumRetailer(): Boolean = false
}
