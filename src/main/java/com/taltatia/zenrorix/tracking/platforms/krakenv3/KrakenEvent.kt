/*
 * Models one analytics event that Gson turns into JSON, with keys set by the SerializedName
 * annotations. Most header fields have defaults, so callers give only the delivery channel, event
 * name, market and platform category. The timestamp and OS version are taken when each instance is
 * built. Extra data goes through the putCustomAttribute overloads into the "custom" map, and
 * snippets collect in a list that the type adapter factory later flattens into top-level fields.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3

import android.os.Build
import com.taltatia.common.utils.DateHelper
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class KrakenEvent(
    @SerializedName("delivery_channel")
    val deliveryChannel: String,
    val environment: String = ENVIRONMENT_PRODUCTION,
    @SerializedName("event_category")
    val eventCategory: String = EVENT_CATEGORY,
    @SerializedName("event_local_datetime")
    val localDateTime: String = DateHelper.nowIsoString,
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("event_version")
    val eventVersion: String = FIRST_EVENT_VERSION,
    val market: String,
    val team: String = TEAM_NAME,
    @SerializedName("user_platform_category")
    val userPlatformCategory: String,
    @SerializedName("user_platform_os")
    val userPlatformOs: String = OS,
    @SerializedName("user_platform_os_ver")
    val userPlatformOsVersion: String = Build.VERSION.RELEASE

) {
    companion object {
        private const val EVENT_CATEGORY = "time_series"

        private const val FIRST_EVENT_VERSION = "3.1"

        private const val OS = "android"

        const val ENVIRONMENT_PRODUCTION = "p"
        const val ENVIRONMENT_STAGE = "s"

        const val PLATFORM_PHONE = "phone.native"
        const val PLATFORM_TABLET = "tablet.native"

        const val BROCHURE_ENGAGEMENT_EVENT_NAME = "brochure_engagement"
        const val BROCHURE_IMPRESSION_EVENT_NAME = "brochure_impression"
        const val OFFER_ENGAGEMENT_EVENT_NAME = "offer_engagement"
        const val NOTIFICATION_OPENED_EVENT_NAME = "notification_opened"
        const val OFFER_IMPRESSION_EVENT_NAME = "offer_impression"

        private const val TEAM_NAME =  "mobile"
    }

    /**
     * These are declared in the body, not the constructor, so each instance gets its own random id
     * and equals, hashCode and copy ignore them. A copy gets a fresh id and empty custom and
     * snippet collections.
     */
    @SerializedName("event_uuid")
    internal val uuid = UUID.randomUUID().toString()
    @SerializedName("custom")
    internal val customAttributes: MutableMap<String, Any> = mutableMapOf()
    val snippets = mutableListOf<Snippet>()

    /**
     * A repeated name overwrites the earlier value. Long, Double, Float and Boolean values are
     * stored as strings, e.g. 42L becomes "42" and true becomes "true". Int, String and List
     * values keep their type, so an Int is written as a JSON number.
     */
    fun putCustomAttribute(name: String, value: Long) {
        customAttributes[name] = value.toString()
    }

    fun putCustomAttribute(name: String, value: Int) {
        customAttributes[name] = value
    }

    fun putCustomAttribute(name: String, value: Double) {
        customAttributes[name] = value.toString()
    }

    fun putCustomAttribute(name: String, value: Float) {
        customAttributes[name] = value.toString()
    }

    fun putCustomAttribute(name: String, value: String) {
        customAttributes[name] = value
    }

    fun putCustomAttribute(name: String, value: Boolean) {
        customAttributes[name] = value.toString()
    }

    fun putCustomAttribute(name: String, array: List<String>) {
        customAttributes[name] = array
    }
}
