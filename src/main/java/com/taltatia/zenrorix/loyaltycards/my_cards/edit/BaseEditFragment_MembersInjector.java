/*
 * Sets the presenter, Picasso and the tracking notifier on a BaseEditFragment by assigning its
 * package-visible fields directly. injectMembers takes a value from each provider on every call,
 * and the static inject methods let a caller set a single field with a value it already holds.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.edit;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields both edit screens inherit from BaseEditFragment.
 */
public final class BaseEditFragment_MembersInjector implements MembersInjector<BaseEditFragment> {
  /**
   * Providers are kept instead of values, so each injection asks them again.
   */
  private final Provider<EditMyCardContract.Presenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public BaseEditFragment_MembersInjector(Provider<EditMyCardContract.Presenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  public static MembersInjector<BaseEditFragment> create(
      Provider<EditMyCardContract.Presenter> presenterProvider, Provider<Picasso> picassoProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new BaseEditFragment_MembersInjector(presenterProvider, picassoProvider, trackingEventNotifierProvider);
  }

  @Override
  public void injectMembers(BaseEditFragment instance) {
    // The order is presenter, Picasso, notifier; whether get() builds a new object or returns a
    // shared one is up to each provider.
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
  }

  /**
   * Plain field assignment: the value is not checked, and it replaces whatever the field held.
   */
  public static void injectPresenter(BaseEditFragment instance,
      EditMyCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(BaseEditFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectTrackingEventNotifier(BaseEditFragment instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }
}
