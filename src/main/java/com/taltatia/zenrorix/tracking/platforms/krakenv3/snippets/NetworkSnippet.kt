package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

/**
 * Snippet that holds information about the network connections
 */

data class NetworkSnippet(
    val bluetooth: Boolean? = null,
    val wifi: Boolean? = null,
    val cellular: Boolean? = null,
    val carrier: String? = null,
    val type: String? = null
) : Snippet("network")
