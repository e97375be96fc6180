/*
 * Holds one interest parsed from the network: a name and a display label.
 */
package com.taltatia.zenrorix.api.destinations.interests.model

data class InterestNetworkModel(
    val name: String,
    val displayName: String
)
