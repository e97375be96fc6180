/*
 * Carries a list of brochure search group network models as one response body.
 */
package com.taltatia.zenrorix.api.destinations.response

import com.taltatia.zenrorix.api.destinations.model.BrochureSearchGroupNetworkModel

data class BrochureSearchApiResponse(val brochureSearchGroups: List<BrochureSearchGroupNetworkModel>)
