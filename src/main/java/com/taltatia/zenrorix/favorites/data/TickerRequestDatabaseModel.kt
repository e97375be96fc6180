/*
 * Holds one ticker request: retailer name, retailer id, and an id defaulting to 0.
 */
package com.taltatia.zenrorix.favorites.data

data class TickerRequestDatabaseModel(
    val id: Long = 0L,
    val retailerName: String,
    val retailerId: Int
)
