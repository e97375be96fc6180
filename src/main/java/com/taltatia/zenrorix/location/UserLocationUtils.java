/*
 * Sets a fixed fallback user location: coordinates are read as strings from app resources, parsed
 * to doubles, stored on the location helper and then added to its history.
 */
package com.taltatia.zenrorix.location;

import android.content.res.Resources;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.zenrorix.R;

//Helper class for handling user location data
public class UserLocationUtils {

    public static void setFallbackUserLocation(LocationHelper locationHelper, Resources resources) {
        UserLocation userLocation = createDefaultLocationFromResources(resources);
        locationHelper.setUserLocation(userLocation);
        locationHelper.addUserLocationToHistory();
    }

    private static UserLocation createDefaultLocationFromResources(Resources resources) {

        // resources.getString throws Resources.NotFoundException for a missing id, and
        // Double.parseDouble throws NumberFormatException when the text is not a number.
        double defaultLat = Double.parseDouble(resources.getString(R.string.default_lat));
        double defaultLng = Double.parseDouble(resources.getString(R.string.default_lng));

        return new UserLocation(defaultLat, defaultLng, "");

    }

}
