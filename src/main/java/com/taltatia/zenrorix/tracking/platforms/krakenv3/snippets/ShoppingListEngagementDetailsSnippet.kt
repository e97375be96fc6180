/*
 * Describes engagement with one shopping list item under the snippet name "sl_engagement_details";
 * the item source is optional and defaults to null.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

data class ShoppingListEngagementDetailsSnippet(
    @SerializedName("item_name") val itemName: String,
    @SerializedName("item_uuid") val uuid: String,
    @SerializedName("item_source") val itemSource: String? = null
) : Snippet("sl_engagement_details")
