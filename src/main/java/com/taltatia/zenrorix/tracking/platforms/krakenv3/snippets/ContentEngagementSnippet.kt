/*
 * Gson data holder for a content engagement event, passed to the Snippet base under the constant
 * below; every field is optional and defaults to null.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

data class ContentEngagementSnippet(
    @SerializedName("content_id") val contentId: String? = null,
    @SerializedName("content_type") val contentType: String? = null,
    @SerializedName("advertiser_id") val advertiserId: String? = null,
    @SerializedName("parent_content_id") val parentContentId: Long? = null,
    @SerializedName("parent_content_type") val parentContentType: String? = null,
    @SerializedName("content_origin") val contentOrigin: String? = null,
    @SerializedName("page_num") val pageNumber: Int? = null
) : Snippet(OBJECT_FIELD_NAME) {
    companion object {
        const val OBJECT_FIELD_NAME = "content_engagement"
    }
}
