/*
 * Builds LoyaltyCardsLoginPresenter instances for Dagger from four providers. It sits in the
 * presenter's package because the presenter's constructor is package-private. get pulls a fresh
 * value from each provider and constructs a new presenter, so nothing is cached here. create wraps
 * ready providers into a factory, and newLoyaltyCardsLoginPresenter constructs a presenter
 * directly from values the caller already holds.
 */
package com.taltatia.zenrorix.loyaltycards.login;

import android.content.Context;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyCardsLoginPresenter_Factory implements Factory<LoyaltyCardsLoginPresenter> {
  /**
   * The providers themselves are kept rather than their values, so every get call asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoyaltyCardsLoginContract.Interactor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public LoyaltyCardsLoginPresenter_Factory(Provider<Context> contextProvider,
      Provider<LoyaltyCardsLoginContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public LoyaltyCardsLoginPresenter get() {
    // Each call returns a new presenter; any reuse or scoping must come from whatever wraps this
    // factory.
    return provideInstance(contextProvider, interactorProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static LoyaltyCardsLoginPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<LoyaltyCardsLoginContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Values are pulled in constructor order: context, interactor, schedulers, then tracking
    // notifier.
    return new LoyaltyCardsLoginPresenter(contextProvider.get(), interactorProvider.get(), schedulersProvider.get(), trackingEventNotifierProvider.get());
  }

  public static LoyaltyCardsLoginPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<LoyaltyCardsLoginContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new LoyaltyCardsLoginPresenter_Factory(contextProvider, interactorProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static LoyaltyCardsLoginPresenter newLoyaltyCardsLoginPresenter(Context context,
      LoyaltyCardsLoginContract.Interactor interactor, SchedulersProvider schedulersProvider,
      TrackingEventNotifier trackingEventNotifier) {
    // Bypasses the providers entirely, for callers that already hold all four dependencies.
    return new LoyaltyCardsLoginPresenter(context, interactor, schedulersProvider, trackingEventNotifier);
  }
}
