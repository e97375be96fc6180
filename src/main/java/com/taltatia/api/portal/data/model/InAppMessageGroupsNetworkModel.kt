/*
 * Gson model of in-app messages, split into news and blocking flash groups; either list may be
 * absent.
 */
package com.taltatia.api.portal.data.model

import com.google.gson.annotations.SerializedName

data class InAppMessageGroupsNetworkModel(
    @SerializedName("newsFlashMessages")
    val newsFlashMessages: List<InAppMessageNetworkModel>? = null,
    @SerializedName("blockingFlashMessages")
    val blockingFlashMessages: List<InAppMessageNetworkModel>? = null
)
