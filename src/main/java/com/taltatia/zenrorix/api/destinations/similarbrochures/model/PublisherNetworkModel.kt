/*
 * Holds a publisher's id, name and type; only type can change after construction.
 */
package com.taltatia.zenrorix.api.destinations.similarbrochures.model

data class PublisherNetworkModel(
    val id: Long,
    val name: String,
    var type: String
)
