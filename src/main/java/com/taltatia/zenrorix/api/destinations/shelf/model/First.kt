/*
 * Link holder whose href may be absent, defaulting to null.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class First(
    val href: String? = null
)
