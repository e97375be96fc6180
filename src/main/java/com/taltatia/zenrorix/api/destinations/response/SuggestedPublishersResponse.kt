/*
 * Wraps the suggestedPublishers list; when built in Kotlin without it, the list is empty.
 */
package com.taltatia.zenrorix.api.destinations.response

import com.taltatia.zenrorix.api.destinations.model.SuggestedPublisherNetworkModel

data class SuggestedPublishersResponse(
    val suggestedPublishers: List<SuggestedPublisherNetworkModel> = emptyList()
)
