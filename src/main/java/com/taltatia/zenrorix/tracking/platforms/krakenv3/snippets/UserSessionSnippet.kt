/*
 * Describes the "user_session" snippet, with Gson writing each field under its snake_case key.
 * Only the session and install IDs are required; the others default to null.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

data class UserSessionSnippet(
        @SerializedName("session_id") val sessionId: String,
        @SerializedName("advertising_id") val advertisingId: String? = null,
        @SerializedName("taltatia_install_id") val installId: String,
        @SerializedName("taltatia_user_id") val userId: String? = null,
        @SerializedName("taltatia_account_id") val accountId: String? = null,
        @SerializedName("source") val source: String? = null
) : Snippet("user_session")
