/*
 * Holds one brochure saved under a favorite, with parsed Dates and a BrochureType in place of raw
 * strings; as a data class, it compares equal when every field matches.
 */
package com.taltatia.zenrorix.repository.favorites

import com.taltatia.zenrorix.brochures.BrochureType

import java.util.Date

/**
 * isRead and isNew default to false when a caller leaves them out.
 */
data class FavoriteBrochureModel(
        val id: Long,
        val favoriteId: Long,
        val brochureId: Long,
        val page: Int,
        val publisherId: Long,
        val retailerId: Long,
        val retailerName: String,
        val publisherName: String,
        val previewImage: String,
        val validFrom: Date,
        val validUntil: Date,
        val publishedFrom: Date,
        val shouldHideValidity: Boolean,
        val brochureType: BrochureType,
        val isRead: Boolean = false,
        val isNew: Boolean = false
)
