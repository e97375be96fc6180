/*
 * An immutable item for one suggested publisher that serves both as a one-column adapter row and
 * as a favorite keyed by its publisher type.
 */
package com.taltatia.zenrorix.repository.suggested_publishers.model

import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.ui.adapter.AdapterModel

data class SuggestedPublisherItem(
    override val id: String,
    val publisherId: Long,
    val publisherName: String,
    val publisherType: String,
    val icon_224x157: String,
    val icon_448x314: String
) : AdapterModel, Favorable {
    override val columnSpan: Int
        get() = 1

    override val favoriteType: String
        get() = publisherType

    override val favoriteValue: String
        get() {
            // Manufacturers are favorited by name and every other type by id; for example, type
            // "MANUFACTURER" with name "X" gives "X", while any other type gives the id.
            return when (publisherType) {
                "MANUFACTURER" -> publisherName
                else -> id
            }
        }
}
