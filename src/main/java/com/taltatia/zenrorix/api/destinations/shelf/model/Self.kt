/*
 * Wraps one href string as an immutable value.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class Self(
    val href: String
)
