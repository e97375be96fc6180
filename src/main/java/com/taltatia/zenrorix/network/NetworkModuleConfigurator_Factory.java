/*
 * Dagger factory that builds NetworkModuleConfigurator from five Provider sources, one per header
 * injector. create wraps the providers in a factory, get pulls one injector from each provider and
 * hands them to newInstance, and newInstance is a plain constructor call. The factory holds no
 * cached result, so sharing of instances comes only from how the passed providers are scoped.
 */
package com.taltatia.zenrorix.network;

import com.taltatia.zenrorix.network.headers.TaltatiaAccountIdHeadersInjector;
import com.taltatia.zenrorix.network.headers.GlobalAccountApiHeadersInjector;
import com.taltatia.zenrorix.network.headers.InstallationHeadersInjector;
import com.taltatia.zenrorix.network.headers.TrackingHeadersInjector;
import com.taltatia.zenrorix.network.headers.UserLocationHeadersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory, this is itself a Provider of NetworkModuleConfigurator, so it can be passed
 * wherever one is expected.
 */
public final class NetworkModuleConfigurator_Factory implements Factory<NetworkModuleConfigurator> {
    /**
     * The provider fields are read only inside get, so injectors are not created when the factory
     * is built.
     */
    private final Provider<TaltatiaAccountIdHeadersInjector> taltatiaAccountIdHeadersInjectorProvider;

    private final Provider<GlobalAccountApiHeadersInjector> globalAccountApiHeadersInjectorProvider;

    private final Provider<InstallationHeadersInjector> installationHeadersInjectorProvider;

    private final Provider<TrackingHeadersInjector> trackingHeadersInjectorProvider;

    private final Provider<UserLocationHeadersInjector> userLocationHeadersInjectorProvider;

    public NetworkModuleConfigurator_Factory(
            Provider<TaltatiaAccountIdHeadersInjector> taltatiaAccountIdHeadersInjectorProvider,
            Provider<GlobalAccountApiHeadersInjector> globalAccountApiHeadersInjectorProvider,
            Provider<InstallationHeadersInjector> installationHeadersInjectorProvider,
            Provider<TrackingHeadersInjector> trackingHeadersInjectorProvider,
            Provider<UserLocationHeadersInjector> userLocationHeadersInjectorProvider) {
        this.taltatiaAccountIdHeadersInjectorProvider = taltatiaAccountIdHeadersInjectorProvider;
        this.globalAccountApiHeadersInjectorProvider = globalAccountApiHeadersInjectorProvider;
        this.installationHeadersInjectorProvider = installationHeadersInjectorProvider;
        this.trackingHeadersInjectorProvider = trackingHeadersInjectorProvider;
        this.userLocationHeadersInjectorProvider = userLocationHeadersInjectorProvider;
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same order as the
     * NetworkModuleConfigurator constructor parameters.
     */
    public static NetworkModuleConfigurator_Factory create(
            Provider<TaltatiaAccountIdHeadersInjector> taltatiaAccountIdHeadersInjectorProvider,
            Provider<GlobalAccountApiHeadersInjector> globalAccountApiHeadersInjectorProvider,
            Provider<InstallationHeadersInjector> installationHeadersInjectorProvider,
            Provider<TrackingHeadersInjector> trackingHeadersInjectorProvider,
            Provider<UserLocationHeadersInjector> userLocationHeadersInjectorProvider) {
        return new NetworkModuleConfigurator_Factory(taltatiaAccountIdHeadersInjectorProvider,
                globalAccountApiHeadersInjectorProvider, installationHeadersInjectorProvider,
                trackingHeadersInjectorProvider, userLocationHeadersInjectorProvider);
    }

    /**
     * Skips the providers entirely and forwards already built injectors, for callers that hold the
     * instances directly.
     */
    public static NetworkModuleConfigurator newInstance(
            TaltatiaAccountIdHeadersInjector taltatiaAccountIdHeadersInjector,
            GlobalAccountApiHeadersInjector globalAccountApiHeadersInjector,
            InstallationHeadersInjector installationHeadersInjector,
            TrackingHeadersInjector trackingHeadersInjector,
            UserLocationHeadersInjector userLocationHeadersInjector) {
        return new NetworkModuleConfigurator(
                taltatiaAccountIdHeadersInjector,
                globalAccountApiHeadersInjector,
                installationHeadersInjector,
                trackingHeadersInjector,
                userLocationHeadersInjector);
    }

    /**
     * Calls each provider's get once per call, in constructor order, and builds a new configurator
     * each time; any injector shared between two results is shared only because its provider
     * returns the same instance.
     */
    @Override
    public NetworkModuleConfigurator get() {
        return newInstance(
                this.taltatiaAccountIdHeadersInjectorProvider.get(),
                this.globalAccountApiHeadersInjectorProvider.get(),
                this.installationHeadersInjectorProvider.get(),
                this.trackingHeadersInjectorProvider.get(),
                this.userLocationHeadersInjectorProvider.get());
    }
}
