/*
 * Bundles the first, self, next and last link objects, all as required properties.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class Links(
    val first: First,
    val self: Self,
    val next: Next,
    val last: Last
)
