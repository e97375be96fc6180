/*
 * Supplies the Retailers.Presenter binding for a Dagger graph. get() takes a RetailersPresenter
 * from the injected provider and passes it to RetailersModule.provideRetailersPresenter, whose
 * result must not be null. The static create and proxy methods let callers build the factory, or
 * run the module call directly, without going through get().
 */
package com.taltatia.zenrorix.retailers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetailersModule_ProvideRetailersPresenterFactory implements Factory<Retailers.Presenter> {

    private final RetailersModule module;
    private final Provider<RetailersPresenter> implProvider;

    public RetailersModule_ProvideRetailersPresenterFactory(RetailersModule module,
            Provider<RetailersPresenter> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public Retailers.Presenter get() {
        return provideInstance(module, implProvider);
    }

    public static Retailers.Presenter provideInstance(
        RetailersModule module,
        Provider<RetailersPresenter> implProvider) {
        // implProvider.get() runs on every call, so whether each get() returns a fresh presenter
        // depends on how that provider is scoped.
        return proxyProvideRetailersPresenter(
            module, 
            implProvider.get());
    }

    public static RetailersModule_ProvideRetailersPresenterFactory create(
        RetailersModule module,
        Provider<RetailersPresenter> implProvider) {
        return new RetailersModule_ProvideRetailersPresenterFactory(module, implProvider);
    }

    public static Retailers.Presenter proxyProvideRetailersPresenter(RetailersModule instance,
        RetailersPresenter impl) {
        // A null from the module method throws NullPointerException with this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(
            instance.provideRetailersPresenter(impl), 
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
