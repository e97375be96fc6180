/*
 * Models a brochure as a sealed hierarchy: the base class holds the fields every brochure carries,
 * and two data-class variants add list-level or detail-level fields. Each variant overrides all
 * base properties and passes them unchanged to the base constructor, so shared fields can be read
 * through Brochure. A when over the variants then reaches the extra fields. Times use ThreeTenBP
 * LocalDateTime, which carries no time zone.
 */
package com.taltatia.model

import org.threeten.bp.LocalDateTime

/**
 * Being sealed lets a when over its subclasses skip the else branch; publisher defaults to null
 * when omitted.
 */
sealed class Brochure(
        open val id: Long,
        open val title: String,
        open val type: BrochureType,
        open val pageCount: Int,
        open val hideValidityDate: Boolean,
        open val validFrom: LocalDateTime,
        open val validUntil: LocalDateTime,
        open val publishedFrom: LocalDateTime,
        open val publishedUntil: LocalDateTime,
        open val previewImages: List<Image>,
        open val publisher: Publisher? = null) {

    /**
     * Data-class equality, hashCode and copy cover every constructor property, including the
     * overridden base ones. previewImageUrl has no default and comes after the defaulted
     * publisher, so callers that leave publisher out must pass it by name.
     */
    data class SimpleBrochure(override val id: Long,
                              override val title: String,
                              override val type: BrochureType,
                              override val pageCount: Int,
                              override val hideValidityDate: Boolean,
                              override val validFrom: LocalDateTime,
                              override val validUntil: LocalDateTime,
                              override val publishedFrom: LocalDateTime,
                              override val publishedUntil: LocalDateTime,
                              override val previewImages: List<Image>,
                              override val publisher: Publisher? = null,
                              val previewImageUrl: String) : Brochure(id, title, type, pageCount, hideValidityDate, validFrom,
            validUntil, publishedFrom, publishedUntil, previewImages, publisher)

    /**
     * showPremiumPanel and isPremiumRetailer are nullable Booleans, so a test needs == true rather
     * than a plain if. hasOffers is non-null and defaults to false, and contentId is the only
     * added field without a default.
     */
    data class BrochureDetail(override val id: Long,
                              override val title: String,
                              override val type: BrochureType,
                              override val pageCount: Int,
                              override val hideValidityDate: Boolean,
                              override val validFrom: LocalDateTime,
                              override val validUntil: LocalDateTime,
                              override val publishedFrom: LocalDateTime,
                              override val publishedUntil: LocalDateTime,
                              override val previewImages: List<Image>,
                              override val publisher: Publisher? = null,
                              val showPremiumPanel: Boolean? = false,
                              val isPremiumRetailer: Boolean? = null,
                              val hasOffers: Boolean = false,
                              val contentId: String,
                              val externalTrackingLinks: ExternalTrackingLinks? = null,
                              val brochureImage: Image? = null) : Brochure(id, title, type, pageCount, hideValidityDate, validFrom,
            validUntil, publishedFrom, publishedUntil, previewImages, publisher)

}
