/*
 * Device details for the "device" snippet, defaulting to Build values and the default Locale,
 * which are read at each construction.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class DeviceSnippet(
    val manufacturer: String = Build.MANUFACTURER,
    val model: String = Build.MODEL,
    @SerializedName("user_locale") val userLocale: String = Locale.getDefault().toString()
) : Snippet("device")
