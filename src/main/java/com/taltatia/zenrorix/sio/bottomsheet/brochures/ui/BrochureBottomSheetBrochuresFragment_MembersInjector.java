/*
 * Fills the presenter and picasso fields of an existing BrochureBottomSheetBrochuresFragment,
 * which is needed when Dagger does not construct the object itself. injectMembers resolves the
 * presenter provider first and then the Picasso provider. It writes each field through a static
 * helper, and either helper can also be called alone with a ready value.
 */
package com.taltatia.zenrorix.sio.bottomsheet.brochures.ui;

import com.taltatia.zenrorix.sio.bottomsheet.brochures.BrochureBottomSheetBrochuresContract;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrochureBottomSheetBrochuresFragment_MembersInjector implements MembersInjector<BrochureBottomSheetBrochuresFragment> {
  private final Provider<BrochureBottomSheetBrochuresContract.Presenter> presenterProvider;
  private final Provider<Picasso> picassoProvider;

  public BrochureBottomSheetBrochuresFragment_MembersInjector(
      Provider<BrochureBottomSheetBrochuresContract.Presenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<BrochureBottomSheetBrochuresFragment> create(
      Provider<BrochureBottomSheetBrochuresContract.Presenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    return new BrochureBottomSheetBrochuresFragment_MembersInjector(presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(BrochureBottomSheetBrochuresFragment instance) {
    // Fields are overwritten on every call, so injecting the same fragment twice replaces the
    // earlier presenter and Picasso instance with whatever the providers return now.
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(BrochureBottomSheetBrochuresFragment instance,
      BrochureBottomSheetBrochuresContract.Presenter presenter) {
    // Assigns the field directly, so the fragment's presenter and picasso fields must stay
    // non-private for this class to compile.
    instance.presenter = presenter;
  }

  public static void injectPicasso(BrochureBottomSheetBrochuresFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
