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
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

/**
 * Location search screen based on the Google Places autocomplete SDK.
 */
class ActivitySearchLocation: BaseMvvmActivity<ActivitySearchLocationViewModel>() {

    override fun getViewModelType(): Class<ActivitySearchLocationViewModel>
        = ActivitySearchLocationViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {

        // Let the window extend over the whole screen, outside of the system decorations
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)

        super.onCreate(savedInstanceState)

        // Only phones are locked to portrait, either way up by sensor. Tablets keep free rotation.
        if (resources.getBoolean(R.bool.isSmartphone)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        setContentView(R.layout.activity_search_location)

        setAutocompleteFragment()
        viewModel.trackScreenEnter()
    }

    override fun onDestroy() {
        // onDestroy also runs on configuration changes, so a rotation records an exit followed by
        // a new enter.
        viewModel.trackScreenExit()
        super.onDestroy()
    }

    private fun setAutocompleteFragment() {
        // The selected Place carries only these fields. Any field not listed here stays null on
        // it.
        val searchLocationFields: List<Place.Field> = listOf(
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS,
            Place.Field.NAME,
            Place.Field.PHONE_NUMBER,
            Place.Field.ID,
            Place.Field.RATING,
            Place.Field.PRICE_LEVEL
        )

        (supportFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as
                AutocompleteSupportFragment).apply {

            setPlaceFields(searchLocationFields)
            // Limits suggestions to the country in R.string.country_code, which must be a
            // two-letter ISO 3166 code.
            setCountry(getString(R.string.country_code))
            setHint(getString(R.string.search_location_hint))

            setOnPlaceSelectedListener(object : PlaceSelectionListener {
                override fun onPlaceSelected(place: Place) {
                    val resultIntent = Intent()
                    // The caller reads the selected place from the "selected_place" extra.
                    resultIntent.putExtra("selected_place", place)
                    setResult(Activity.RESULT_OK, resultIntent)

                    // Closing here hands the result back to the caller.
                    finish()
                }

                override fun onError(status: Status) {
                    // The screen stays open with no result set. If the user then leaves, the
                    // caller gets RESULT_CANCELED.
                    Hipster.e("Google places location search failed with status: %s.", status.statusMessage).send()
                }
            })
        }
    }
}
