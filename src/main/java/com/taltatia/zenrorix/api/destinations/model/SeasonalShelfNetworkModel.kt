package com.taltatia.zenrorix.api.destinations.model

import com.taltatia.zenrorix.api.portal.model.BrochureSearchResultNetworkModel

/**
 * A brochure of a seasonal or themed shelf group, with the placement it is shown in.
 */
data class SeasonalShelfNetworkModel(
    val placement: String?,
    val adFormat: String?,
    val content: BrochureSearchResultNetworkModel
)
