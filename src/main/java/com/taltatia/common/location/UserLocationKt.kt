/*
 * Converts a UserLocation into an Android Location that carries only its latitude and longitude.
 */
@file:JvmName("UserLocationKt")

package com.taltatia.common.location

import android.location.Location

fun UserLocation.toLocation(): Location {
    return Location("").also {
        it.latitude = latitude
        it.longitude = longitude
    }
}
