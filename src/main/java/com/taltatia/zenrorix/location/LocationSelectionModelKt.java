package com.taltatia.zenrorix.location;

import com.taltatia.common.location.UserLocation;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public final class LocationSelectionModelKt {

    /**
     * Passing null as the style to the text getters returns the text without highlight spans
     * before toString.
     */
    public static final LocationSelectionModel.Location.Named.Place toLocation(AutocompletePrediction $this$toLocation) {
        String name = $this$toLocation.getPrimaryText(null).toString();
        String addressLabel = $this$toLocation.getSecondaryText(null).toString();
        String id = $this$toLocation.getPlaceId();
        return new LocationSelectionModel.Location.Named.Place(name, addressLabel, id);
    }

    /**
     * Keeps the address alongside the coordinates, so the resulting location carries a display
     * label.
     */
    public static final UserLocation toUserLocation(LocationSelectionModel.Location.Named.Resolved $this$toUserLocation) {
        return new UserLocation($this$toUserLocation.getLatitude(), $this$toUserLocation.getLongitude(), $this$toUserLocation.getAddress());
    }
}
