/*
 * Holds a place's coordinates for the JSON body, copying latitude and longitude from a LatLng,
 * which must be non-null, into boxed lat and lng fields.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken.manual_location.payload;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geometry {
    @SerializedName("lat")
    @Expose
    public final Double lat;

    @SerializedName("lng")
    @Expose
    public final Double lng;

    public Geometry(LatLng latLng) {
        this.lat = latLng.latitude;
        this.lng = latLng.longitude;
    }
}
