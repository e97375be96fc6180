/*
 * Search result data under the key "search_results"; Gson writes each property under its annotated
 * snake_case name, so totalCount becomes result_total_count.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

/**
 * Only searchId and totalCount are required; the id lists and every per-source brochure count
 * default to null, so callers set just the breakdowns they have.
 */
data class SearchResultsSnippet(
    @SerializedName("search_id") val searchId: String,
    @SerializedName("result_total_count") val totalCount: Int,
    @SerializedName("result_brochure_ids") val brochureIds: List<String>? = null,
    @SerializedName("result_offer_ids") val offerIds: List<String>? = null,
    @SerializedName("result_offer_count") val offerCount: Int? = null,
    @SerializedName("result_brochure_count") val brochureCount: Int? = null,
    @SerializedName("result_retailer_brochure_count") val retailerBrochureCount: Int? = null,
    @SerializedName("result_sector_brochure_count") val sectorBrochureCount: Int? = null,
    @SerializedName("result_mall_brochure_count") val mallBrochureCount: Int? = null,
    @SerializedName("result_query_brochure_count") val queryBrochureCount: Int? = null
) : Snippet("search_results")
