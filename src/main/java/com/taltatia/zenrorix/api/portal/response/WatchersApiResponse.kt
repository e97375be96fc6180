/*
 * Wraps the list of watchers the portal answers with.
 */
package com.taltatia.zenrorix.api.portal.response

import com.taltatia.zenrorix.api.portal.model.WatcherNetworkModel

data class WatchersApiResponse(
    val watchers: List<WatcherNetworkModel> = emptyList()
)
