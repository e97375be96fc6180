package com.taltatia.zenrorix.shelf.gdpr

/**
 * Implemented by the activity hosting the shelf's geo consent page; the page hands it the user's
 * choice.
 */
interface GdprLocationListener {

    fun requestDeviceLocation()

    fun startSdk()

    fun onLocationPermissionDenied()
}
