/*
 * Groups the three roles of the location screen's model-view-presenter setup. The interactor reads
 * and stores locations and the permission flag. The presenter receives lifecycle, permission,
 * search and map callbacks, and the view exposes display and permission-request actions.
 */
package com.taltatia.zenrorix.user_location;

import com.taltatia.common.location.UserLocation;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface Location {

    interface Interactor {

        /**
         * Requests the most recent device location
         * @return Flowable with the location
         */
        Flowable<UserLocation> getLatestDeviceLocation();
        /**
         * In LocationInteractor a device update marks no custom location, while a user selection
         * marks one and also adds the location to history.
         */
        void updateUserLocationByDeviceLocation(UserLocation location);
        void updateUserLocationByUserSelection(UserLocation location);
        /**
         * In LocationInteractor this flag is read from and written to settings storage under one
         * key.
         */
        boolean isLocationPermissionBlocked();
        void setLocationPermissionBlocked(final boolean isBlocked);

        UserLocation getUserLocation();

        List<UserLocation> getUserLocationHistory();
    }

    interface Presenter {
        void onCreate(Location.View view);
        void onResume();
        void onPause();
        void onDestroy();
        void onUserLocationHistoryItemSelected(UserLocation location);
        void onHistoryClicked();
        void onAutoCompleteError(String errorMessage);
        void onSuggestionSelected(Place place);
        void onLocationPermissionDenied(boolean permissionBlockedByAndroid);
        void onLocationPermissionGranted();
        void onLocationButtonClicked();
        void onMapReady(GoogleMap googleMap);
    }

    interface View {
        void updateUserLocation(UserLocation location);
        void requestUserPermission();
        void showPermissionSettingsRequestDialog();
        void showAutoLocationError();
        void showUserLocationHistory(Map<CharSequence, UserLocation> locationHistory);
        void clearSearchView();
        void setHistoryVisible(boolean isVisible);
        void setPlaceAutocompleteVisibile(boolean isVisible);
        void setMap(GoogleMap map, UserLocation location);
        void openPermissionSettings();
    }
}
