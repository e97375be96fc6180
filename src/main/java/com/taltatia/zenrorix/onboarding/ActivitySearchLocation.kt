/*
 * Launches the Places autocomplete screen once, limited to the country code from resources, and
 * turns its result into a full Place for the caller. onCreate starts the search unless saved state
 * says it already ran. onActivityResult takes the chosen place id and fetches its details with a
 * Places client. Only a successful fetch sets RESULT_OK with the place in the selected_place
 * extra, and every other outcome just finishes. The view model records screen enter and exit.
 */
package com.taltatia.zenrorix.onboarding

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmActivity
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.widget.BasicPlaceAutocomplete

/**
 * Location search screen based on the Google Places autocomplete SDK: it opens the places search
 * and hands the chosen place, with its details, back to the caller.
 */
class ActivitySearchLocation: BaseMvvmActivity<ActivitySearchLocationViewModel>() {

    override fun getViewModelType(): Class<ActivitySearchLocationViewModel>
        = ActivitySearchLocationViewModel::class.java

    /**
     * Kept in the saved state so that recreating the activity doesn't launch a second autocomplete
     * screen over the first.
     */
    private var searchStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // Let the window extend over the whole screen, outside of the system decorations
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)

        super.onCreate(savedInstanceState)

        if (resources.getBoolean(R.bool.isSmartphone)) {
            // Phones are held in portrait, either way up by sensor, while other devices keep the
            // default orientation handling.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        setContentView(R.layout.activity_search_location)
        // A missing bundle means a fresh start, so false lets the search begin.
        searchStarted = savedInstanceState?.getBoolean(KEY_SEARCH_STARTED) ?: false

        setAutocompleteFragment()
        viewModel.trackScreenEnter()
    }

    override fun onDestroy() {
        viewModel.trackScreenExit()
        super.onDestroy()
    }

    private fun setAutocompleteFragment() {
        // Recreated activities wait for the result of the search already started.
        if (!searchStarted) {
            // Set before launching, so onSaveInstanceState stores true even while the search
            // screen is in front.
            searchStarted = true
            val intent = BasicPlaceAutocomplete.IntentBuilder()
                .setCountries(listOf(getString(R.string.country_code)))
                .build(this)
            startActivityForResult(intent, REQUEST_PLACE_AUTOCOMPLETE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SEARCH_STARTED, searchStarted)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PLACE_AUTOCOMPLETE) return

        // The id is read only from an OK result that has data, and a returned place without an id
        // also takes the failure branch below.
        val placeId = if (resultCode == Activity.RESULT_OK && data != null) {
            BasicPlaceAutocomplete.getPlaceFromIntent(data)?.id
        } else null
        if (placeId == null) {
            // Ordinary user cancels are not logged; only non-cancel results that carry data are
            // reported with their status message.
            if (resultCode != Activity.RESULT_CANCELED && data != null) {
                val status: Status? = BasicPlaceAutocomplete.getResultStatusFromIntent(data)
                Hipster.e("Google places location search failed with status: %s.", status?.statusMessage).send()
            }
            // No result set: the caller gets RESULT_CANCELED.
            finish()
            return
        }

        // Fields requested from the details lookup; the returned Place carries values only for
        // these.
        val searchLocationFields: List<Place.Field> = listOf(
            Place.Field.LOCATION,
            Place.Field.FORMATTED_ADDRESS,
            Place.Field.DISPLAY_NAME,
            Place.Field.NATIONAL_PHONE_NUMBER,
            Place.Field.ID,
            Place.Field.RATING,
            Place.Field.PRICE_LEVEL
        )
        // The fetch is asynchronous, so the activity stays open until one of the listeners
        // finishes it.
        Places.createClient(this)
            .fetchPlace(FetchPlaceRequest.newInstance(placeId, searchLocationFields))
            .addOnSuccessListener { response ->
                val resultIntent = Intent()
                resultIntent.putExtra("selected_place", response.place)
                setResult(Activity.RESULT_OK, resultIntent)

                finish()
            }
            .addOnFailureListener { error ->
                Hipster.e(error, "Google places details of the searched location failed.").send()
                // No result is set here, so the caller sees the same outcome as a cancel.
                finish()
            }
    }

    companion object {
        /**
         * Matched in onActivityResult so that results of other launches are ignored.
         */
        private const val REQUEST_PLACE_AUTOCOMPLETE = 1
        private const val KEY_SEARCH_STARTED = "searchStarted"
    }
}
