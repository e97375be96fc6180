/*
 * Dagger factory for GlobalAccountApiHeadersInjector, holding providers for the api configuration
 * source, the Cognito repository and the app settings. get reads all three providers and passes
 * the results to newInstance, which calls the injector constructor. Nothing is cached here, so
 * every get returns a new injector.
 */
package com.taltatia.zenrorix.network.headers;

import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.network.config.ApiConfigProvider;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalAccountApiHeadersInjector_Factory implements Factory<GlobalAccountApiHeadersInjector> {
    /**
     * Named like the injector's own field, but this holds the Provider<ApiConfigProvider> source rather
     * than an ApiConfigProvider.
     */
    private final Provider<ApiConfigProvider> apiConfigProvider;

    /**
     * Read only inside get; the injector then keeps the CognitoRepository instance it is given, so
     * a token lookup at request time goes through that instance.
     */
    private final Provider<CognitoRepository> cognitoRepositoryProvider;

    private final Provider<AppSettings> appSettingsProvider;

    public GlobalAccountApiHeadersInjector_Factory(
            Provider<ApiConfigProvider> apiConfigProvider,
            Provider<CognitoRepository> cognitoRepositoryProvider,
            Provider<AppSettings> appSettingsProvider) {
        this.apiConfigProvider = apiConfigProvider;
        this.cognitoRepositoryProvider = cognitoRepositoryProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * Static equivalent of the constructor, with the providers in injector constructor order.
     */
    public static GlobalAccountApiHeadersInjector_Factory create(
            Provider<ApiConfigProvider> apiConfigProvider,
            Provider<CognitoRepository> cognitoRepositoryProvider,
            Provider<AppSettings> appSettingsProvider) {
        return new GlobalAccountApiHeadersInjector_Factory(apiConfigProvider, cognitoRepositoryProvider, appSettingsProvider);
    }

    /**
     * Plain constructor call for callers that already hold the three dependencies.
     */
    public static GlobalAccountApiHeadersInjector newInstance(
            ApiConfigProvider apiConfigProvider,
            CognitoRepository cognitoRepository,
            AppSettings appSettings) {
        return new GlobalAccountApiHeadersInjector(apiConfigProvider, cognitoRepository, appSettings);
    }

    @Override
    public GlobalAccountApiHeadersInjector get() {
        // The providers are read in the order apiConfigProvider, cognitoRepositoryProvider,
        // appSettingsProvider, which matches the injector constructor parameters.
        return newInstance(
                this.apiConfigProvider.get(),
                this.cognitoRepositoryProvider.get(),
                this.appSettingsProvider.get());
    }
}
