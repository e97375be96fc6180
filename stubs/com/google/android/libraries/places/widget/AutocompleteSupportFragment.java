// Stand-in for the Places SDK's autocomplete fragment: Places 6.0.2 (the version the lock serves)
// no longer ships it. Called members only: a search field that keeps the fields, country, hint and
// listener it is given. What the user types is looked up with the device's Geocoder, the places it
// finds (in the given country) are listed under the field, and the one the user picks goes to the
// listener with those of the asked-for fields that a Geocoder knows: name, address and location.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the SDK's fragment, which opens a separate autocomplete screen, this one searches inline:
 * every edit of the field starts a Geocoder request, and its answer, posted to the main thread, is
 * shown only if the field still holds the same trimmed query.
 */
public class AutocompleteSupportFragment extends Fragment {

    private static final int MAX_PLACES = 5;

    private List<Place.Field> placeFields = Collections.emptyList();
    private String country;
    private CharSequence hint;
    private CharSequence text;
    private PlaceSelectionListener placeSelectionListener;
    private EditText searchInput;
    private Geocoder geocoder;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Address> places = new ArrayList<>();
    private ArrayAdapter<String> placeLabels;

    private final TextWatcher queryWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable query) {
            lookUp(query.toString().trim());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        geocoder = new Geocoder(context);
        searchInput = new EditText(context);
        searchInput.setHint(hint);
        searchInput.setText(text);
        searchInput.addTextChangedListener(queryWatcher);
        placeLabels = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ListView placeList = new ListView(context);
        placeList.setAdapter(placeLabels);
        placeList.setOnItemClickListener((parent, view, position, id) -> select(places.get(position)));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(searchInput);
        layout.addView(placeList);
        return layout;
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
        return this;
    }

    public AutocompleteSupportFragment setCountry(String country) {
        this.country = country;
        return this;
    }

    public AutocompleteSupportFragment setHint(CharSequence hint) {
        this.hint = hint;
        if (searchInput != null) {
            searchInput.setHint(hint);
        }
        return this;
    }

    public AutocompleteSupportFragment setText(CharSequence text) {
        this.text = text;
        if (searchInput != null) {
            searchInput.setText(text);
        }
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener placeSelectionListener) {
        this.placeSelectionListener = placeSelectionListener;
    }

    /** The Geocoder answers on another thread; results for a query no longer typed are dropped. */
    private void lookUp(String query) {
        if (query.isEmpty()) {
            clearPlaces();
        } else {
            geocoder.getFromLocationName(query, MAX_PLACES, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    mainThread.post(() -> show(query, addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    mainThread.post(() -> fail(errorMessage));
                }
            });
        }
    }

    private void show(String query, List<Address> addresses) {
        if (!query.equals(searchInput.getText().toString().trim())) {
            return;
        }
        clearPlaces();
        for (Address address : addresses) {
            // Addresses with no country code are kept, and the country is checked only after the
            // Geocoder has capped its answer at MAX_PLACES, so five results with two from another
            // country list three; the SDK restricts its predictions by country in the request
            // itself.
            if (country == null || address.getCountryCode() == null || country.equalsIgnoreCase(address.getCountryCode())) {
                places.add(address);
                placeLabels.add(formattedAddress(address));
            }
        }
    }

    /** ArrayAdapter's clear and add tell the list themselves. */
    private void clearPlaces() {
        places.clear();
        placeLabels.clear();
    }

    private void fail(String errorMessage) {
        if (placeSelectionListener != null) {
            placeSelectionListener.onError(new Status(CommonStatusCodes.ERROR, errorMessage));
        }
    }

    private void select(Address address) {
        String name = address.getFeatureName() != null ? address.getFeatureName() : address.getLocality();
        // The built Place never carries an id, even when Place.Field.ID is asked for, unlike the
        // SDK's.
        Place.Builder place = Place.builder();
        if (placeFields.contains(Place.Field.DISPLAY_NAME)) {
            place.setDisplayName(name);
        }
        if (placeFields.contains(Place.Field.FORMATTED_ADDRESS)) {
            place.setFormattedAddress(formattedAddress(address));
        }
        if (placeFields.contains(Place.Field.LOCATION)) {
            place.setLocation(new LatLng(address.getLatitude(), address.getLongitude()));
        }
        // The field shows the chosen place, as the SDK's does, without looking it up again.
        searchInput.removeTextChangedListener(queryWatcher);
        searchInput.setText(name);
        searchInput.addTextChangedListener(queryWatcher);
        clearPlaces();
        if (placeSelectionListener != null) {
            placeSelectionListener.onPlaceSelected(place.build());
        }
    }

    private static String formattedAddress(Address address) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            lines.add(address.getAddressLine(i));
        }
        return lines.isEmpty() ? address.getLocality() : TextUtils.join(", ", lines);
    }
}
