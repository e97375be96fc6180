/*
 * Assembles OptOutHandlerImpl, which needs thirteen collaborators: a Context, FavoriteRepository,
 * AgofManager, AdjustTracker, FabricWrapper, Zendesk, Apptimize, TrackingEventNotifier,
 * InstallationManager, ThirdPartyOptInStateRepository, ThirdPartyManager, and the accept and
 * reject remarketing consent use cases. Each collaborator arrives as a Provider, which the
 * constructor stores. get() delegates to provideInstance, which pulls one object from every
 * Provider and passes them to OptOutHandlerImpl's constructor. create() builds the factory from
 * the Providers, and newOptOutHandlerImpl() builds the handler from ready objects; both keep the
 * same fixed argument order.
 */
package com.taltatia.zenrorix.tracking;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.fabric.FabricWrapper;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackAcceptRemarketingConsentChangeUseCase;
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackRejectRemarketingConsentChangeUseCase;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.user_support.Zendesk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptOutHandlerImpl_Factory implements Factory<OptOutHandlerImpl> {
    /**
     * Providers are stored unresolved and nothing is created until get() runs, so constructing the
     * factory does not touch any of the thirteen dependencies.
     */
    private final Provider<Context> contextProvider;

    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    private final Provider<AgofManager> agofManagerProvider;

    private final Provider<AdjustTracker> adjustTrackerProvider;

    /**
     * The field is named for fabric but supplies a FabricWrapper; newOptOutHandlerImpl uses the
     * same short name for its parameter.
     */
    private final Provider<FabricWrapper> fabricProvider;

    private final Provider<Zendesk> zendeskProvider;

    private final Provider<Apptimize> apptimizeProvider;

    private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

    private final Provider<InstallationManager> installationManagerProvider;

    /**
     * The opt-in state repository and the ThirdPartyManager are separate dependencies, each
     * resolved on its own Provider at every get().
     */
    private final Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider;

    private final Provider<ThirdPartyManager> thirdPartyManagerProvider;

    /**
     * The accept and reject consent use cases are distinct types that fill the last two
     * constructor slots, accept before reject.
     */
    private final Provider<TrackAcceptRemarketingConsentChangeUseCase> trackAcceptRemarketingConsentChangeUseCaseProvider;

    private final Provider<TrackRejectRemarketingConsentChangeUseCase> trackRejectRemarketingConsentChangeUseCaseProvider;

    /**
     * The parameter order here, in create() and in provideInstance() must line up, because each
     * method passes its Providers by position.
     */
    public OptOutHandlerImpl_Factory(Provider<Context> contextProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<AgofManager> agofManagerProvider, Provider<AdjustTracker> adjustTrackerProvider, Provider<FabricWrapper> fabricProvider, Provider<Zendesk> zendeskProvider, Provider<Apptimize> apptimizeProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<InstallationManager> installationManagerProvider, Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider, Provider<ThirdPartyManager> thirdPartyManagerProvider, Provider<TrackAcceptRemarketingConsentChangeUseCase> trackAcceptRemarketingConsentChangeUseCaseProvider, Provider<TrackRejectRemarketingConsentChangeUseCase> trackRejectRemarketingConsentChangeUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.agofManagerProvider = agofManagerProvider;
        this.adjustTrackerProvider = adjustTrackerProvider;
        this.fabricProvider = fabricProvider;
        this.zendeskProvider = zendeskProvider;
        this.apptimizeProvider = apptimizeProvider;
        this.trackingEventNotifierProvider = trackingEventNotifierProvider;
        this.installationManagerProvider = installationManagerProvider;
        this.thirdPartyOptInStateRepositoryProvider = thirdPartyOptInStateRepositoryProvider;
        this.thirdPartyManagerProvider = thirdPartyManagerProvider;
        this.trackAcceptRemarketingConsentChangeUseCaseProvider = trackAcceptRemarketingConsentChangeUseCaseProvider;
        this.trackRejectRemarketingConsentChangeUseCaseProvider = trackRejectRemarketingConsentChangeUseCaseProvider;
    }

    @Override
    public final OptOutHandlerImpl get() {
        // Passing the stored fields makes get() follow the exact construction path of the static
        // provideInstance().
        return provideInstance(contextProvider, favoriteRepositoryProvider, agofManagerProvider, adjustTrackerProvider, fabricProvider, zendeskProvider, apptimizeProvider, trackingEventNotifierProvider, installationManagerProvider, thirdPartyOptInStateRepositoryProvider, thirdPartyManagerProvider, trackAcceptRemarketingConsentChangeUseCaseProvider, trackRejectRemarketingConsentChangeUseCaseProvider);
    }

    /**
     * Every call resolves all thirteen Providers again, so repeated get() calls produce distinct
     * handlers. Whether the dependencies themselves are shared depends on how each Provider is
     * bound.
     */
    public static OptOutHandlerImpl provideInstance(Provider<Context> contextProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<AgofManager> agofManagerProvider, Provider<AdjustTracker> adjustTrackerProvider, Provider<FabricWrapper> fabricProvider, Provider<Zendesk> zendeskProvider, Provider<Apptimize> apptimizeProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<InstallationManager> installationManagerProvider, Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider, Provider<ThirdPartyManager> thirdPartyManagerProvider, Provider<TrackAcceptRemarketingConsentChangeUseCase> trackAcceptRemarketingConsentChangeUseCaseProvider, Provider<TrackRejectRemarketingConsentChangeUseCase> trackRejectRemarketingConsentChangeUseCaseProvider) {
        // Java evaluates these get() calls left to right, Context first and the reject use case
        // last. If one of them throws, the earlier Providers have already been queried and no
        // handler is returned.
        return new OptOutHandlerImpl(contextProvider.get(), favoriteRepositoryProvider.get(), agofManagerProvider.get(), adjustTrackerProvider.get(), fabricProvider.get(), zendeskProvider.get(), apptimizeProvider.get(), trackingEventNotifierProvider.get(), installationManagerProvider.get(), thirdPartyOptInStateRepositoryProvider.get(), thirdPartyManagerProvider.get(), trackAcceptRemarketingConsentChangeUseCaseProvider.get(), trackRejectRemarketingConsentChangeUseCaseProvider.get());
    }

    /**
     * This factory has per-instance state, unlike the dependency-free factories in this package,
     * so create() returns a new factory each time.
     */
    public static OptOutHandlerImpl_Factory create(Provider<Context> contextProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<AgofManager> agofManagerProvider, Provider<AdjustTracker> adjustTrackerProvider, Provider<FabricWrapper> fabricProvider, Provider<Zendesk> zendeskProvider, Provider<Apptimize> apptimizeProvider, Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<InstallationManager> installationManagerProvider, Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider, Provider<ThirdPartyManager> thirdPartyManagerProvider, Provider<TrackAcceptRemarketingConsentChangeUseCase> trackAcceptRemarketingConsentChangeUseCaseProvider, Provider<TrackRejectRemarketingConsentChangeUseCase> trackRejectRemarketingConsentChangeUseCaseProvider) {
        return new OptOutHandlerImpl_Factory(contextProvider, favoriteRepositoryProvider, agofManagerProvider, adjustTrackerProvider, fabricProvider, zendeskProvider, apptimizeProvider, trackingEventNotifierProvider, installationManagerProvider, thirdPartyOptInStateRepositoryProvider, thirdPartyManagerProvider, trackAcceptRemarketingConsentChangeUseCaseProvider, trackRejectRemarketingConsentChangeUseCaseProvider);
    }

    /**
     * Mirrors provideInstance without Providers, for callers that already hold all thirteen
     * objects; the argument order matches the constructor.
     */
    public static OptOutHandlerImpl newOptOutHandlerImpl(Context context, FavoriteRepository favoriteRepository, AgofManager agofManager, AdjustTracker adjustTracker, FabricWrapper fabric, Zendesk zendesk, Apptimize apptimize, TrackingEventNotifier trackingEventNotifier, InstallationManager installationManager, ThirdPartyOptInStateRepository thirdPartyOptInStateRepository, ThirdPartyManager thirdPartyManager, TrackAcceptRemarketingConsentChangeUseCase trackAcceptRemarketingConsentChangeUseCase, TrackRejectRemarketingConsentChangeUseCase trackRejectRemarketingConsentChangeUseCase) {
        return new OptOutHandlerImpl(context, favoriteRepository, agofManager, adjustTracker, fabric, zendesk, apptimize, trackingEventNotifier, installationManager, thirdPartyOptInStateRepository, thirdPartyManager, trackAcceptRemarketingConsentChangeUseCase, trackRejectRemarketingConsentChangeUseCase);
    }
}
