/*
 * Paging counters: page size, total elements, total pages and the page number.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class Page(
    val size: Int,
    val totalElements: Int,
    val totalPages: Int,
    val number: Int

)
