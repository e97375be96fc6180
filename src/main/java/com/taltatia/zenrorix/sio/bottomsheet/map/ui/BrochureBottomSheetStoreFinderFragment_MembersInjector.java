/*
 * Fills the injectable fields of an existing BrochureBottomSheetStoreFinderFragment rather than
 * constructing one. injectMembers pulls one value from each Provider. It assigns the presenter,
 * the Picasso image loader and the wrapper field by direct field writes, so those fields cannot be
 * private in the fragment. The static inject methods let a caller set a single field without the
 * injector.
 */
package com.taltatia.zenrorix.sio.bottomsheet.map.ui;

import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderPresenter;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrochureBottomSheetStoreFinderFragment_MembersInjector implements MembersInjector<BrochureBottomSheetStoreFinderFragment> {
  private final Provider<BrochureBottomSheetStoreFinderPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  public BrochureBottomSheetStoreFinderFragment_MembersInjector(
      Provider<BrochureBottomSheetStoreFinderPresenter> presenterProvider,
      Provider<Picasso> picassoProvider, Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
  }

  public static MembersInjector<BrochureBottomSheetStoreFinderFragment> create(
      Provider<BrochureBottomSheetStoreFinderPresenter> presenterProvider,
      Provider<Picasso> picassoProvider, Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    return new BrochureBottomSheetStoreFinderFragment_MembersInjector(presenterProvider, picassoProvider, apptimizeWrapperProvider);
  }

  @Override
  public void injectMembers(BrochureBottomSheetStoreFinderFragment instance) {
    // Assignment order is presenter, then Picasso, then wrapper. Every injectMembers call queries
    // each Provider again, so injecting the same fragment twice replaces its fields with whatever
    // the Providers return next.
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectApptimizeWrapper(instance, apptimizeWrapperProvider.get());
  }

  public static void injectPresenter(BrochureBottomSheetStoreFinderFragment instance,
      BrochureBottomSheetStoreFinderPresenter presenter) {
    // This is a plain field write with no null check, so a null argument leaves the field null.
    instance.presenter = presenter;
  }

  public static void injectPicasso(BrochureBottomSheetStoreFinderFragment instance,
      Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectApptimizeWrapper(BrochureBottomSheetStoreFinderFragment instance,
      ApptimizeWrapper apptimizeWrapper) {
    instance.apptimizeWrapper = apptimizeWrapper;
  }
}
