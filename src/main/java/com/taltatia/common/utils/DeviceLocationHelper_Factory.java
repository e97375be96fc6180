/*
 * Dagger factory that builds DeviceLocationHelper from four injected dependencies. The constructor
 * and create() only store the Provider objects. Nothing is resolved until get(), which calls each
 * provider once in the order permission helper, location helper, app settings and coroutine
 * context, then passes the results to newInstance(). Whether those dependencies are shared or
 * fresh on each call depends on how each Provider is bound.
 */
package com.taltatia.common.utils;

import com.taltatia.common.coroutines.CoroutineContextProvider;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLocationHelper_Factory implements Factory<DeviceLocationHelper> {
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<CoroutineContextProvider> coroutineContextProvider;
    private final Provider<LocationHelper> locationHelperProvider;
    private final Provider<LocationsPermissionHelper> locationsPermissionHelperProvider;

    /**
     * The parameter order differs from the field declaration order, so callers must pass providers
     * in this order, which matches the argument order of newInstance().
     */
    public DeviceLocationHelper_Factory(Provider<LocationsPermissionHelper> locationsPermissionHelperProvider, Provider<LocationHelper> locationHelperProvider, Provider<AppSettings> appSettingsProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.locationsPermissionHelperProvider = locationsPermissionHelperProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static DeviceLocationHelper_Factory create(Provider<LocationsPermissionHelper> locationsPermissionHelperProvider, Provider<LocationHelper> locationHelperProvider, Provider<AppSettings> appSettingsProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        return new DeviceLocationHelper_Factory(locationsPermissionHelperProvider, locationHelperProvider, appSettingsProvider, coroutineContextProvider);
    }

    /**
     * Lets callers that already hold the dependencies build the helper directly, without going
     * through providers.
     */
    public static DeviceLocationHelper newInstance(LocationsPermissionHelper locationsPermissionHelper, LocationHelper locationHelper, AppSettings appSettings, CoroutineContextProvider coroutineContextProvider) {
        return new DeviceLocationHelper(locationsPermissionHelper, locationHelper, appSettings, coroutineContextProvider);
    }

    public DeviceLocationHelper get() {
        return newInstance(this.locationsPermissionHelperProvider.get(), this.locationHelperProvider.get(), this.appSettingsProvider.get(), this.coroutineContextProvider.get());
    }
}
