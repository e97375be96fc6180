/*
 * Describes a search under the key "search"; Gson uses the annotated names, so searchReferer
 * serializes as search_referrer. Query, input type and trigger are required, while referrer and id
 * default to null.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

data class SearchSnippet(
    @SerializedName("search_query") val searchQuery: String,
    @SerializedName("search_input_type") val searchInputType: String,
    @SerializedName("search_trigger") val searchTrigger: String,
    @SerializedName("search_referrer") val searchReferer: String? = null,
    @SerializedName("search_id") val searchId: String? = null,
) : Snippet("search")
