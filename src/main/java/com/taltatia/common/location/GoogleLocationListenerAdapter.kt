/*
 * Receives fused location results and passes each result's last location to a
 * LocationAdapterDelegate, which also owns the handler thread whose looper the updates arrive on.
 * The helper calls startHandlerThread when it requests updates and stopLooper after it removes
 * them.
 */
package com.taltatia.common.location

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class GoogleLocationListenerAdapter(
    locationUpdateListener: OnLocationUpdateListener?,
    context: Context
) : LocationCallback() {

    private val delegate: LocationAdapterDelegate

    init {
        delegate = LocationAdapterDelegate(locationUpdateListener, context)
    }

    override fun onLocationResult(locationResult: LocationResult) {
        delegate.changeLocation(locationResult!!.lastLocation)
    }

    fun startHandlerThread(): Looper {
        return delegate.startHandlerThread()
    }

    fun stopLooper() {
        delegate.stopLooper()
    }
}
