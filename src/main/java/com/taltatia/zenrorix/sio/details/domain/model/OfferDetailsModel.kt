package com.taltatia.zenrorix.sio.details.domain.model

import com.taltatia.zenrorix.api.v2.model.OfferLinkOut
import com.taltatia.zenrorix.repository.offers.model.Deal
import com.taltatia.zenrorix.repository.offers.model.Product
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping

/**
 * <p>
 * Model for the data needed by the details page.
 */
data class OfferDetailsModel(
        val id: String,
        val brochureId: Long,
        val macroMessage: String?,
        val page: Int,
        val name: String,
        val images: List<String>,
        val publisherId: Long,
        val publisherName: String,
        val linkOuts: List<OfferLinkOut>,
        val products: List<Product>,
        val deals: List<Deal>,
        val isAddedToShoppingList: Boolean = false,
        val clipping: Clipping
)
