/*
 * Supplies ChangeShelfSortingUseCase instances for dependency injection. Each get() asks both
 * providers for a value and passes them to newInstance, which calls the constructor, so every call
 * builds a new use case. create wraps the providers into a factory. newInstance builds the use
 * case directly from ready values, with no providers involved.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeShelfSortingUseCase_Factory implements Factory<ChangeShelfSortingUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public ChangeShelfSortingUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ChangeShelfSortingUseCase get() {
    // The provider values are passed in the constructor's parameter order: the tracking notifier
    // first, then the settings.
    return newInstance(trackingEventNotifierProvider.get(), appSettingsProvider.get());
  }

  public static ChangeShelfSortingUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ChangeShelfSortingUseCase_Factory(trackingEventNotifierProvider, appSettingsProvider);
  }

  public static ChangeShelfSortingUseCase newInstance(
      TrackingEventNotifier trackingEventNotifier, AppSettings appSettings) {
    return new ChangeShelfSortingUseCase(trackingEventNotifier, appSettings);
  }
}
