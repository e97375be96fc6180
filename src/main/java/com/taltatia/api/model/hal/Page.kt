/*
 * Generic Gson model of a paged HAL response, where elements come from the _embedded block and
 * paging counters come from the page block.
 */
package com.taltatia.api.model.hal

import com.google.gson.annotations.SerializedName

open class Page<T> : HasMetadata() {

    @SerializedName("_embedded") private var embedded: Embedded<T>? = null

    /**
     * The four counter getters below throw if no page block was ever set here.
     */
    @SerializedName("page") internal lateinit var page: _Page

    @SerializedName("_links") val links: Links? = null

    data class _Page(
        val size: Int,
        val totalElements: Int,
        val totalPages: Int,
        val number: Int,
    )

    /**
     * Any index throws when nothing was embedded, since the element list is then empty.
     */
    operator fun get(i: Int): T {
        return getElements()[i]
    }

    fun getElements(): List<T> {
        return embedded?.getElements() ?: emptyList()
    }

    fun getNumber(): Int {
        return page.number
    }

    fun getSize(): Int {
        return page.size
    }

    fun getTotalElements(): Int {
        return page.totalElements
    }

    fun getTotalPages(): Int {
        return page.totalPages
    }
}
