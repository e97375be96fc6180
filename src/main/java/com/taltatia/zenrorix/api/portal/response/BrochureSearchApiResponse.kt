/*
 * Holds the brochure search groups returned for one search request.
 */
package com.taltatia.zenrorix.api.portal.response

import com.taltatia.zenrorix.api.portal.model.BrochureSearchGroupNetworkModel

data class BrochureSearchApiResponse(
    val brochureSearchGroups: List<BrochureSearchGroupNetworkModel> = emptyList()
)
