/*
 * Holds the identifiers of one user session, which Gson serializes under the snake_case keys
 * shown, and passes "user_session" to the Snippet base.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

/**
 * Only installId and appStartId have no default and must be supplied; the other four fields
 * default to null.
 */
data class UserSnippet(
    // Android advertising id
    @SerializedName("advertising_id")
    val advertisingId: String? = null,
    // Taltatia install id
    @SerializedName("taltatia_install_id")
    val installId: String,
    // Taltatia user id
    @SerializedName("taltatia_user_id")
    val userId: String? = null,
    // Taltatia account id
    @SerializedName("taltatia_account_id")
    val accountId: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("app_start_id")
    val appStartId: String
) : Snippet("user_session")
