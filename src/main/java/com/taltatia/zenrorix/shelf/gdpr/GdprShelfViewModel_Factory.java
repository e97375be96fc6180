/*
 * Builds GdprShelfViewModel instances for Dagger from seven dependency providers. The factory
 * object holds the providers, and each call to get() resolves every provider once and passes the
 * results to the view model constructor. create() is the static way to obtain the factory, and
 * provideInstance() does the resolve-and-construct step for any set of providers.
 * newGdprShelfViewModel() skips providers entirely for callers that already hold the seven
 * dependencies. Nothing is shared between calls except the stored providers, so whether two view
 * models share a dependency object depends only on how each provider is bound.
 */
package com.taltatia.zenrorix.shelf.gdpr;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CheckAllSdkListUseCase;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CustomSdkWithDefaultValueUseCase;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.GetSdkListUseCase;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.SaveSdkSelectionUseCase;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.UncheckAllSdkWithDefaultValueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so nothing is created when the factory is built;
 * every lookup is deferred to get().
 */
public final class GdprShelfViewModel_Factory implements Factory<GdprShelfViewModel> {
  private final Provider<GetSdkListUseCase> getSdkListUseCaseProvider;

  private final Provider<CheckAllSdkListUseCase> checkAllSdkListUseCaseProvider;

  private final Provider<SaveSdkSelectionUseCase> saveSdkSelectionUseCaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<UncheckAllSdkWithDefaultValueUseCase> uncheckAllSdkWithDefaultValueUseCaseProvider;

  private final Provider<CustomSdkWithDefaultValueUseCase> customSdkWithDefaultValueUseCaseProvider;

  /**
   * Stores the providers without checking them; a null provider only fails, with a
   * NullPointerException, when get() later calls it.
   */
  public GdprShelfViewModel_Factory(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<CheckAllSdkListUseCase> checkAllSdkListUseCaseProvider,
      Provider<SaveSdkSelectionUseCase> saveSdkSelectionUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UncheckAllSdkWithDefaultValueUseCase> uncheckAllSdkWithDefaultValueUseCaseProvider,
      Provider<CustomSdkWithDefaultValueUseCase> customSdkWithDefaultValueUseCaseProvider) {
    this.getSdkListUseCaseProvider = getSdkListUseCaseProvider;
    this.checkAllSdkListUseCaseProvider = checkAllSdkListUseCaseProvider;
    this.saveSdkSelectionUseCaseProvider = saveSdkSelectionUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.uncheckAllSdkWithDefaultValueUseCaseProvider = uncheckAllSdkWithDefaultValueUseCaseProvider;
    this.customSdkWithDefaultValueUseCaseProvider = customSdkWithDefaultValueUseCaseProvider;
  }

  @Override
  public final GdprShelfViewModel get() {
    // Each call builds a new view model: three calls to get() give three distinct
    // GdprShelfViewModel objects, even when the underlying use cases are shared.
    return provideInstance(getSdkListUseCaseProvider, checkAllSdkListUseCaseProvider, saveSdkSelectionUseCaseProvider, trackingEventNotifierProvider, settingsStorageProvider, uncheckAllSdkWithDefaultValueUseCaseProvider, customSdkWithDefaultValueUseCaseProvider);
  }

  public static GdprShelfViewModel provideInstance(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<CheckAllSdkListUseCase> checkAllSdkListUseCaseProvider,
      Provider<SaveSdkSelectionUseCase> saveSdkSelectionUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UncheckAllSdkWithDefaultValueUseCase> uncheckAllSdkWithDefaultValueUseCaseProvider,
      Provider<CustomSdkWithDefaultValueUseCase> customSdkWithDefaultValueUseCaseProvider) {
    // Providers are resolved left to right in argument order, getSdkListUseCaseProvider first and
    // customSdkWithDefaultValueUseCaseProvider last. If one provider throws, the ones after it are
    // never called and no view model is built.
    return new GdprShelfViewModel(getSdkListUseCaseProvider.get(), checkAllSdkListUseCaseProvider.get(), saveSdkSelectionUseCaseProvider.get(), trackingEventNotifierProvider.get(), settingsStorageProvider.get(), uncheckAllSdkWithDefaultValueUseCaseProvider.get(), customSdkWithDefaultValueUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the seven providers in a new factory; it resolves nothing,
   * so it costs nothing while the object graph is being assembled.
   */
  public static GdprShelfViewModel_Factory create(
      Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
      Provider<CheckAllSdkListUseCase> checkAllSdkListUseCaseProvider,
      Provider<SaveSdkSelectionUseCase> saveSdkSelectionUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UncheckAllSdkWithDefaultValueUseCase> uncheckAllSdkWithDefaultValueUseCaseProvider,
      Provider<CustomSdkWithDefaultValueUseCase> customSdkWithDefaultValueUseCaseProvider) {
    return new GdprShelfViewModel_Factory(getSdkListUseCaseProvider, checkAllSdkListUseCaseProvider, saveSdkSelectionUseCaseProvider, trackingEventNotifierProvider, settingsStorageProvider, uncheckAllSdkWithDefaultValueUseCaseProvider, customSdkWithDefaultValueUseCaseProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already resolved, bypassing
   * providers; the values reach the constructor in the same order as in provideInstance().
   */
  public static GdprShelfViewModel newGdprShelfViewModel(GetSdkListUseCase getSdkListUseCase,
      CheckAllSdkListUseCase checkAllSdkListUseCase,
      SaveSdkSelectionUseCase saveSdkSelectionUseCase,
      TrackingEventNotifier trackingEventNotifier, SettingsStorage settingsStorage,
      UncheckAllSdkWithDefaultValueUseCase uncheckAllSdkWithDefaultValueUseCase,
      CustomSdkWithDefaultValueUseCase customSdkWithDefaultValueUseCase) {
    return new GdprShelfViewModel(getSdkListUseCase, checkAllSdkListUseCase, saveSdkSelectionUseCase, trackingEventNotifier, settingsStorage, uncheckAllSdkWithDefaultValueUseCase, customSdkWithDefaultValueUseCase);
  }
}
