/*
 * Holds seasonal shelf groups, which Gson reads from the JSON key brochureSearchGroups.
 */
package com.taltatia.zenrorix.api.destinations.response

import com.taltatia.zenrorix.api.destinations.model.SeasonalShelfGroups

data class SeasonalShelfApiResponse(val brochureSearchGroups: List<SeasonalShelfGroups>)
