package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName

/**
 * The opening hours of a store: weekly hours and dated exceptions.
 */
data class OpeningHoursWrapperNetworkModel(
    @SerializedName("openingHours")
    val openingHours: List<RegularOpeningHourNetworkModel>? = null,
    @SerializedName("specialOpeningHours")
    val specialOpeningHours: List<SpecialOpeningHourNetworkModel>? = null
) {
    /** [dayOfWeek] as MONDAY..SUNDAY, times as HH:mm. */
    data class RegularOpeningHourNetworkModel(
        @SerializedName("dayOfWeek") val dayOfWeek: String,
        @SerializedName("from") val from: String,
        @SerializedName("to") val to: String
    )

    /** [date] as yyyy-MM-dd, times as HH:mm. */
    data class SpecialOpeningHourNetworkModel(
        @SerializedName("date") val date: String,
        @SerializedName("from") val from: String? = null,
        @SerializedName("to") val to: String? = null,
        @SerializedName("closed") val closed: Boolean = false,
        @SerializedName("description") val description: String? = null
    )
}
