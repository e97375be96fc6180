/*
 * Fills the fragment's three @Inject fields for Dagger: injectMembers takes one instance from each
 * provider and assigns it straight into the package-visible field, which is why those fields
 * cannot be private.
 */
package com.taltatia.zenrorix.loyaltycards.add.list;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseNewLoyaltyProgramFragment_MembersInjector
    implements MembersInjector<ChooseNewLoyaltyProgramFragment> {
  private final Provider<LoyaltyProgramsContract.Presenter> presenterProvider;

  private final Provider<LoyaltyProgramAdapter> adapterProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public ChooseNewLoyaltyProgramFragment_MembersInjector(
      Provider<LoyaltyProgramsContract.Presenter> presenterProvider,
      Provider<LoyaltyProgramAdapter> adapterProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static MembersInjector<ChooseNewLoyaltyProgramFragment> create(
      Provider<LoyaltyProgramsContract.Presenter> presenterProvider,
      Provider<LoyaltyProgramAdapter> adapterProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new ChooseNewLoyaltyProgramFragment_MembersInjector(presenterProvider, adapterProvider, trackingEventNotifierProvider);
  }

  /**
   * Assigns presenter, adapter and tracking notifier in that order, resolving each provider at the
   * moment of injection; the fragment reaches this through its component's inject call in
   * onCreate.
   */
  @Override
  public void injectMembers(ChooseNewLoyaltyProgramFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
  }

  /**
   * These static setters let a single field be set with a ready instance, without any provider.
   */
  public static void injectPresenter(ChooseNewLoyaltyProgramFragment instance,
      LoyaltyProgramsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ChooseNewLoyaltyProgramFragment instance,
      LoyaltyProgramAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectTrackingEventNotifier(ChooseNewLoyaltyProgramFragment instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }
}
