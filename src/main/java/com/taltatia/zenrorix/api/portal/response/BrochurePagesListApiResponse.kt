package com.taltatia.zenrorix.api.portal.response

import com.taltatia.zenrorix.api.portal.model.BrochureAndPageNetworkModel

/**
 * The brochures (with pages) a brochure/page list asked for; additionalBrochures are further
 * brochures the portal suggests with them.
 */
data class BrochurePagesListApiResponse(
    val additionalBrochures: List<BrochureAndPageNetworkModel>? = null,
    val brochures: List<BrochureAndPageNetworkModel> = emptyList()
)
