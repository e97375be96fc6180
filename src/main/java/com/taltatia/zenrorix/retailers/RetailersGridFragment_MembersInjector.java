/*
 * Dagger members injector for RetailersGridFragment. injectMembers takes one value from each of
 * its two providers and assigns it to the matching package-private field. The static inject
 * methods set a single field each, and create builds the injector from the two providers.
 */
package com.taltatia.zenrorix.retailers;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailersGridFragment_MembersInjector implements MembersInjector<RetailersGridFragment> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<Retailers.Presenter> retailersPresenterProvider;

  public RetailersGridFragment_MembersInjector(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<Retailers.Presenter> retailersPresenterProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.retailersPresenterProvider = retailersPresenterProvider;
  }

  public static MembersInjector<RetailersGridFragment> create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<Retailers.Presenter> retailersPresenterProvider) {
    return new RetailersGridFragment_MembersInjector(trackingEventNotifierProvider, retailersPresenterProvider);
  }

  @Override
  public void injectMembers(RetailersGridFragment instance) {
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    // Runs inside the fragment's onCreate, so both fields are set before the fragment calls
    // retailersPresenter.onCreate. A provider that throws leaves the later field unset.
    injectRetailersPresenter(instance, retailersPresenterProvider.get());
  }

  public static void injectTrackingEventNotifier(RetailersGridFragment instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  public static void injectRetailersPresenter(RetailersGridFragment instance,
      Retailers.Presenter retailersPresenter) {
    instance.retailersPresenter = retailersPresenter;
  }
}
