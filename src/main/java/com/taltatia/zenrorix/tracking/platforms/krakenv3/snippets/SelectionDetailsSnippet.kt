/*
 * Holds a selection type, an amount and an item list under the key "selection_details"; items has
 * no default, so callers must pass it even when it is null.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

data class SelectionDetailsSnippet(
    val type: String,
    val amount: Int,
    val items: List<String>?
) : Snippet("selection_details")
