@file:JvmName("OfferNetworkOfferMapperKt")

package com.taltatia.zenrorix.repository.offers

import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel

/**
 * Joins the categories into a single space-separated string used as the description.
 *
 * "Level 0" offers carry the categories at the top level of the object; otherwise the
 * categories of the first product are used. Returns null when there are no categories.
 */
fun OfferNetworkModel.flattenDescriptionFromCategory(): String? {
    // Falls back to product categories only when top-level categories is null. An empty top-level
    // list yields null, e.g. ["a", "b"] gives "a b".
    return (categories ?: products?.firstOrNull()?.categories)
        ?.takeIf { it.isNotEmpty() }
        ?.joinToString(" ")
}

/** "Level 0" offers have their categories at the top level rather than nested in a product. */
fun OfferNetworkModel.isLevelZero() = categories != null
