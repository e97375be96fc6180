/*
 * Gson model for the app_start_details snippet that maps fields to snake_case JSON keys;
 * locationOption is written as user_location_mechanism.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

data class AppStartDetailsSnippet(
        @SerializedName("location_opt_in")
        val locationOptIn: Int,
        @SerializedName("user_location_mechanism")
        val locationOption: Int,
        @SerializedName("push_opt_in")
        val pushOptIn: Int,
        val source: String,
        val deeplink: String,
        @SerializedName("start_mode")
        val startMode: String
) : Snippet("app_start_details")
