/*
 * Gson model for the "app" snippet; packageName is written as package_name and has a fixed
 * default.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

data class AppSnippet(
    val name: String,
    val version: String,
    val build: String,
    @SerializedName("package_name")
    val packageName: String = "com.taltatia.zenrorix"
) : Snippet("app")
