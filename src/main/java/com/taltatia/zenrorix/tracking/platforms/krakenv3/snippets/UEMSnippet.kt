/*
 * Reports an action's type, duration, whether cached data was used and its outcome under "uem";
 * completed defaults to true.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

data class UEMSnippet(
    @SerializedName("action_type")
    val actionType: String,
    val duration: Long,
    @SerializedName("cached_data") val cachedData: Boolean,
    val completed: Boolean = true,
    val error: Boolean
): Snippet("uem")
