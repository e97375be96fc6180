/*
 * Builds ThirdPartyManagerImpl instances for Dagger from fifteen dependency providers: an Android
 * Context, seven SDK wrappers and trackers, settings storage, paired opt-in and opt-out use cases
 * for tracking and for remarketing, the opt-in state repository and an installation manager.
 * Providers are kept unresolved, and each get() resolves all fifteen and calls the manager's
 * constructor once, through provideInstance. create wires the factory, and
 * newThirdPartyManagerImpl builds from instances already in hand. The scope of every dependency,
 * including whether this manager and GdprViewModel share one SettingsStorage, is set by the
 * providers' bindings and not by this code.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import android.content.Context;

import com.taltatia.common.installation.InstallationManagerImpl;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.appnexus.Appnexus;
import com.taltatia.zenrorix.fabric.FabricWrapper;
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase;
import com.taltatia.zenrorix.privacy.usecase.OptInToTrackingUseCase;
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase;
import com.taltatia.zenrorix.privacy.usecase.OptOutOfTrackingUseCase;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.user_support.Zendesk;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor, so a factory's providers never change
 * after create.
 */
public final class ThirdPartyManagerImpl_Factory implements Factory<ThirdPartyManagerImpl> {
    /**
     * The Context is requested through a provider like the others, so which Context the manager
     * receives depends on the binding; this code passes it through unchanged.
     */
    private final Provider<Context> contextProvider;

    private final Provider<Zendesk> zendeskProvider;

    private final Provider<LocalyticsTracker> localyticsTrackerProvider;

    private final Provider<FabricWrapper> fabricWrapperProvider;

    private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

    private final Provider<AdjustTracker> adjustTrackerProvider;

    private final Provider<SettingsStorage> settingsStorageProvider;

    /**
     * Opt-in and opt-out use cases are injected as separate pairs, one pair for tracking and one
     * for remarketing, for four providers in all, each resolved on every get().
     */
    private final Provider<OptInToTrackingUseCase> optInToTrackingUseCaseProvider;

    private final Provider<OptOutOfTrackingUseCase> optOutOfTrackingUseCaseProvider;

    private final Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider;

    private final Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider;

    /**
     * Requested by its interface type, so this factory does not depend on which repository
     * implementation is bound; ThirdPartyOptInStateRepositoryImpl_Factory builds one such
     * implementation from a schedulers provider and settings storage.
     */
    private final Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider;

    private final Provider<Appnexus> appNexusProvider;

    private final Provider<KrakenV3Tracker> krakenV3TrackerProvider;

    /**
     * Unlike the repository above, this dependency is requested as the concrete
     * InstallationManagerImpl type, so its binding must supply that class or a subclass of it.
     */
    private final Provider<InstallationManagerImpl> installationManagerProvider;

    public ThirdPartyManagerImpl_Factory(Provider<Context> contextProvider,
                                         Provider<Zendesk> zendeskProvider,
                                         Provider<LocalyticsTracker> localyticsTrackerProvider,
                                         Provider<FabricWrapper> fabricWrapperProvider,
                                         Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
                                         Provider<AdjustTracker> adjustTrackerProvider,
                                         Provider<SettingsStorage> settingsStorageProvider,
                                         Provider<OptInToTrackingUseCase> optInToTrackingUseCaseProvider,
                                         Provider<OptOutOfTrackingUseCase> optOutOfTrackingUseCaseProvider,
                                         Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider,
                                         Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider,
                                         Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
                                         Provider<Appnexus> appNexusProvider,
                                         Provider<KrakenV3Tracker> krakenV3TrackerProvider,
                                         Provider<InstallationManagerImpl> installationManagerProvider) {
        // No argument is checked for null; a null provider is kept and only fails with a
        // NullPointerException when get() reaches it.
        this.contextProvider = contextProvider;
        this.zendeskProvider = zendeskProvider;
        this.localyticsTrackerProvider = localyticsTrackerProvider;
        this.fabricWrapperProvider = fabricWrapperProvider;
        this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
        this.adjustTrackerProvider = adjustTrackerProvider;
        this.settingsStorageProvider = settingsStorageProvider;
        this.optInToTrackingUseCaseProvider = optInToTrackingUseCaseProvider;
        this.optOutOfTrackingUseCaseProvider = optOutOfTrackingUseCaseProvider;
        this.optInToRemarketingUseCaseProvider = optInToRemarketingUseCaseProvider;
        this.optOutOfRemarketingUseCaseProvider = optOutOfRemarketingUseCaseProvider;
        this.thirdPartyOptInStateRepositoryProvider = thirdPartyOptInStateRepositoryProvider;
        this.appNexusProvider = appNexusProvider;
        this.krakenV3TrackerProvider = krakenV3TrackerProvider;
        this.installationManagerProvider = installationManagerProvider;
    }

    @Override
    public ThirdPartyManagerImpl get() {
        // Each call builds a new manager and resolves all fifteen providers afresh, so repeated
        // calls share a dependency only where its provider returns the same object.
        return provideInstance(contextProvider, zendeskProvider, localyticsTrackerProvider, fabricWrapperProvider,
                googleAnalyticsManagerProvider, adjustTrackerProvider, settingsStorageProvider, optInToTrackingUseCaseProvider,
                optOutOfTrackingUseCaseProvider, optInToRemarketingUseCaseProvider, optOutOfRemarketingUseCaseProvider,
                thirdPartyOptInStateRepositoryProvider, appNexusProvider, krakenV3TrackerProvider,
                installationManagerProvider);
    }

    /**
     * Static so that callers holding only providers can build a manager without a factory
     * instance; get() delegates here.
     */
    public static ThirdPartyManagerImpl provideInstance(
            Provider<Context> contextProvider, Provider<Zendesk> zendeskProvider,
            Provider<LocalyticsTracker> localyticsTrackerProvider,
            Provider<FabricWrapper> fabricWrapperProvider,
            Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
            Provider<AdjustTracker> adjustTrackerProvider,
            Provider<SettingsStorage> settingsStorageProvider,
            Provider<OptInToTrackingUseCase> optInToTrackingUseCaseProvider,
            Provider<OptOutOfTrackingUseCase> optOutOfTrackingUseCaseProvider,
            Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider,
            Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider,
            Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
            Provider<Appnexus> appNexusProvider,
            Provider<KrakenV3Tracker> krakenV3TrackerProvider,
            Provider<InstallationManagerImpl> installationManagerProvider) {
        // Arguments are evaluated left to right, so the providers are called in parameter order.
        // If the fourth provider throws, the first three have already run, the remaining eleven
        // are never called, and no manager is built. The positions must match the manager's
        // constructor, and the same order appears in get, create, the factory constructor and
        // newThirdPartyManagerImpl, so adding or removing a dependency means editing all five
        // together.
        return new ThirdPartyManagerImpl(contextProvider.get(), zendeskProvider.get(),
                localyticsTrackerProvider.get(), fabricWrapperProvider.get(), googleAnalyticsManagerProvider.get(),
                adjustTrackerProvider.get(), settingsStorageProvider.get(), optInToTrackingUseCaseProvider.get(),
                optOutOfTrackingUseCaseProvider.get(), optInToRemarketingUseCaseProvider.get(),
                optOutOfRemarketingUseCaseProvider.get(), thirdPartyOptInStateRepositoryProvider.get(),
                appNexusProvider.get(), krakenV3TrackerProvider.get(), installationManagerProvider.get());
    }

    /**
     * Only stores the fifteen providers in a new factory; nothing is resolved until get().
     */
    public static ThirdPartyManagerImpl_Factory create(
            Provider<Context> contextProvider, Provider<Zendesk> zendeskProvider,
            Provider<LocalyticsTracker> localyticsTrackerProvider,
            Provider<FabricWrapper> fabricWrapperProvider,
            Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
            Provider<AdjustTracker> adjustTrackerProvider,
            Provider<SettingsStorage> settingsStorageProvider,
            Provider<OptInToTrackingUseCase> optInToTrackingUseCaseProvider,
            Provider<OptOutOfTrackingUseCase> optOutOfTrackingUseCaseProvider,
            Provider<OptInToRemarketingUseCase> optInToRemarketingUseCaseProvider,
            Provider<OptOutOfRemarketingUseCase> optOutOfRemarketingUseCaseProvider,
            Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider,
            Provider<Appnexus> appNexusProvider,
            Provider<KrakenV3Tracker> krakenV3TrackerProvider,
            Provider<InstallationManagerImpl> installationManagerProvider) {
        return new ThirdPartyManagerImpl_Factory(
                contextProvider, zendeskProvider, localyticsTrackerProvider, fabricWrapperProvider,
                googleAnalyticsManagerProvider, adjustTrackerProvider, settingsStorageProvider,
                optInToTrackingUseCaseProvider, optOutOfTrackingUseCaseProvider, optInToRemarketingUseCaseProvider,
                optOutOfRemarketingUseCaseProvider, thirdPartyOptInStateRepositoryProvider, appNexusProvider,
                krakenV3TrackerProvider, installationManagerProvider);
    }

    /**
     * Skips providers and takes ready instances, for callers that already hold each dependency. It
     * applies no defaults, so every argument goes straight to the constructor.
     */
    public static ThirdPartyManagerImpl newThirdPartyManagerImpl(
            Context context, Zendesk zendesk, LocalyticsTracker localyticsTracker,
            FabricWrapper fabricWrapper, GoogleAnalyticsManager googleAnalyticsManager,
            AdjustTracker adjustTracker, SettingsStorage settingsStorage,
            OptInToTrackingUseCase optInToTrackingUseCase,
            OptOutOfTrackingUseCase optOutOfTrackingUseCase,
            OptInToRemarketingUseCase optInToRemarketingUseCase,
            OptOutOfRemarketingUseCase optOutOfRemarketingUseCase,
            ThirdPartyOptInStateRepository thirdPartyOptInStateRepository, Appnexus appnexus,
            KrakenV3Tracker krakenV3Tracker, InstallationManagerImpl installationManager) {
        // Uses the same argument order as provideInstance but with the values the caller supplied,
        // so any null given here reaches the constructor unchanged.
        return new ThirdPartyManagerImpl(context, zendesk, localyticsTracker, fabricWrapper,
                googleAnalyticsManager, adjustTracker, settingsStorage, optInToTrackingUseCase,
                optOutOfTrackingUseCase, optInToRemarketingUseCase, optOutOfRemarketingUseCase,
                thirdPartyOptInStateRepository, appnexus, krakenV3Tracker, installationManager);
    }
}
