/*
 * Parameters for a shopping-locations query: a required center point and brochure id, with an
 * optional bounding box and radius that default to null.
 */
package com.taltatia.zenrorix.sio.bottomsheet

data class ShoppingLocationsParams(
        internal val lat: Double,
        internal val lng: Double,
        internal val minLat: Double? = null,
        internal val minLng: Double? = null,
        internal val maxLat: Double? = null,
        internal val maxLng: Double? = null,
        internal val radius: Int? = null,
        internal val brochureId: Long
)
