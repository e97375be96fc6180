/*
 * Holds a numeric id and a name; data class equality compares both.
 */
package com.taltatia.api.portal.domain.model

data class SearchSuggestion(
    val id: Long,
    val name: String
)
