/*
 * Link holder whose href, unlike First's, is a required string.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class Last(
    val href: String
)
