/*
 * Link holder with a required href string for the next link.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class Next(
    val href: String
)
