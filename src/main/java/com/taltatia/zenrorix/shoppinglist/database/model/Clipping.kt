package com.taltatia.zenrorix.shoppinglist.database.model

import java.util.Date

/**
 * The fields mirror the nullable clipping columns that 13→14 folded into shoppingListItem. The two
 * notification flags come from NOT NULL columns.
 */
data class Clipping(val publisherId: Long?,
                    val publisherName: String?,
                    val brochureId: Long?,
                    val pageNumber: Int?,
                    val top: Float?,
                    val left: Float?,
                    val width: Float?,
                    val height: Float?,
                    val offerId: String?,
                    val expireDate: Date?,
                    val originalPrice: Double?,
                    val reducedPrice: Double?,
                    val currency: String?,
                    val expireNotificationEnabled: Boolean,
                    val expireNotificationShown: Boolean) {
    /**
     * Returns the discount, or 0.0 when reducedPrice is null or 0, or when originalPrice is null.
     * For example, 4.99 - 3.49 = 1.50. The result is not clamped, so a reduced price above the
     * original gives a negative amount.
     */
    fun getAmountSaved(): Double {
        // Elvis binds tighter than `!=`, so this reads as `(reducedPrice ?: 0.0) != 0.0`.
        if (reducedPrice ?: 0.0 != 0.0 && originalPrice != null) {
            return originalPrice - (reducedPrice ?: 0.0)
        }

        return 0.0
    }
}
