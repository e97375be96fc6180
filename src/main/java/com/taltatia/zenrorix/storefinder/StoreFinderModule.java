/*
 * Dagger module that binds the store finder and store finder container contract interfaces to
 * their concrete presenter and interactor classes. Both interactor bindings carry
 * ApplicationScope, so a component with that scope reuses one instance of each, while the
 * presenter bindings add no scope.
 */
package com.taltatia.zenrorix.storefinder;

import com.taltatia.common.dependency_injection.ApplicationScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreFinderModule {

    // Provides the Presenter.
	@Binds
    public abstract StoreFinderContract.Presenter providerStoreFinderPresenter$app_zenrorixRelease(
            StoreFinderPresenter presenter);

	// Provides the Interactor.
	@ApplicationScope
	@Binds
    public abstract StoreFinderContract.Interactor provideStoreFinderInteractor$app_zenrorixRelease(
            StoreFinderInteractor interactor);

	@Binds
    public abstract StoreFinderContainerContract.Presenter providerStoreFinderContainerPresenter$app_zenrorixRelease(
            StoreFinderContainerPresenter presenter);

	@ApplicationScope
	@Binds
    public abstract StoreFinderContainerContract.Interactor provideStoreFinderContainerInteractor$app_zenrorixRelease(
            StoreFinderContainerInteractor interactor);

}
