package com.taltatia.zenrorix.api.last_page.response

/**
 * Last page suggestions, grouped by why they are suggested.
 */
data class LastPageBrochureResponse(
        val retailerBrochures: List<LastPageBrochure> = emptyList(),
        val publisherBrochures: List<LastPageBrochure> = emptyList(),
        val sectorBrochures: List<LastPageBrochure> = emptyList(),
        val popularBrochures: List<LastPageBrochure> = emptyList()
)
