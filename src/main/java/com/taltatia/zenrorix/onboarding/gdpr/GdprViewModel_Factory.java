/*
 * Builds GdprViewModel instances for Dagger from seven dependency providers: five use cases, a
 * tracking event notifier and settings storage. The factory keeps the providers it is given and
 * resolves them only when get() is called, so each view model receives whatever its providers
 * return at that moment. create wires the factory, and get and provideInstance share one
 * construction path. newGdprViewModel builds from ready instances without any provider.
 * SettingsStorage is also requested by ThirdPartyManagerImpl_Factory and
 * ThirdPartyOptInStateRepositoryImpl_Factory; whether they all share one instance depends on how
 * its provider is scoped, not on this code.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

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
 * Holds providers rather than instances, so nothing is resolved when the factory is built, and a
 * provider that fails does so only on the first get().
 */
public final class GdprViewModel_Factory implements Factory<GdprViewModel> {
    private final Provider<GetSdkListUseCase> getSdkListUseCaseProvider;

    private final Provider<CheckAllSdkListUseCase> checkAllSdkListUseCaseProvider;

    private final Provider<SaveSdkSelectionUseCase> saveSdkSelectionUseCaseProvider;

    private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

    private final Provider<SettingsStorage> settingsStorageProvider;

    private final Provider<UncheckAllSdkWithDefaultValueUseCase> uncheckAllSdkWithDefaultValueUseCaseProvider;

    private final Provider<CustomSdkWithDefaultValueUseCase> customSdkWithDefaultValueUseCaseProvider;

    public GdprViewModel_Factory(Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
                                 Provider<CheckAllSdkListUseCase> checkAllSdkListUseCaseProvider,
                                 Provider<SaveSdkSelectionUseCase> saveSdkSelectionUseCaseProvider,
                                 Provider<TrackingEventNotifier> trackingEventNotifierProvider,
                                 Provider<SettingsStorage> settingsStorageProvider,
                                 Provider<UncheckAllSdkWithDefaultValueUseCase> uncheckAllSdkWithDefaultValueUseCaseProvider,
                                 Provider<CustomSdkWithDefaultValueUseCase> customSdkWithDefaultValueUseCaseProvider) {
        // No argument is checked for null here; a null provider is stored as is and only shows up
        // as a NullPointerException inside provideInstance when get() runs.
        this.getSdkListUseCaseProvider = getSdkListUseCaseProvider;
        this.checkAllSdkListUseCaseProvider = checkAllSdkListUseCaseProvider;
        this.saveSdkSelectionUseCaseProvider = saveSdkSelectionUseCaseProvider;
        this.trackingEventNotifierProvider = trackingEventNotifierProvider;
        this.settingsStorageProvider = settingsStorageProvider;
        this.uncheckAllSdkWithDefaultValueUseCaseProvider = uncheckAllSdkWithDefaultValueUseCaseProvider;
        this.customSdkWithDefaultValueUseCaseProvider = customSdkWithDefaultValueUseCaseProvider;
    }

    /**
     * Each call builds a new GdprViewModel and asks all seven providers again, so two calls return
     * distinct view models that share a dependency only where a provider itself returns the same
     * object.
     */
    @Override
    public GdprViewModel get() {
        return provideInstance(getSdkListUseCaseProvider, checkAllSdkListUseCaseProvider,
                saveSdkSelectionUseCaseProvider, trackingEventNotifierProvider, settingsStorageProvider,
                uncheckAllSdkWithDefaultValueUseCaseProvider, customSdkWithDefaultValueUseCaseProvider);
    }

    /**
     * Static so that callers holding only providers can build a view model without a factory
     * instance; get() delegates here.
     */
    public static GdprViewModel provideInstance(
            Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
            Provider<CheckAllSdkListUseCase> checkAllSdkListUseCaseProvider,
            Provider<SaveSdkSelectionUseCase> saveSdkSelectionUseCaseProvider,
            Provider<TrackingEventNotifier> trackingEventNotifierProvider,
            Provider<SettingsStorage> settingsStorageProvider,
            Provider<UncheckAllSdkWithDefaultValueUseCase> uncheckAllSdkWithDefaultValueUseCaseProvider,
            Provider<CustomSdkWithDefaultValueUseCase> customSdkWithDefaultValueUseCaseProvider) {
        // Java evaluates these arguments left to right, so the providers are called in parameter
        // order. If the third provider throws, the first two have already been called, the last
        // four never are, and no view model is made. The positions must match the view model
        // constructor, and the same order is repeated in get, create and the factory constructor,
        // so adding a dependency means editing all of them together.
        return new GdprViewModel(getSdkListUseCaseProvider.get(), checkAllSdkListUseCaseProvider.get(),
                saveSdkSelectionUseCaseProvider.get(), trackingEventNotifierProvider.get(), settingsStorageProvider.get(),
                uncheckAllSdkWithDefaultValueUseCaseProvider.get(), customSdkWithDefaultValueUseCaseProvider.get());
    }

    /**
     * Only wraps the seven providers in a new factory; no provider is called yet.
     */
    public static GdprViewModel_Factory create(
            Provider<GetSdkListUseCase> getSdkListUseCaseProvider,
            Provider<CheckAllSdkListUseCase> checkAllSdkListUseCaseProvider,
            Provider<SaveSdkSelectionUseCase> saveSdkSelectionUseCaseProvider,
            Provider<TrackingEventNotifier> trackingEventNotifierProvider,
            Provider<SettingsStorage> settingsStorageProvider,
            Provider<UncheckAllSdkWithDefaultValueUseCase> uncheckAllSdkWithDefaultValueUseCaseProvider,
            Provider<CustomSdkWithDefaultValueUseCase> customSdkWithDefaultValueUseCaseProvider) {
        return new GdprViewModel_Factory(
                getSdkListUseCaseProvider, checkAllSdkListUseCaseProvider,
                saveSdkSelectionUseCaseProvider, trackingEventNotifierProvider, settingsStorageProvider,
                uncheckAllSdkWithDefaultValueUseCaseProvider, customSdkWithDefaultValueUseCaseProvider);
    }

    /**
     * Takes resolved dependencies directly and skips providers entirely, for code that already
     * holds each instance; any null passed here reaches the constructor unchanged.
     */
    public static GdprViewModel newGdprViewModel(
            GetSdkListUseCase getSdkListUseCase,
            CheckAllSdkListUseCase checkAllSdkListUseCase,
            SaveSdkSelectionUseCase saveSdkSelectionUseCase,
            TrackingEventNotifier trackingEventNotifier,
            SettingsStorage settingsStorage,
            UncheckAllSdkWithDefaultValueUseCase uncheckAllSdkWithDefaultValueUseCase,
            CustomSdkWithDefaultValueUseCase customSdkWithDefaultValueUseCase) {
        return new GdprViewModel(
                getSdkListUseCase, checkAllSdkListUseCase, saveSdkSelectionUseCase, trackingEventNotifier,
                settingsStorage, uncheckAllSdkWithDefaultValueUseCase, customSdkWithDefaultValueUseCase);
    }
}
