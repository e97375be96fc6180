/*
 * Supplies the user's location through the Google Play Services fused location client, on top of
 * AbstractLocationHelper. Each read and each update request first checks fine location permission,
 * and returns null, false or nothing when it is missing. One-off reads turn client tasks into
 * Singles and block on them, so a null or failed result becomes null or false. Continuous updates
 * go to a GoogleLocationListenerAdapter on its own looper, and that listener is kept so removal
 * can unregister it and stop the looper.
 */
package com.taltatia.common.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

@ApplicationScope
class GooglePlayServicesLocationHelper(
    context: Context,
    locationPreferences: LocationPreferences,
    locationFormatter: LocationFormatterContract
) : AbstractLocationHelper(context, locationPreferences, locationFormatter) {

    private val locationProviderClient: FusedLocationProviderClient

    private var locationUpdateRequest: LocationRequest? = null
    private var locationListener: GoogleLocationListenerAdapter? = null
    private var isUpdatesRequestsInitialized: Boolean = false

    init {
        locationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // Runs at construction so locationMechanism reflects the saved preferences from the start;
        // without permission it leaves locationMechanism untouched.
        initUserLocation()
    }

    override fun initUserLocation() {
        if (!isLocationPermissionGranted()) return

        // A saved custom location wins over the device one; without it, the mechanism is
        // RealLocation only if a device location was saved before, otherwise null.
        if (locationPreferences.selectedCustomLocation == null) {
            locationMechanism = if (locationPreferences.lastKnownDeviceLocation == null) null else "RealLocation"
        } else {
            locationMechanism = "CustomLocation"
        }
    }

    override fun findDeviceLocation(): UserLocation? {
        if (isLocationPermissionGranted()) {
            return try {
                // blockingGet waits on the calling thread until the task finishes; a null last
                // location arrives as LocationNotSetException and, like any failure, ends as null.
                locationProviderClient.lastLocation.toSingle().blockingGet().toUserLocation()
            } catch (ignored: Throwable) {
                null
            }
        } else {
            return null
        }
    }

    override fun requestLocationUpdatesInternal(locationUpdateListener: OnLocationUpdateListener?, distance: Float, period: Long) {
        if (isLocationPermissionGranted()) {
            // The fused location API reads smallestDisplacement in metres and interval in
            // milliseconds.
            val locationUpdateRequest = LocationRequest()
            locationUpdateRequest.smallestDisplacement = distance
            locationUpdateRequest.interval = period
            this.locationUpdateRequest = locationUpdateRequest

            val locationListener = GoogleLocationListenerAdapter(locationUpdateListener, context)
            this.locationListener = locationListener

            isUpdatesRequestsInitialized = true

            // Results are delivered on the adapter's own handler thread looper, not on the
            // caller's thread.
            locationProviderClient.requestLocationUpdates(
                locationUpdateRequest,
                locationListener,
                locationListener.startHandlerThread())
        }
    }

    override fun removeLocationUpdatesInternal() {
        // Unregisters the callback before stopping its looper; if no listener was ever created,
        // only the flag is reset.
        locationListener?.let {
            locationProviderClient.removeLocationUpdates(it)
            it.stopLooper()
        }
        isUpdatesRequestsInitialized = false
    }

    override fun isAutomaticLocationAvailable(): Boolean {
        // The location may not have been initialized yet, so initialize it manually
        initUserLocation()

        return if (isLocationPermissionGranted()) {
            try {
                val availability = locationProviderClient.locationAvailability.toSingle().blockingGet()
                // Available when the client reports availability or a last location exists; a null
                // last location errors inside toSingle, so it ends in the catch as false.
                availability.isLocationAvailable ||
                    locationProviderClient.lastLocation.toSingle().blockingGet() != null
            } catch (ignored: Throwable) {
                false
            }
        } else false
    }

    override fun isLocationPermissionGranted(): Boolean {
        try {
            // Only fine location permission is checked; a RuntimeException from the check is
            // logged and treated as not granted.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } catch (e: RuntimeException) {
            Hipster.e(e, "Could not location permissions")
            return false
        }

    }

    private fun Location?.toUserLocation(): UserLocation? {
        return this?.let {
            UserLocation(it.latitude, it.longitude)
        }
    }

    private fun initUserLocationHelper() {
        if (userLocation == null) {
            val selectedCustomLocation = locationPreferences.selectedCustomLocation
            if (selectedCustomLocation == null) {
                locationMechanism = if (latestDeviceLocationSync == null) null else "RealLocation"
            } else {
                locationMechanism = "CustomLocation"
                userLocation = selectedCustomLocation
            }
        }
    }
}
