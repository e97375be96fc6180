/*
 * Holds coordinates and an optional address; construction fills a null address with toString's
 * text, so address is non-null right after creation.
 */
package com.taltatia.common.location

data class UserLocation(val latitude: Double, val longitude: Double, var address: String? = null) {

    init {
        if (address == null) address = toString()
    }

    val urlParams: String get() = "lat=$latitude&lng=$longitude"

    val addressLine: String? get() = address

    override fun toString(): String {
        val sb = StringBuilder()
        if (!address.isNullOrEmpty()) {
            sb.append(address)
        }
        // With no address, for example lat 1.5 and lng 2.0, the text is (1.5;2.0).
        if (sb.isEmpty()) {
            sb.append("(")
                .append(latitude)
                .append(";")
                .append(longitude)
                .append(")")
        }
        return sb.toString()
    }
}
