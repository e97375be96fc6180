/*
 * Fills three fields of a BrochureBottomSheetOffersFragment from providers: the presenter, the
 * tracking event notifier and the Picasso instance. The constructor or create stores the
 * providers. Each injectMembers call then takes one value from every provider and passes it to the
 * static setters, which write the fields directly.
 */
package com.taltatia.zenrorix.sio.bottomsheet.offers.ui;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.sio.bottomsheet.offers.BrochureBottomSheetOffersContract;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrochureBottomSheetOffersFragment_MembersInjector implements MembersInjector<BrochureBottomSheetOffersFragment> {
  private final Provider<BrochureBottomSheetOffersContract.Presenter> presenterProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<Picasso> picassoProvider;

  public BrochureBottomSheetOffersFragment_MembersInjector(
      Provider<BrochureBottomSheetOffersContract.Presenter> presenterProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Only stores the providers, so no provider is queried until injectMembers runs.
   */
  public static MembersInjector<BrochureBottomSheetOffersFragment> create(
      Provider<BrochureBottomSheetOffersContract.Presenter> presenterProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<Picasso> picassoProvider) {
    return new BrochureBottomSheetOffersFragment_MembersInjector(presenterProvider, trackingEventNotifierProvider, picassoProvider);
  }

  /**
   * Each call asks every provider again, so injecting two fragments makes two get calls per
   * provider; whether those calls return shared values depends on how the providers are bound. The
   * order is presenter, then notifier, then Picasso.
   */
  @Override
  public void injectMembers(BrochureBottomSheetOffersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * The static setters assign the fields directly, so those fields must stay visible from this
   * package; each setter can also set one field on its own.
   */
  public static void injectPresenter(BrochureBottomSheetOffersFragment instance,
      BrochureBottomSheetOffersContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTrackingEventNotifier(BrochureBottomSheetOffersFragment instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  public static void injectPicasso(BrochureBottomSheetOffersFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
