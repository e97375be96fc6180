/*
 * Builds RetailersPresenter instances for Dagger from five providers. get() delegates to the
 * static provideInstance, which calls each provider once and passes the results to the
 * package-private constructor. create wraps the providers in a new factory. newRetailersPresenter
 * constructs a presenter from instances the caller already has.
 */
package com.taltatia.zenrorix.retailers;

import android.content.Context;

import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailersPresenter_Factory implements Factory<RetailersPresenter> {

    /**
     * Each provider is read only when a presenter is built, so it is not resolved at factory
     * construction time.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Retailers.Interactor> retailersInteractorProvider;
    private final Provider<LocationHelper> locationHelperProvider;
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<LocationFormatterContract> locationFormatterProvider;

    public RetailersPresenter_Factory(Provider<Context> contextProvider,
            Provider<Retailers.Interactor> retailersInteractorProvider,
            Provider<LocationHelper> locationHelperProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<LocationFormatterContract> locationFormatterProvider) {
        this.contextProvider = contextProvider;
        this.retailersInteractorProvider = retailersInteractorProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.schedulersProvider = schedulersProvider;
        this.locationFormatterProvider = locationFormatterProvider;
    }

    @Override
    public RetailersPresenter get() {
        // No instance is cached here, so every get() call builds a new RetailersPresenter.
        return provideInstance(
            contextProvider, 
            retailersInteractorProvider, 
            locationHelperProvider, 
            schedulersProvider, 
            locationFormatterProvider);
    }

    public static RetailersPresenter provideInstance(Provider<Context> contextProvider,
            Provider<Retailers.Interactor> retailersInteractorProvider,
            Provider<LocationHelper> locationHelperProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<LocationFormatterContract> locationFormatterProvider) {
        // The arguments follow the constructor's order (context, interactor, location helper,
        // schedulers, formatter), which is not the order of the presenter's fields. Reordering
        // them would mismatch the types.
        return new RetailersPresenter(
            contextProvider.get(), 
            retailersInteractorProvider.get(), 
            locationHelperProvider.get(), 
            schedulersProvider.get(), 
            locationFormatterProvider.get());
    }

    public static RetailersPresenter_Factory create(Provider<Context> contextProvider,
            Provider<Retailers.Interactor> retailersInteractorProvider,
            Provider<LocationHelper> locationHelperProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<LocationFormatterContract> locationFormatterProvider) {
        // Only stores the providers; nothing is fetched until get() is called.
        return new RetailersPresenter_Factory(contextProvider, retailersInteractorProvider, locationHelperProvider, schedulersProvider, locationFormatterProvider);
    }

    /**
     * Builds a presenter without providers, for callers that already hold each dependency.
     */
    public static RetailersPresenter newRetailersPresenter(Context context,
            Retailers.Interactor retailersInteractor, LocationHelper locationHelper,
            SchedulersProvider schedulersProvider, LocationFormatterContract locationFormatter) {
        return new RetailersPresenter(context, retailersInteractor, locationHelper, schedulersProvider, locationFormatter);
    }
}
