/*
 * Supplies LoyaltyProgramsPresenter instances from three providers: the interactor, the schedulers
 * and the tracking event notifier. Nothing is resolved until get() or provideInstance runs. It
 * sits in the presenter's package because the presenter's constructor is package-private.
 */
package com.taltatia.zenrorix.loyaltycards.add.list;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramsPresenter_Factory
    implements Factory<LoyaltyProgramsPresenter> {
  private final Provider<LoyaltyProgramsContract.Interactor> interactorProvider;

  /**
   * Despite its name, this field is the Provider that yields the SchedulersProvider, not the
   * SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public LoyaltyProgramsPresenter_Factory(
      Provider<LoyaltyProgramsContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  /**
   * Each call constructs a separate presenter, so view, cached list and selection state are never
   * shared between two results of get().
   */
  @Override
  public LoyaltyProgramsPresenter get() {
    return provideInstance(
        interactorProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static LoyaltyProgramsPresenter provideInstance(
      Provider<LoyaltyProgramsContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The arguments follow the presenter constructor's order: interactor, schedulers, then
    // notifier. Swapping the two providers of different types would not compile, but the order
    // must match if the constructor changes.
    return new LoyaltyProgramsPresenter(
        interactorProvider.get(), schedulersProvider.get(), trackingEventNotifierProvider.get());
  }

  public static LoyaltyProgramsPresenter_Factory create(
      Provider<LoyaltyProgramsContract.Interactor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new LoyaltyProgramsPresenter_Factory(
        interactorProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  /**
   * Builds a presenter from ready values, with no provider lookup.
   */
  public static LoyaltyProgramsPresenter newLoyaltyProgramsPresenter(
      LoyaltyProgramsContract.Interactor interactor,
      SchedulersProvider schedulersProvider,
      TrackingEventNotifier trackingEventNotifier) {
    return new LoyaltyProgramsPresenter(interactor, schedulersProvider, trackingEventNotifier);
  }
}
