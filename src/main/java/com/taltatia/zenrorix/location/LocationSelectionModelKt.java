/*
 * Converts a Places autocomplete prediction into a Place selection model, and a resolved selection
 * into a UserLocation.
 */
package com.taltatia.zenrorix.location;

import com.taltatia.common.location.UserLocation;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public final class LocationSelectionModelKt {

    public static final LocationSelectionModel.Location.Named.Place toLocation(AutocompletePrediction prediction) {
        // Passing null as the style returns the text without highlight spans, so the name and
        // address label become plain strings.
        String name = prediction.getPrimaryText(null).toString();
        String addressLabel = prediction.getSecondaryText(null).toString();
        String id = prediction.getPlaceId();
        return new LocationSelectionModel.Location.Named.Place(name, addressLabel, id);
    }

    public static final UserLocation toUserLocation(LocationSelectionModel.Location.Named.Resolved location) {
        return new UserLocation(location.getLatitude(), location.getLongitude(), location.getAddress());
    }
}
