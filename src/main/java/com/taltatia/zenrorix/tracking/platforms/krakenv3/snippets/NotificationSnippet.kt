/*
 * Describes a notification by id and optional type, with a channel that defaults to "mobile",
 * under the snippet name "notification".
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

/**
 * Notification tracking snippet
 */
data class NotificationSnippet(

    @SerializedName("notification_id")
    val id: String,

    @SerializedName("notification_type")
    val type: String? = null,

    @SerializedName("notification_channel")
    val channel: String = "mobile"

) : Snippet("notification") {

    companion object {
        /**
         * Holds the same string as the snippet name given to Snippet.
         */
        const val OBJECT_FIELD_NAME = "notification"
    }
}
