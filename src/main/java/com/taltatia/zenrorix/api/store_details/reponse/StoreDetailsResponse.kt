/*
 * The store details answer, holding the store's brochure list.
 */
package com.taltatia.zenrorix.api.store_details.reponse

data class StoreDetailsResponse(
        val brochureList: List<StoreBrochure> = emptyList()
)
