/*
 * Wraps the list of interests that getInterests returns, and extends HasMetadata.
 */
package com.taltatia.zenrorix.api.destinations.interests.response

import com.taltatia.api.model.hal.HasMetadata
import com.taltatia.zenrorix.api.destinations.interests.model.InterestNetworkModel

data class InterestsApiResponse(
    val interests: List<InterestNetworkModel>
) : HasMetadata()
