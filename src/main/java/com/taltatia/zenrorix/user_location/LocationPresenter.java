/*
 * Drives the location-picking screen: it takes user actions from Location.View, reads and writes
 * the stored location and the permission-blocked flag through Location.Interactor, and pushes
 * results back to the view. onCreate must run first because the later callbacks dereference view.
 * A location can be set three ways: from a place suggestion, from the device location after
 * permission is granted, or from a history pick. Each path ends in onUserLocationSet, which sends
 * a tracking event, updates the view and refreshes the history button. Device lookups subscribe on
 * the io scheduler and deliver on the ui scheduler.
 */
package com.taltatia.zenrorix.user_location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.NullSubscription;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.events.ManualLocationSet;
import com.taltatia.zenrorix.tracking.events.UserLocationSetEvent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationPresenter implements Location.Presenter {

    private final Context context;
    private final Location.Interactor interactor;
    private final SchedulersProvider schedulersProvider;
    private final TrackingEventNotifier trackingEventNotifier;

    /**
     * Assigned in onCreate and null until then, so a callback that arrives before onCreate throws
     * a NullPointerException.
     */
    private Location.View view;
    /**
     * Starts as a NullSubscription rather than null, so the dispose calls in onPause, onDestroy
     * and onLocationPermissionGranted never dereference null.
     */
    private Disposable queryTextChangeDisposable = new NullSubscription();
    private Disposable deviceLocationDisposable = new NullSubscription();

    public LocationPresenter(Context context,
                             Location.Interactor interactor,
                             SchedulersProvider schedulersProvider,
                             TrackingEventNotifier trackingEventNotifier) {
        this.context = context;
        this.interactor = interactor;
        this.schedulersProvider = schedulersProvider;
        this.trackingEventNotifier = trackingEventNotifier;
    }

    @Override
    public void onCreate(Location.View view) {
        this.view = view;
    }

    @Override
    public void onResume() {
        // Once the permission turns out to be granted, for example after the user enabled it in
        // system settings, the blocked flag is cleared. A later revoke then leads back to the
        // system request instead of the settings dialog.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && interactor.isLocationPermissionBlocked()) {
            interactor.setLocationPermissionBlocked(false);
        }

        // A null result means no location has been stored yet, and the view keeps what it shows.
        if (interactor.getUserLocation() != null) {
            view.updateUserLocation(interactor.getUserLocation());
        }
        setHistoryVisibility();
        setPlaceAutocompleteVisibility();
    }

    @Override
    public void onSuggestionSelected(Place place) {
        // The place's coordinates and formatted address become the stored location, while the
        // manual-location tracking event carries the whole Place.
        UserLocation userLocation = new UserLocation(
                place.getLocation().latitude,
                place.getLocation().longitude,
                place.getFormattedAddress());

        interactor.updateUserLocationByUserSelection(userLocation);
        trackingEventNotifier.notifyEvent(new ManualLocationSet(place));

        // Unlike the device-location and history paths, this path does not call clearSearchView.
        onUserLocationSet(userLocation);
    }

    @Override
    public void onLocationButtonClicked() {
        boolean isPermissionAlreadyGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // If the permission is missing and was earlier marked as "do not ask again", the system
        // dialog would not appear, so the view is asked to point the user to settings. Otherwise
        // the permission is requested.
        if (isPermissionAlreadyGranted) {
            onLocationPermissionGranted();
            return;
        }
        if (interactor.isLocationPermissionBlocked()) {
            view.showPermissionSettingsRequestDialog();
        } else {
            view.requestUserPermission();
        }
    }

    @Override
    public void onLocationPermissionGranted() {
        // Any earlier lookup is disposed before a new one starts, so repeated taps leave only the
        // latest subscription able to store a location.
        deviceLocationDisposable.dispose();
        deviceLocationDisposable = interactor.getLatestDeviceLocation()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        newUserLocation -> {
                            interactor.updateUserLocationByDeviceLocation(newUserLocation);
                            view.clearSearchView();
                            onUserLocationSet(newUserLocation);
                        }, e -> {
                            Hipster.e(e);
                            view.showAutoLocationError();
                        }
                );
    }

    @Override
    public void onLocationPermissionDenied(boolean doNotAsk) {
        // Only a "do not ask again" denial sets the flag; after a plain denial the next tap
        // requests the permission again.
        if (doNotAsk) {
            interactor.setLocationPermissionBlocked(true);
        }
    }

    @Override
    public void onPause() {
        queryTextChangeDisposable.dispose();
    }

    @Override
    public void onDestroy() {
        // Stops a pending device lookup from calling the view after the screen is destroyed.
        deviceLocationDisposable.dispose();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        final UserLocation userLocation = interactor.getUserLocation();
        // With no stored location the map is not set up, and a debug log is sent instead.
        if (userLocation == null) {
            Hipster.d("userLocation is null").send();
            return;
        }
        view.setMap(googleMap, userLocation);
    }


    //region user location history

    @Override
    public void onHistoryClicked() {
        final List<UserLocation> history = interactor.getUserLocationHistory();
        // Entries are keyed by address line. Entries without one are skipped, and two entries with
        // the same line collapse to the later one in list order. The HashMap gives the view no
        // particular ordering.
        final Map<CharSequence, UserLocation> userLocationHistory = new HashMap<>(history.size());
        for (UserLocation userLocation : history) {
            final String addressLine = userLocation.getAddressLine();
            if (addressLine != null) {
                userLocationHistory.put(addressLine, userLocation);
            }
        }
        view.showUserLocationHistory(userLocationHistory);
    }

    @Override
    public void onUserLocationHistoryItemSelected(UserLocation selectedUserLocation) {
        interactor.updateUserLocationByUserSelection(selectedUserLocation);
        view.clearSearchView();

        onUserLocationSet(selectedUserLocation);
    }

    //endregion

    //region place autocomplete

    @Override
    public void onAutoCompleteError(String message) {
        Hipster.e("PlaceAutoComplete Error: %s", message).send();
    }
    //endregion

    //region private methods
    private void setHistoryVisibility() {
        // The history control is visible only when at least one entry exists; an empty list hides
        // it.
        view.setHistoryVisible(interactor.getUserLocationHistory().size() > 0);
    }

    private void setPlaceAutocompleteVisibility() {
        view.setPlaceAutocompleteVisibile(isGoogleApiAvailable());
    }

    private boolean isGoogleApiAvailable() {
        int isAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

        // Any result other than SUCCESS hides place autocomplete.
        return isAvailable == ConnectionResult.SUCCESS;
    }

    /**
     * This is the shared ending of every path that sets a location. The history visibility is
     * recomputed because the interactor update may have added the first entry.
     */
    private void onUserLocationSet(UserLocation newLocation) {
        trackingEventNotifier.notifyEvent(new UserLocationSetEvent());
        view.updateUserLocation(newLocation);
        setHistoryVisibility();
    }

}
