/*
 * One consent change, not a Snippet itself; every field defaults to null.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

data class UserChangedConsent(
    val name: String? = null,
    val value: Boolean? = null,
    val action: String? = null
)
