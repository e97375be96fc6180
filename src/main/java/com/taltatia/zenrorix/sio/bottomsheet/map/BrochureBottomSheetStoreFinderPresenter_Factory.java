/*
 * Supplies BrochureBottomSheetStoreFinderPresenter objects through Dagger's Factory interface. It
 * keeps four Providers: an Android Context, the contract's Interactor, a SchedulersProvider and a
 * LocationHelper. They are resolved only when get() runs, so each get() builds a new presenter
 * from whatever the Providers return at that moment. The interactor is requested by its contract
 * type, so any binding of BrochureBottomSheetStoreFinderContract.Interactor can back it.
 */
package com.taltatia.zenrorix.sio.bottomsheet.map;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureBottomSheetStoreFinderPresenter_Factory implements Factory<BrochureBottomSheetStoreFinderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BrochureBottomSheetStoreFinderContract.Interactor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public BrochureBottomSheetStoreFinderPresenter_Factory(Provider<Context> contextProvider,
      Provider<BrochureBottomSheetStoreFinderContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public BrochureBottomSheetStoreFinderPresenter get() {
    // Nothing is cached, so two calls to get() never return the same presenter.
    return provideInstance(contextProvider, interactorProvider, schedulersProvider, locationHelperProvider);
  }

  public static BrochureBottomSheetStoreFinderPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<BrochureBottomSheetStoreFinderContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Providers are queried in constructor order: context, interactor, schedulers, then location
    // helper. Any change to the presenter constructor's parameters must be mirrored in this call.
    return new BrochureBottomSheetStoreFinderPresenter(contextProvider.get(), interactorProvider.get(), schedulersProvider.get(), locationHelperProvider.get());
  }

  public static BrochureBottomSheetStoreFinderPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<BrochureBottomSheetStoreFinderContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new BrochureBottomSheetStoreFinderPresenter_Factory(contextProvider, interactorProvider, schedulersProvider, locationHelperProvider);
  }

  public static BrochureBottomSheetStoreFinderPresenter newBrochureBottomSheetStoreFinderPresenter(
      Context context, BrochureBottomSheetStoreFinderContract.Interactor interactor,
      SchedulersProvider schedulersProvider, LocationHelper locationHelper) {
    // Skips the Providers, for callers that already hold all four dependencies.
    return new BrochureBottomSheetStoreFinderPresenter(context, interactor, schedulersProvider, locationHelper);
  }
}
