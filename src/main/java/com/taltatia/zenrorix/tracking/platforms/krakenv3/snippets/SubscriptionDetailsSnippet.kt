/*
 * Records a subscription under "subscription_details"; origin, lat and lng have no annotation, so
 * Gson uses those property names as JSON keys.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

/**
 * The channel defaults to "mobile" unless a caller passes another value.
 */
data class SubscriptionDetailsSnippet(
    @SerializedName("entity_name") val entityName: String,
    @SerializedName("subscription_type") val subscriptionType: String,
    @SerializedName("subscription_channel") val subscriptionChannel: String = "mobile",
    val origin: String,
    val lat: Double,
    val lng: Double
) : Snippet("subscription_details")
