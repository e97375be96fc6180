/*
 * Holds nullable brochure, page, box, offer and price fields and computes how much the reduced
 * price saves.
 */
package com.taltatia.zenrorix.shoppinglist.database.model

import java.util.Date

data class Clipping(val publisherId: Long? = null,
                    val publisherName: String? = null,
                    val brochureId: Long? = null,
                    val pageNumber: Int? = null,
                    val top: Float? = null,
                    val left: Float? = null,
                    val width: Float? = null,
                    val height: Float? = null,
                    val offerId: String? = null,
                    val expireDate: Date? = null,
                    val originalPrice: Double? = null,
                    val reducedPrice: Double? = null,
                    val currency: String? = null,
                    val expireNotificationEnabled: Boolean = false,
                    val expireNotificationShown: Boolean = false) {
    /**
     * Kotlin reads the condition as (reducedPrice ?: 0.0) != 0.0. The method subtracts only when
     * reducedPrice is set and nonzero and originalPrice is set. An original of 3.50 and a reduced
     * price of 2.99 give about 0.51, and every other case gives 0.0.
     */
    fun getAmountSaved(): Double {
        if (reducedPrice ?: 0.0 != 0.0 && originalPrice != null) {
            return originalPrice - (reducedPrice ?: 0.0)
        }

        return 0.0
    }
}
