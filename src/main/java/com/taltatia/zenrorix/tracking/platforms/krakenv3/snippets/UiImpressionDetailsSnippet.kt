/*
 * Names a shown feature and its position, which may be null, under "ui_impression_details".
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

data class UiImpressionDetailsSnippet(
    @SerializedName("feature") val featureName: String,
    val position: String?
) : Snippet("ui_impression_details")
