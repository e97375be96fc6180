/*
 * Dagger's members injector for the base new-card fragment. injectMembers takes one value from
 * each of the three providers and assigns the @Inject fields directly. The static inject methods
 * let a component or a subclass injector set single fields without an injector instance. Each call
 * resolves fresh values, so any sharing is decided by the providers.
 */
package com.taltatia.zenrorix.loyaltycards.add.enter_details;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields both new-card screens inherit from BaseNewCardFragment.
 */
public final class BaseNewCardFragment_MembersInjector implements MembersInjector<BaseNewCardFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<NewCardContract.Presenter> presenterProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public BaseNewCardFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<NewCardContract.Presenter> presenterProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  /**
   * create only stores the providers; nothing is resolved until injectMembers.
   */
  public static MembersInjector<BaseNewCardFragment> create(Provider<Picasso> picassoProvider,
      Provider<NewCardContract.Presenter> presenterProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new BaseNewCardFragment_MembersInjector(picassoProvider, presenterProvider, trackingEventNotifierProvider);
  }

  @Override
  public void injectMembers(BaseNewCardFragment instance) {
    // The fields are independent of one another, so the assignment order has no effect.
    injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
  }

  public static void injectPicasso(BaseNewCardFragment instance, Picasso picasso) {
    // Direct assignment is why these fields in BaseNewCardFragment cannot be private.
    instance.picasso = picasso;
  }

  public static void injectPresenter(BaseNewCardFragment instance,
      NewCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTrackingEventNotifier(BaseNewCardFragment instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }
}
