/*
 * Runs a location picker screen as a passive view for a presenter. Lifecycle events, map
 * readiness, place-search selections, button clicks and permission results are all forwarded to
 * the presenter. The presenter then calls back to update the address text, redraw the map, show
 * the history dialog or toggle view visibility. The result stays RESULT_CANCELED unless the
 * show-ads button sets RESULT_OK just before leaving through NavigationHelper.
 */
package com.taltatia.zenrorix.user_location

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.taltatia.common.location.UserLocation
import com.taltatia.common.log.Hipster
import com.taltatia.common.navigation.NavigationHelper
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.navigation.BaseFragmentActivity
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.single.PermissionListener
import javax.inject.Inject

class LocationActivity : BaseFragmentActivity(), TrackableScreen, Location.View, OnMapReadyCallback {

    /**
     * Must be injected before onCreate reaches presenter.onCreate(this); otherwise the lateinit
     * access throws.
     */
    @Inject
    lateinit var presenter: Location.Presenter

    /**
     * Stays null if the layout has no MapFragment under R.id.map, and then the map is never
     * requested.
     */
    private var mapFragment: MapFragment? = null

    // Google Places autocomplete search, initialized in onCreate
    private lateinit var placeAutocompleteFragment :AutocompleteSupportFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter gets the view before setContentView, so a synchronous callback from it
        // here would find no views and the !! lookups would throw.
        presenter.onCreate(this)

        setContentView(R.layout.activity_location)

        // Only these fields are filled on the Place that onPlaceSelected passes to the presenter.
        val placeFields = listOf(
            Place.Field.LOCATION,
            Place.Field.FORMATTED_ADDRESS,
            Place.Field.DISPLAY_NAME,
            Place.Field.NATIONAL_PHONE_NUMBER,
            Place.Field.ID,
            Place.Field.RATING,
            Place.Field.PRICE_LEVEL
        )

        // A hard cast: it throws if the layout has no autocomplete fragment with this id.
        placeAutocompleteFragment = supportFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as AutocompleteSupportFragment
        placeAutocompleteFragment.setPlaceFields(placeFields)
        // Suggestions are limited to the country code taken from resources.
        placeAutocompleteFragment.setCountry(getString(R.string.country_code))
        placeAutocompleteFragment.setHint(getString(R.string.search_location_hint))

        placeAutocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                presenter.onSuggestionSelected(place)
            }

            // Search failures go to the presenter for the UI and are also logged with the status
            // message.
            override fun onError(status: Status) {
                presenter.onAutoCompleteError(status.statusMessage)
                Hipster.e("Google places location search failed with status: %s.", status.statusMessage).send()
            }
        })

        mapFragment = findFragment(this, R.id.map)
        // onMapReady fires asynchronously and passes the map on to the presenter.
        mapFragment?.getMapAsync(this)

        // By default we set a negative result to signal that nothing has been selected
        setResult(Activity.RESULT_CANCELED)

        findViewById<FloatingActionButton>(de.zenrorix.android.R.id.detectLocation)!!.setOnClickListener {
            presenter.onLocationButtonClicked()
        }

        findViewById<ImageButton>(de.zenrorix.android.R.id.history)!!.setOnClickListener {
            presenter.onHistoryClicked()
        }

        // This is the only place RESULT_OK is set; leaving goes through the overridden
        // onBackPressed.
        findViewById<Button>(de.zenrorix.android.R.id.showAds)!!.setOnClickListener {
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter pauses before the activity does, and onDestroy keeps the same
        // presenter-first order.
        presenter.onPause()
        super.onPause()
    }

    override fun getScreenName(): String {
        return "location_picker"
    }

    override fun onMapReady(map: GoogleMap) {
        presenter.onMapReady(map)
    }

    override fun updateUserLocation(userLocation: UserLocation) {
        // Asks for the map again, so onMapReady runs once more and the presenter can redraw for
        // the new location.
        mapFragment?.getMapAsync(this)
        val locationTextView = findViewById<TextView>(de.zenrorix.android.R.id.currentLocation)!!
        val newAddress = userLocation.addressLine
        locationTextView.setText(newAddress)

        val locationSheet = findViewById<RelativeLayout>(de.zenrorix.android.R.id.locationSheet)!!
        // The location sheet appears on the first location update and is never hidden again here.
        if (locationSheet.getVisibility() != View.VISIBLE) {
            locationSheet.visibility = View.VISIBLE
        }
    }

    override fun requestUserPermission() {
        // The check runs on a new thread, and onSameThread makes Dexter deliver the listener
        // callbacks on that thread instead of the main thread.
        val permissionRunnable = Runnable {
            Dexter.withActivity(this@LocationActivity)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            presenter.onLocationPermissionGranted()
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            // The permanent-denial flag lets the presenter choose between asking
                            // again and sending the user to settings.
                            presenter.onLocationPermissionDenied(response.isPermanentlyDenied)
                        }

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                            // The request goes ahead without showing any rationale to the user.
                            token.continuePermissionRequest()
                        }
                    })
                    .withErrorListener(object : PermissionRequestErrorListener {
                        override fun onError(error: DexterError) {
                            Hipster.e(error.toString()).send()
                        }
                    })
                    .onSameThread()
                    .check()
        }

        val thread = Thread(permissionRunnable)
        thread.start()
    }

    override fun openPermissionSettings() {
        // Opens this app's details page in system settings, where the location permission can be
        // granted by hand.
        startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun setMap(map: GoogleMap, userLocation: UserLocation) {
        val currentLocationLatLng = LatLng(userLocation.latitude, userLocation.longitude)

        // Clears earlier markers, stops the map from scrolling, zooms to level 13 on the location
        // and drops a single marker there.
        map.clear()
        map.uiSettings.isScrollGesturesEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocationLatLng, CAMERA_ZOOM_LEVEL))
        map.addMarker(MarkerOptions().position(currentLocationLatLng))
    }

     override fun showUserLocationHistory(userLocationHistoryMap: Map<CharSequence, UserLocation>) {
        // The map's keys become the dialog labels in iteration order; the tapped index maps back
        // to its key, which then looks up the UserLocation.
        val locationNamesSequence: Array<CharSequence> = userLocationHistoryMap.keys.toTypedArray()
        AlertDialog.Builder(this).setTitle(R.string.choose_from_location_history)
                .setItems(locationNamesSequence) { _, i ->
                    presenter.onUserLocationHistoryItemSelected(userLocationHistoryMap[locationNamesSequence[i]])
                }.show()
    }

    override fun setHistoryVisible(visible: Boolean) {
        val historyButton = findViewById<ImageButton>(de.zenrorix.android.R.id.history)!!
        historyButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun clearSearchView() {
        // The guard covers calls made before onCreate assigns the fragment, for example from
        // presenter.onCreate, which runs first.
        if (this::placeAutocompleteFragment.isInitialized) {
            placeAutocompleteFragment.setText("")
        }
    }

    override fun setPlaceAutocompleteVisibile(shouldShow: Boolean) {
        // Hides the card that contains the search fragment, not the fragment itself.
        val autocompleteFragment = findViewById<View>(R.id.searchCardView)!!
        autocompleteFragment.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    override fun showPermissionSettingsRequestDialog() {
        // The positive button leads to the app settings page and the negative button only
        // dismisses the dialog.
        AlertDialog.Builder(this)
                .setCancelable(true)
                .setMessage(R.string.location_permission_warning)
                .setPositiveButton(R.string.action_open_settings) { _, _ -> openPermissionSettings() }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .create().show()
    }

    override fun onBackPressed() {
        // Every back press, including the show-ads button, goes through NavigationHelper.handleUp,
        // so the result set earlier is what the caller receives.
        NavigationHelper.handleUp(this@LocationActivity)
    }

    override fun showAutoLocationError() {
        Toast.makeText(this, getString(R.string.location_not_available), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The as? T cast is unchecked because T is erased, so null comes back only when no fragment
     * has this id.
     */
    private fun <T> findFragment(activity: Activity, id: Int): T? {
        // Uses the framework fragmentManager, unlike the support manager used for the autocomplete
        // fragment.
        return activity.fragmentManager.findFragmentById(id) as? T
    }

    companion object {
        /**
         * Zoom level that setMap uses when it centres the camera on the user's location.
         */
        private const val CAMERA_ZOOM_LEVEL = 13.0f
    }
}
