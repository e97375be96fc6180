/*
 * Builds GetParametersUseCase objects for Dagger from five providers: context, location helper,
 * installation manager, settings storage and schedulers. get delegates to the static
 * provideInstance, which asks every provider for a value on each call and passes the values to the
 * constructor. So each get yields a new use case, although the dependencies inside it may be
 * shared if a provider returns cached instances. create wraps the providers in a factory, while
 * newGetParametersUseCase skips providers for callers that already hold the dependencies.
 */
package com.taltatia.zenrorix.interests.usecase;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetParametersUseCase_Factory implements Factory<GetParametersUseCase> {
    private final Provider<Context> contextProvider;

    private final Provider<LocationHelper> locationHelperProvider;

    private final Provider<InstallationManager> installationManagerProvider;

    private final Provider<SettingsStorage> settingsStorageProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Only stores the providers; no dependency is resolved until get runs, so building the factory
     * itself never creates a context, helper or storage object.
     */
    public GetParametersUseCase_Factory(Provider<Context> contextProvider, Provider<LocationHelper> locationHelperProvider, Provider<InstallationManager> installationManagerProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<SchedulersProvider> schedulersProvider) {  
        this.contextProvider = contextProvider;  
        this.locationHelperProvider = locationHelperProvider;  
        this.installationManagerProvider = installationManagerProvider;  
        this.settingsStorageProvider = settingsStorageProvider;  
        this.schedulersProvider = schedulersProvider;  
    }

    @Override
    public final GetParametersUseCase get() {  
        return provideInstance(contextProvider, locationHelperProvider, installationManagerProvider, settingsStorageProvider, schedulersProvider);  
    }

    public static GetParametersUseCase provideInstance(Provider<Context> contextProvider, Provider<LocationHelper> locationHelperProvider, Provider<InstallationManager> installationManagerProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<SchedulersProvider> schedulersProvider) {  
        // Providers are queried in constructor argument order; if one of them throws, the
        // exception escapes and no use case is returned.
        return new GetParametersUseCase(contextProvider.get(), locationHelperProvider.get(), installationManagerProvider.get(), settingsStorageProvider.get(), schedulersProvider.get());  
    }

    public static GetParametersUseCase_Factory create(Provider<Context> contextProvider, Provider<LocationHelper> locationHelperProvider, Provider<InstallationManager> installationManagerProvider, Provider<SettingsStorage> settingsStorageProvider, Provider<SchedulersProvider> schedulersProvider) {  
        return new GetParametersUseCase_Factory(contextProvider, locationHelperProvider, installationManagerProvider, settingsStorageProvider, schedulersProvider);  
    }

    /**
     * Calls the constructor directly with resolved objects, so no provider is consulted and no
     * lazy lookup happens.
     */
    public static GetParametersUseCase newGetParametersUseCase(Context context, LocationHelper locationHelper, InstallationManager installationManager, SettingsStorage settingsStorage, SchedulersProvider schedulersProvider) {  
        return new GetParametersUseCase(context, locationHelper, installationManager, settingsStorage, schedulersProvider);  
    }
}
