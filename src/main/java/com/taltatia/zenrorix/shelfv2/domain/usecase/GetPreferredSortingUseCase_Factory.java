/*
 * Supplies GetPreferredSortingUseCase to Dagger from three providers. get reads all three on each
 * call and passes them, in constructor order, through newInstance.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory that will be responsible for creating the
 * instance of {@link GetPreferredSortingUseCase} type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPreferredSortingUseCase_Factory implements Factory<GetPreferredSortingUseCase> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  // Boxed Integer, while the use case takes a primitive int. get unboxes it, so a provider
  // returning null makes get throw NullPointerException.
  private final Provider<Integer> featureDefaultSortingProvider;

  public GetPreferredSortingUseCase_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<Integer> featureDefaultSortingProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.featureDefaultSortingProvider = featureDefaultSortingProvider;
  }

  // Reads the settings, the flag provider and the default sorting anew on every call, so each use
  // case keeps the default sorting value that was current when it was created.
  @Override
  public GetPreferredSortingUseCase get() {
    return newInstance(appSettingsProvider.get(), zenrorixApptimizeProvider.get(), featureDefaultSortingProvider.get());
  }

  // Stores the providers without calling them, so nothing is resolved until get.
  public static GetPreferredSortingUseCase_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<Integer> featureDefaultSortingProvider) {
    return new GetPreferredSortingUseCase_Factory(appSettingsProvider, zenrorixApptimizeProvider, featureDefaultSortingProvider);
  }

  public static GetPreferredSortingUseCase newInstance(AppSettings appSettings,
      ZenrorixApptimizeProvider zenrorixApptimizeProvider, int defaultSorting) {
    return new GetPreferredSortingUseCase(appSettings, zenrorixApptimizeProvider, defaultSorting);
  }
}
