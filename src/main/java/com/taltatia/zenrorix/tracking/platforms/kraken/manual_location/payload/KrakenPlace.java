/*
 * Flat, Gson-serializable copy of a Places SDK Place, built by from() and nested under "place" in
 * the manual-location body. from() copies location, name, phone, address, id and types, and
 * converts rating and price level. It sets openNowStatus and addressComponents to fixed values.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken.manual_location.payload;

import com.google.android.libraries.places.api.model.Place;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KrakenPlace {

    @SerializedName("formattedAddress")
    @Expose
    public String formattedAddress;

    @SerializedName("geometry")
    @Expose
    public Geometry geometry;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("openNowStatus")
    @Expose
    public String openNowStatus;

    @SerializedName("phoneNumber")
    @Expose
    public String phoneNumber;

    @SerializedName("rating")
    @Expose
    public float rating;

    @SerializedName("priceLevel")
    @Expose
    public String priceLevel;

    @SerializedName("addressComponents")
    @Expose
    public List<AddressComponent> addressComponents = null;

    @SerializedName("placeID")
    @Expose
    public String placeID;

    @SerializedName("types")
    @Expose
    public List<String> types = null;

    /**
     * place.getLocation() must be non-null, since Geometry reads its latitude and longitude
     * directly and would throw NullPointerException.
     */
    public static KrakenPlace from(Place place) {
        final KrakenPlace krakenPlace = new KrakenPlace();
        krakenPlace.geometry = new Geometry(place.getLocation());
        krakenPlace.name = place.getDisplayName();
        krakenPlace.phoneNumber = place.getInternationalPhoneNumber();
        krakenPlace.formattedAddress = place.getFormattedAddress();
        // Fixed value; no open-now data is read from the Place.
        krakenPlace.openNowStatus = "unknown";
        krakenPlace.placeID = place.getId();
        // A rating of 4.5 becomes 4.5f; a missing rating gives 0f, so the primitive field is
        // always present in the JSON.
        krakenPlace.rating = place.getRating() != null ? place.getRating().floatValue() : 0f;
        // A missing price level is sent as "unknown". Levels outside -1..4 map to
        // "unknown".
        krakenPlace.priceLevel = place.getPriceLevel() != null ? KrakenPriceLevel.getPriceLevel(place.getPriceLevel()) : "unknown";
        // Types are copied into a new list sized to the source. A null type list leaves types
        // null, and the handler's Gson then omits the field.
        if (place.getPlaceTypes() != null) {
            List<String> placeTypes = new ArrayList<>(place.getPlaceTypes().size());
            for (String placeType : place.getPlaceTypes()) {
                placeTypes.add(placeType);
            }
            krakenPlace.types = placeTypes;
        }
        // Sent as an empty JSON array, never null and never filled from the Place.
        krakenPlace.addressComponents = new ArrayList<>(0);
        return krakenPlace;
    }

}
