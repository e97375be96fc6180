/*
 * Holds a map camera snapshot: its centre as a LatLng, the bounds as southwest and northeast
 * corners, and the zoom.
 */
package com.taltatia.zenrorix.sio.bottomsheet.map

import com.google.android.gms.maps.model.LatLng

data class CameraChangeParams(internal val cameraPosition: LatLng,
                              internal val southWestLat: Double, internal val southWestLng: Double,
                              internal val northEastLat: Double, internal val northEastLng: Double,
                              internal val zoom: Float)
