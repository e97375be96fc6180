/*
 * Declares the Dagger module for the tracking layer, telling the dependency graph which object to
 * hand out when code asks for a tracking-related type. Six methods build a new
 * TrackingHandlerRegistry each time they run, one per handler type, and carry no scope annotation.
 * The other methods carry @ApplicationScope. The snippet-provider methods construct their
 * providers with `new` from Context, LocationHelper, NetworkConfiguration, InstallationManager,
 * CognitoRepository, SettingsStorage or ExperimentsRepository. The remaining methods take an
 * implementation the graph has already built and return it as its interface. The module has no
 * fields, so no state is shared between its methods.
 */
package com.taltatia.zenrorix.tracking;

import android.content.Context;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueueImpl;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapperImpl;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsScreenHandler;
import com.taltatia.zenrorix.app_rating.NoopRatingDialogManager;
import com.taltatia.zenrorix.app_rating.RatingDialogManager;
import com.taltatia.zenrorix.fabric.FabricWrapper;
import com.taltatia.zenrorix.fabric.FabricWrapperImpl;
import com.taltatia.zenrorix.network.NetworkConfiguration;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.surveys.SurveyManager;
import com.taltatia.zenrorix.surveys.SurveyManagerImpl;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionParser;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionParserImpl;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionTracker;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionTrackerImpl;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyTrackingApi;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyTrackingApiImpl;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustEventHandler;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManagerImpl;
import com.taltatia.zenrorix.tracking.platforms.agof.IOLSessionWrapper;
import com.taltatia.zenrorix.tracking.platforms.agof.IOLSessionWrapperImpl;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeEventHandler;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeImpl;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapperImpl;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManagerImpl;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenEventProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenEventProviderImpl;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3TrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserSessionSnippet;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.AppSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DefaultGeoOverrideSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DeviceSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.GeoSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.NetworkSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PIIUserSessionSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PrivacyAwareUserSessionSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.SnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TestSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarterImpl;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTrackerImpl;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManagerImpl;

import dagger.Module;
import dagger.Provides;
import io.reactivex.functions.Consumer;

/**
 * Has no fields or constructor of its own, so every factory can call the same instance and each
 * result depends only on the arguments passed in.
 */
@Module
public class TrackingModule {
    // Registry for event and screen handlers.
    @Provides
    TrackingHandlerRegistry<Consumer<TrackingEvent>> providesEventAndScreenRegistryforGoogleAnalytics() {
        // Unscoped and builds a new registry on each call, so every request to the graph gets its
        // own empty registry of Consumer<TrackingEvent> handlers. Handlers added to one instance
        // do not show up in an instance injected elsewhere.
        return new TrackingHandlerRegistry<>();
    }

    // Registry for event handlers.
    @Provides
    TrackingHandlerRegistry<AdjustEventHandler> providesEventRegistryforAdjust() {
        // Follows the same per-request pattern, but the registry is typed to AdjustEventHandler,
        // so the compiler rejects handlers meant for other platforms.
        return new TrackingHandlerRegistry<>();
    }

    // Registry for event handlers.
    @Provides
    TrackingHandlerRegistry<ApptimizeEventHandler> providesEventRegistryForApptimize() {
        // A fresh registry per request, limited to ApptimizeEventHandler entries.
        return new TrackingHandlerRegistry<>();
    }

    // Registry for event handlers.
    @Provides
    TrackingHandlerRegistry<LocalyticsEventHandler> providesEventRegistryForLocalytics() {
        // Kept separate from the screen and aggregated Localytics registries below because each is
        // typed to a different handler interface.
        return new TrackingHandlerRegistry<>();
    }

    // Registry for screen handlers.
    @Provides
    TrackingHandlerRegistry<LocalyticsScreenHandler> providesScreenRegistryForLocalytics() {
        // A fresh registry per request, limited to LocalyticsScreenHandler entries.
        return new TrackingHandlerRegistry<>();
    }

    // Registry for event handlers.
    @Provides
    TrackingHandlerRegistry<AggregatedLocalyticsEventHandler> providesEventRegistryForLocalyticsAggregated() {
        // A fresh registry per request for AggregatedLocalyticsEventHandler entries. It is
        // distinct from the plain LocalyticsEventHandler registry even though both serve
        // Localytics.
        return new TrackingHandlerRegistry<>();
    }

    @Provides
    @ApplicationScope
    TrackingServiceContract providesTrackingService(MamTrackingJobService trackingService) {
        // The graph supplies MamTrackingJobService, and it is returned unchanged. Anything that
        // asks for TrackingServiceContract therefore receives that service.
        return trackingService;
    }

    @Provides
    @ApplicationScope
    TrackingPreferences providesTrackingPreferences(TrackingPreferencesImpl trackingPreferences) {
        // Exposes TrackingPreferencesImpl only through its TrackingPreferences interface, so
        // consumers cannot depend on the concrete class.
        return trackingPreferences;
    }

    @Provides
    @ApplicationScope
    AppSnippetProvider providesAppSnippetProvider(Context context) {
        return new AppSnippetProvider(context);
    }

    @Provides
    @ApplicationScope
    GeoSnippetProvider providesGeoSnippetProvider(Context context, LocationHelper locationHelper) {
        // Both this provider and the default-geo-override provider below receive the same Context
        // and LocationHelper, but they are separate objects with separate bindings.
        return new GeoSnippetProvider(context, locationHelper);
    }

    @Provides
    @ApplicationScope
    DefaultGeoOverrideSnippetProvider providesDefaultGeoOverrideSnippetProvider(Context context, LocationHelper locationHelper){
        return new DefaultGeoOverrideSnippetProvider(context, locationHelper);
    }

    @Provides
    @ApplicationScope
    NetworkSnippetProvider providesNetworkSnippetProvider(NetworkConfiguration networkConfiguration) {
        return new NetworkSnippetProvider(networkConfiguration);
    }

    @Provides
    @ApplicationScope
    SnippetProvider<UserSessionSnippet> providesUserSessionSnippetProvider(InstallationManager installationManager, CognitoRepository cognitoRepository, SettingsStorage settingsStorage) {
        return new PIIUserSessionSnippetProvider(installationManager, cognitoRepository, settingsStorage);
    }

    @Provides
    @ApplicationScope
    SnippetProvider<UserSessionSnippet> providesPrivacyAwareUserSessionSnippetProvider(InstallationManager installationManager, CognitoRepository cognitoRepository, SettingsStorage settingsStorage) {
        return new PrivacyAwareUserSessionSnippetProvider(installationManager, cognitoRepository, settingsStorage);
    }

    @Provides
    @ApplicationScope
    DeviceSnippetProvider providesDeviceProvider() {
        return new DeviceSnippetProvider();
    }

    @Provides
    @ApplicationScope
    TestSnippetProvider providesTestSnippetProvider(ExperimentsRepository experimentsRepository) {
        return new TestSnippetProvider(experimentsRepository);
    }

    @Provides
    @ApplicationScope
    ScreenTrackingManager providesScreenTrackingManager(ScreenTrackingManagerImpl screenTrackingManager) {
        return screenTrackingManager;
    }

    @Provides
    @ApplicationScope
    AdjustTracker providesAdjustManager(AdjustTrackerImpl adjustManager) {
        return adjustManager;
    }

    @Provides
    @ApplicationScope
    Apptimize providesApptimizeManager(ApptimizeImpl apptimize) {
        return apptimize;
    }

    @Provides
    @ApplicationScope
    ApptimizeWrapper providesApptimizeWrapper(ApptimizeWrapperImpl apptimizeWrapper) {
        return apptimizeWrapper;
    }

    @Provides
    @ApplicationScope
    AgofManager providesAgofManager(AgofManagerImpl agofManager) {
        return agofManager;
    }

    @Provides
    @ApplicationScope
    GoogleAnalyticsManager providesAnalyticsManager(GoogleAnalyticsManagerImpl googleAnalyticsManager) {
        return googleAnalyticsManager;
    }

    @Provides
    @ApplicationScope
    FabricWrapper providesFabric(FabricWrapperImpl fabricWrapper) {
        return fabricWrapper;
    }

    @Provides
    @ApplicationScope
    KrakenEventProvider providesKrakenEventProvider(KrakenEventProviderImpl krakenEventProvider) {
        return krakenEventProvider;
    }

    @Provides
    @ApplicationScope
    KrakenV3Tracker providesKrakenV3Tracker(KrakenV3TrackerImpl krakenV3Tracker) {
        return krakenV3Tracker;
    }

    @Provides
    @ApplicationScope
    LocalyticsInAppMessageQueue providesLocalyticsInAppMessageQueue(LocalyticsInAppMessageQueueImpl localyticsInAppMessageQueue) {
        return localyticsInAppMessageQueue;
    }

    @Provides
    @ApplicationScope
    LocalyticsWrapper providesLocalyticsWrapper(LocalyticsWrapperImpl localyticsWrapper) {
        return localyticsWrapper;
    }

    @Provides
    @ApplicationScope
    LocalyticsTracker providesLocalyticsTracker(LocalyticsTrackerImpl localyticsTracker) {
        return localyticsTracker;
    }

    @Provides
    @ApplicationScope
    SystemWrapper providesSystemWrapper(SystemWrapperImpl systemWrapper) {
        return systemWrapper;
    }

    @Provides
    @ApplicationScope
    IOLSessionWrapper providesIolSessionWrapper(IOLSessionWrapperImpl iolSessionWrapper) {
        return iolSessionWrapper;
    }

    @Provides
    @ApplicationScope
    SurveyManager providesSurveyManager(SurveyManagerImpl surveyManager) {
        return surveyManager;
    }

    @Provides
    @ApplicationScope
    ThirdPartyTrackingApi providesThirdPartyApi(ThirdPartyTrackingApiImpl thirdPartyTrackingApi) {
        return thirdPartyTrackingApi;
    }

    @Provides
    @ApplicationScope
    RatingDialogManager providesRatingDialogManager(NoopRatingDialogManager ratingDialogManager) {
        return ratingDialogManager;
    }

    @Provides
    @ApplicationScope
    ThirdPartyImpressionParser providesThirdPartyImpressionParser(ThirdPartyImpressionParserImpl thirdPartyImpressionParser) {
        return thirdPartyImpressionParser;
    }

    @Provides
    @ApplicationScope
    ThirdPartyImpressionTracker providesThirdPartyImpressionTracker(ThirdPartyImpressionTrackerImpl thirdPartyImpressionTracker) {
        return thirdPartyImpressionTracker;
    }

    @Provides
    @ApplicationScope
    OptOutHandler providesOptOutHander(OptOutHandlerImpl optOutHandler) {
        return optOutHandler;
    }

    @Provides
    @ApplicationScope
    BrochureViewerTracker providesBrochureViewerTracker(BrochureViewerTrackerImpl brochureViewerTrackerImpl) {
        return brochureViewerTrackerImpl;
    }

    @Provides
    @ApplicationScope
    MamTrackingStarter providesMamTrackingStarter(MamTrackingStarterImpl mamTrackingStarter) {
        return mamTrackingStarter;
    }

}
