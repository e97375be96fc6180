/*
 * Fills an OfferDetailsFragment's dependencies. The view model factory and the screen tracking
 * manager are set through BaseMvvmFragment_MembersInjector's static setters, and Picasso is set by
 * this class's own setter. Providers are stored at construction and queried only on injection.
 */
package com.taltatia.zenrorix.sio.details;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferDetailsFragment_MembersInjector implements MembersInjector<OfferDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<Picasso> picassoProvider;

  public OfferDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<Picasso> picassoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<OfferDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<Picasso> picassoProvider) {
    return new OfferDetailsFragment_MembersInjector(viewModelFactoryProvider, screenTrackingManagerProvider, picassoProvider);
  }

  /**
   * The first two values go through BaseMvvmFragment_MembersInjector rather than direct
   * assignment. Only these three members are set here, so a new injected member on the fragment or
   * its base type stays unfilled unless a line is added.
   */
  @Override
  public void injectMembers(OfferDetailsFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Writes the field directly, so it must remain visible from this package.
   */
  public static void injectPicasso(OfferDetailsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
