/*
 * Builds GetUserLocationForDeeplinkUseCase instances from three held providers: one each for
 * LocationPreferences, LocationHelper and a CoroutineContextProvider. create and the constructor
 * store them in that order. get resolves each once per call and passes the values to newInstance,
 * which calls the use case's constructor with the same three arguments.
 */
package com.taltatia.zenrorix.deeplinks;

import com.taltatia.common.coroutines.CoroutineContextProvider;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.LocationPreferences;

import dagger.internal.Factory;

public final class GetUserLocationForDeeplinkUseCase_Factory implements Factory<GetUserLocationForDeeplinkUseCase> {
    private final Provider<LocationPreferences> locationPreferencesProvider;
    private final Provider<LocationHelper> locationHelperProvider;
    /**
     * Despite its name, this field is a Provider of CoroutineContextProvider, so get() on it
     * returns the CoroutineContextProvider itself.
     */
    private final Provider<CoroutineContextProvider> coroutineContextProvider;

    public GetUserLocationForDeeplinkUseCase_Factory(Provider<LocationPreferences> locationPreferencesProvider, Provider<LocationHelper> locationHelperProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.locationPreferencesProvider = locationPreferencesProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static GetUserLocationForDeeplinkUseCase_Factory create(Provider<LocationPreferences> locationPreferencesProvider, Provider<LocationHelper> locationHelperProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        return new GetUserLocationForDeeplinkUseCase_Factory(locationPreferencesProvider, locationHelperProvider, coroutineContextProvider);
    }

    public static GetUserLocationForDeeplinkUseCase newInstance(LocationPreferences locationPreferences, LocationHelper locationHelper, CoroutineContextProvider coroutineContextProvider) {
        return new GetUserLocationForDeeplinkUseCase(locationPreferences, locationHelper, coroutineContextProvider);
    }

    /**
     * Nothing is cached here, so every call builds a new use case from freshly requested values.
     */
    public GetUserLocationForDeeplinkUseCase get() {
        return newInstance(this.locationPreferencesProvider.get(), this.locationHelperProvider.get(), this.coroutineContextProvider.get());
    }
}
