/*
 * Holds an app-start tracking payload for Gson, with each property mapped to a snake_case JSON
 * key. Every property is nullable and defaults to null, so Gson's default serialization leaves
 * unset ones out of the JSON.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken.app_start

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("duration"        ) val duration      : Long?     = null,
    @SerializedName("event_name"      ) val eventName     : String?   = null,
    @SerializedName("event_utc_tz"    ) val eventUtcTz    : String?   = null,
    @SerializedName("event_version"   ) val eventVersion  : String?   = null,
    @SerializedName("landing_screen"  ) val landingScreen : String?   = null,
    @SerializedName("source"          ) val source        : String?   = null,
    @SerializedName("status"          ) val status        : String?   = null
)
