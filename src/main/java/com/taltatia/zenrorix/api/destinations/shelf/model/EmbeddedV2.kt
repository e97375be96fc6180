/*
 * Holds a required list of brochure metadata entries under contents.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class EmbeddedV2(
    val contents: List<BrochureMetaNetworkModel>
)
