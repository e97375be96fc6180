package com.taltatia.common.location;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.Module;
import dagger.Provides;

/**
 * Location services: the device-location helper and the Places client for place search.
 */
@Module
public class LocationModule {

    @Provides
    LocationHelper providesLocationHelper(GooglePlayServicesLocationHelper googlePlayServicesLocationHelper) {
        return googlePlayServicesLocationHelper;
    }

    @Provides
    PlacesClient providesPlacesClient(Context context) {
        return Places.createClient(context);
    }

    /**
     * A new token each time: one token groups the queries of one autocomplete session.
     */
    @Provides
    AutocompleteSessionToken providesPlacesAutocompleteSessionToken() {
        return AutocompleteSessionToken.newInstance();
    }
}
