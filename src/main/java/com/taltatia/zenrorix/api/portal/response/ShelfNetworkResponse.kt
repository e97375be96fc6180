package com.taltatia.zenrorix.api.portal.response

import com.taltatia.zenrorix.api.portal.model.BrochureNetworkModel

/**
 * The first generation shelf: the brochures around the user.
 */
data class ShelfNetworkResponse(
    val brochures: List<BrochureNetworkModel> = emptyList()
)
