/*
 * Builds MyCardsPresenter instances for Dagger. The factory holds one Provider per constructor
 * argument, and get() delegates to provideInstance, which asks each Provider for a value and
 * passes them in constructor order to the package-private constructor. create only wraps the
 * providers, while newMyCardsPresenter skips providers and takes values that are already resolved.
 * Each get() call builds a new presenter, and any reuse depends on what the providers return.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import android.content.Context;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardsPresenter_Factory implements Factory<MyCardsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<MyCardsContract.Interactor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public MyCardsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<MyCardsContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public final MyCardsPresenter get() {
    return provideInstance(
        contextProvider, interactorProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static MyCardsPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<MyCardsContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new MyCardsPresenter(
        contextProvider.get(),
        interactorProvider.get(),
        schedulersProvider.get(),
        trackingEventNotifierProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static MyCardsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<MyCardsContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new MyCardsPresenter_Factory(
        contextProvider, interactorProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  /**
   * For callers that already hold the four arguments, so no Provider is involved.
   */
  public static MyCardsPresenter newMyCardsPresenter(
      Context context,
      MyCardsContract.Interactor interactor,
      SchedulersProvider schedulersProvider,
      TrackingEventNotifier trackingEventNotifier) {
    return new MyCardsPresenter(
        context, interactor, schedulersProvider, trackingEventNotifier);
  }
}
