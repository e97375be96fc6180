/*
 * Builds StoreFinderContainerInteractor objects from three providers: an Android Context, a
 * StoreHelper and a SchedulersProvider. The factory keeps only the providers. get() and
 * provideInstance pull one value from each provider and construct a new interactor on every call,
 * while newStoreFinderContainerInteractor does the same from values the caller already holds.
 */
package com.taltatia.zenrorix.storefinder;

import android.content.Context;

import com.taltatia.zenrorix.network.stores.StoreHelper;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFinderContainerInteractor_Factory implements Factory<StoreFinderContainerInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public StoreFinderContainerInteractor_Factory(Provider<Context> contextProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StoreFinderContainerInteractor get() {
    // Delegates to provideInstance, so both paths resolve the three dependencies in the same
    // order: context, store helper, schedulers.
    return provideInstance(contextProvider, storeHelperProvider, schedulersProvider);
  }

  public static StoreFinderContainerInteractor provideInstance(
      Provider<Context> contextProvider, Provider<StoreHelper> storeHelperProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new StoreFinderContainerInteractor(contextProvider.get(), storeHelperProvider.get(), schedulersProvider.get());
  }

  /**
   * Wraps the providers without calling them, so nothing is resolved until get() is invoked.
   */
  public static StoreFinderContainerInteractor_Factory create(Provider<Context> contextProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new StoreFinderContainerInteractor_Factory(contextProvider, storeHelperProvider, schedulersProvider);
  }

  /**
   * Serves callers that already hold the three values and need no providers at all.
   */
  public static StoreFinderContainerInteractor newStoreFinderContainerInteractor(Context context, StoreHelper storeHelper, SchedulersProvider schedulersProvider) {
    return new StoreFinderContainerInteractor(context, storeHelper, schedulersProvider);
  }
}
