/*
 * Sets up an analytics SDK through a wrapper object and feeds the app's tracking events into it.
 * The constructor only stores collaborators and reads the Google Play services version once. The
 * real wiring happens in init: it registers lifecycle callbacks, sets the location and customer
 * id, and creates and publishes a persistent random figure. It also starts push registration,
 * applies the stored opt-out flag, and subscribes three handler registries to one shared event
 * observable. After that, the public methods pass intents, push payloads and settings straight to
 * the wrapper. setCustomDimensions recomputes per-event context such as network, login,
 * permissions and location, and tags performance events with it.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.GooglePlayServicesLocationHelper;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.settings.UserSettings;
import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.common.locale.LocaleUtils;
import com.taltatia.network.connectivity.MobileNetworkType;
import com.taltatia.zenrorix.network.NetworkConfiguration;
import com.taltatia.zenrorix.repository.login.GoogleSignInRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.SystemWrapper;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.AppNexusBannerShownEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.AppStartEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.ApptimizeWorksEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.BrochureExitEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.BrochureOpenedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.BrochureViewerNextButtonClickedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.CardDetailsOffersClippedViewedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.CardDetailsOffersViewedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.CategoriesViewCreatedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.CustomLocalyticsEventFromDeeplinkEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.DigitalOffersClippedViewedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.DynamicBrochureExitEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.EnterCardIdManuallyTappedHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.FavoritesViewCreatedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.FilterSettingsChangedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.FirebaseExperimentEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.HelpViewedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.InterestUserPickedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.InterestsCancelEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.InterestsEnterEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.InterestsExitEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.LoginEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.LogoutEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.LoyaltyCardAddedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.LoyaltyCardDeletedHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.LoyaltyCardDetailsViewedHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.LoyaltyCardLoginViewedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.LoyaltyCardUpdatedHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.LoyaltyProgramsListViewHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.MapViewCreatedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.MyLoyaltyCardsListViewHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferAddedToShoppingListEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferBannerShownEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferClippedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferDetailsEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferDetailsLoginViewedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferLikeEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferLinkoutClickedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferRemovedFromShoppingListEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferSharedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferTabViewEnterEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferUnclippedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OfferUnlikeEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OnboardingExitEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OnboardingFavoriteScreenViewEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OnboardingLocationScreenViewEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.OnboardingLoginScreenViewEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.ProductFavoriteAddedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.ProductFavoriteRemovedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.RetailerFavoriteAddedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.RetailerFavoriteRemovedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.RetailersViewCreatedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SearchEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SearchResultMoreButtonTappedHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SeasonalShelfShownEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SectorFavoriteAddedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SectorFavoriteRemovedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SettingsViewCreatedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.ShelfBannerClickedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.ShelfViewCreatedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SioOfferClickEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SioSearchEnterEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SortShelfByNearbyClickedHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SortShelfByNewClickedHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.SortShelfByPopularClickedHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.ThemedLandingPageViewedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers.UserLocationSetEventHandler;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.tracking.uem.PerformanceEvent;
import com.taltatia.zenrorix.tracking.uem.TimedEventHandler;

import java.util.Random;

/**
 * The tracker holds no per-call state of its own; everything persistent lives in settingsStorage
 * under string keys. The keys "isLocalyticsOptedOut" and "profileAttrRandomFigureStorageKey" are
 * each used in more than one method, so any rename must change every use together.
 */
@ApplicationScope
public class LocalyticsTrackerImpl implements LocalyticsTracker {

    private final Application application;
    private final LocalyticsWrapper localyticsWrapper;

    private final SettingsStorage settingsStorage;
    private final UserSettings userSettings;
    private final SystemWrapper systemWrapper;

    private final TrackingEventNotifier trackingEventNotifier;
    private final NetworkConfiguration networkConfiguration;
    private final ApptimizeWrapper apptimizeWrapper;

    private final GoogleSignInRepository googleSignInRepository;

    private final GooglePlayServicesLocationHelper googlePlayServicesLocationHelper;

    private final SchedulersProvider schedulersProvider;
    /**
     * Read once in the constructor from the package manager and reused for every later
     * setCustomDimensions call. It holds either a numeric version string or "Not Installed".
     */
    private final String googlePlayServicesVersion;

    private final ScreenTrackingManager screenTrackingManager;

    /**
     * These collaborators and the three registries are assigned only in the constructor and are
     * first used inside init. Nothing here reassigns them.
     */
    private LocationHelper locationHelper;
    private InstallationManager installationManager;
    private GcmManager gcmManager;

    private TrackingHandlerRegistry<LocalyticsEventHandler> localyticsEventRegistry;
    private TrackingHandlerRegistry<AggregatedLocalyticsEventHandler> aggregatedLocalyticsEventRegistry;
    private TrackingHandlerRegistry<TimedEventHandler> timedEventHandlerRegistry;

    /**
     * 1800 seconds is 30 minutes of inactivity before the wrapper is configured to treat activity
     * as a new session.
     */
    private static final int SESSION_TIMEOUT_IN_SECONDS = 1800;

    public LocalyticsTrackerImpl(final Application application,
                                 final LocationHelper locationHelper,
                                 final GcmManager gcmManager,
                                 final InstallationManager installationManager,
                                 final LocalyticsWrapper localyticsWrapper,
                                 final SettingsStorage settingsStorage,
                                 final UserSettings userSettings,
                                 final SystemWrapper systemWrapper,
                                 final NetworkConfiguration networkConfiguration,
                                 final ApptimizeWrapper apptimizeWrapper,
                                 final TrackingEventNotifier trackingEventNotifier,
                                 final TrackingHandlerRegistry<LocalyticsEventHandler> localyticsEventRegistry,
                                 final TrackingHandlerRegistry<AggregatedLocalyticsEventHandler> aggregatedLocalyticsEventRegistry,
                                 final TrackingHandlerRegistry<TimedEventHandler> timedEventHandlerRegistry,
                                 final GoogleSignInRepository googleSignInRepository,
                                 final GooglePlayServicesLocationHelper googlePlayServicesLocationHelper,
                                 final SchedulersProvider schedulersProvider,
                                 final ScreenTrackingManager screenTrackingManager) {
        this.application = application;
        this.localyticsWrapper = localyticsWrapper;
        this.settingsStorage = settingsStorage;
        this.userSettings = userSettings;
        this.systemWrapper = systemWrapper;
        this.trackingEventNotifier = trackingEventNotifier;
        this.networkConfiguration = networkConfiguration;
        this.apptimizeWrapper = apptimizeWrapper;
        this.googleSignInRepository = googleSignInRepository;
        this.googlePlayServicesLocationHelper = googlePlayServicesLocationHelper;
        this.schedulersProvider = schedulersProvider;
        // Computed here, before any event can be tagged, so setCustomDimensions never has to query
        // the package manager again.
        this.googlePlayServicesVersion = getGooglePlayServices(application.getApplicationContext());
        this.screenTrackingManager = screenTrackingManager;
        this.locationHelper = locationHelper;
        this.installationManager = installationManager;
        this.gcmManager = gcmManager;
        this.localyticsEventRegistry = localyticsEventRegistry;
        this.aggregatedLocalyticsEventRegistry = aggregatedLocalyticsEventRegistry;
        this.timedEventHandlerRegistry = timedEventHandlerRegistry;
    }

    @Override
    public void init(final boolean pauseDataUpload) {
        // Auto-integration and lifecycle registration come first, so the wrapper is attached to
        // the application before any profile, location or push data is set.
        localyticsWrapper.autoIntegrate(application);
        Hipster.i("Initing Localytics...");

        registerLifecycleCallback(application);
        setDebugLogging();
        setLocation(locationHelper);
        setUserID(installationManager);
        // Generation must come before setLocalyticsProfileAttributeRandomFigure. Otherwise
        // getRandomFigureValue would read the -1 sentinel on a fresh install, log an error and
        // publish -1 as the profile attribute.
        generateAndSaveRandomFigureValue();
        setLocalyticsProfileAttributeRandomFigure();
        initializePushMessaging(gcmManager);
        // This uses the 1800-second constant, so a gap of more than 30 minutes between activity
        // counts as a session break.
        localyticsWrapper.setSessionTimeOutInterval(SESSION_TIMEOUT_IN_SECONDS);

        // The default of false means a user who never called optOut or optIn is tracked. optOut
        // and optIn persist this same key, so the choice survives restarts and is reapplied here
        // on every init.
        final boolean isLocalyticsOptedOut = settingsStorage.readBooleanValue("isLocalyticsOptedOut", false);
        Hipster.d("User is optedOut from localytics =" + isLocalyticsOptedOut);
        localyticsWrapper.setOptedOut(isLocalyticsOptedOut);

        // The caller decides whether uploads start paused. The same flag can be flipped later
        // through the public pauseDataUploading method.
        pauseDataUploading(pauseDataUpload);
        // Event subscriptions are set up last, after the customer id, opt-out state and upload
        // pause are applied, so the first handled events already carry that configuration.
        registerEventHandler(this.localyticsEventRegistry);
        registerAggregatedEventHandler(this.aggregatedLocalyticsEventRegistry);
        registerPerformanceMetricsHandler(this.timedEventHandlerRegistry);
        Hipster.i("Localytics initialized.");
    }

    /**
     * Both the live SDK state and the stored flag change together. If the flag were not saved, the
     * next init would read false and re-enable tracking.
     */
    @Override
    public void optOut() {
        localyticsWrapper.setOptedOut(true);
        settingsStorage.saveBooleanValue("isLocalyticsOptedOut", true);
    }

    /**
     * Mirror of optOut: clears the live flag and persists false so that init restores the opted-in
     * state.
     */
    @Override
    public void optIn() {
        localyticsWrapper.setOptedOut(false);
        settingsStorage.saveBooleanValue("isLocalyticsOptedOut", false);
    }

    @Override
    public void pauseDataUploading(boolean pauseDataUploading) {
        localyticsWrapper.pauseDataUploading(pauseDataUploading);
    }

    @Override
    public void setPushDisabled(boolean pushDisabled) {
        localyticsWrapper.setPushDisabled(pushDisabled);
    }

    @Override
    public void handleTestMode(Intent intent) {
        localyticsWrapper.handleTestMode(intent);
    }

    @Override
    public void handlePushNotificationOpened(Intent intent) {
        localyticsWrapper.handlePushNotificationOpened(intent);
    }

    /**
     * Dimensions are refreshed before tagging so the event carries the current network,
     * permissions and location. The cast means only LocalyticsPerformanceEvent instances may be
     * passed; any other PerformanceEvent implementation throws ClassCastException here.
     */
    @Override
    public void logPerformanceEvent(PerformanceEvent timedEvent) {
        setCustomDimensions();
        localyticsWrapper.tagEvent(timedEvent.getName(), ((LocalyticsPerformanceEvent) timedEvent).getAttributes());
    }

    @Override
    public void setCustomDimensions() {
        // The network dimension has three outcomes. On mobile with a known subtype it is that
        // subtype's user-friendly name. On mobile with a null subtype it falls back to OTHER's
        // friendly name. For any non-mobile type it is the raw enum constant name from
        // type.name().
        NetworkConfiguration.Type type = networkConfiguration.getType();
        if (type == NetworkConfiguration.Type.Mobile) {
            MobileNetworkType mobileNetworkType = networkConfiguration.getMobileNetworkType();
            if (mobileNetworkType != null) {
                localyticsWrapper.setCustomDimension(LocalyticsCustomDimension.NETWORK, mobileNetworkType.getUserFriendlyName());
            } else {
                localyticsWrapper.setCustomDimension(LocalyticsCustomDimension.NETWORK, MobileNetworkType.OTHER.getUserFriendlyName());
            }
        } else {
            localyticsWrapper.setCustomDimension(LocalyticsCustomDimension.NETWORK, type.name());
        }
        // "%b" renders the feature flag as the literal text "true" or "false". Formatting with the
        // fixed locale constant keeps the output independent of the device's locale.
        localyticsWrapper.setCustomDimension(LocalyticsCustomDimension.APPTIMIZE_WORKS, String.format(LocaleUtils.PROGRAMMATIC_LOCALE, "%b", apptimizeWrapper.isFeatureFlagOn("apptimize_works")));

        // Adds Google Play Service version
        localyticsWrapper.setCustomDimension(LocalyticsCustomDimension.GOOGLE_PLAY_SERVICES_VERSION, googlePlayServicesVersion);
        // Reads the stored figure, for example "7". If init has not yet generated it, the value is
        // "-1" and an error is logged.
        localyticsWrapper.setCustomDimension(LocalyticsCustomDimension.RANDOM_FIGURE, String.valueOf(getRandomFigureValue()));

        // Adds Login status as a Custom Dimension
        localyticsWrapper.setCustomDimension(LocalyticsCustomDimension.LOGIN, getCustomDimensionLoginValue());

        // Adds Location Permission status as a Custom Dimension
        localyticsWrapper.setCustomDimension(LocalyticsCustomDimension.LOCATION_PERMISSION, getCustomDimensionLocationPermissionValue());

        // Adds Push Permission status as a Custom Dimension
        localyticsWrapper.setCustomDimension(LocalyticsCustomDimension.PUSH_PERMISSION, getCustomDimensionPushPermissionValue());

        // Adds User Location as a Custom Dimension
        localyticsWrapper.setCustomDimension(LocalyticsCustomDimension.USER_LOCATION, getCustomDimensionUserLocationValue());
    }

    @Override
    public void tagPushReceivedEvent(Bundle payload) {
        localyticsWrapper.tagPushReceivedEvent(payload);
    }

    @Override
    public void setLoggingEnabled(boolean enabled) {
        localyticsWrapper.setLoggingEnabled(enabled);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        localyticsWrapper.onNewIntent(activity, intent);
    }

    @Override
    public void setLocation(final LocationHelper locationHelper) {
        // Location is forwarded only when one is known and the stored "gdpr_location_permission"
        // flag is true. That flag defaults to true when never written. If either check fails,
        // nothing is sent and whatever location the wrapper already had is left in place.
        final UserLocation userLocation = locationHelper.getUserLocation();
        boolean isLocationGranted = settingsStorage.readBooleanValue("gdpr_location_permission", true);
        if (userLocation != null && isLocationGranted) {
            localyticsWrapper.setLocation(userLocation);
        }
    }

    private void setDebugLogging() {
    }

    /**
     * Each handler gets the shared wrapper and is added to the registry before subscribeTo
     * attaches the registry to the event stream. Handlers added after that call would depend on
     * how the registry treats late registration, which is not visible here.
     */
    private void registerEventHandler(TrackingHandlerRegistry<LocalyticsEventHandler> registry) {
        registry.registerHandler(new MapViewCreatedEventHandler(localyticsWrapper));
        registry.registerHandler(new CategoriesViewCreatedEventHandler(localyticsWrapper));
        registry.registerHandler(new ShelfViewCreatedEventHandler(localyticsWrapper));
        registry.registerHandler(new SettingsViewCreatedEventHandler(localyticsWrapper));
        registry.registerHandler(new RetailersViewCreatedEventHandler(localyticsWrapper));
        registry.registerHandler(new RetailerFavoriteAddedEventHandler(localyticsWrapper));
        registry.registerHandler(new RetailerFavoriteRemovedEventHandler(localyticsWrapper));
        registry.registerHandler(new ProductFavoriteAddedEventHandler(localyticsWrapper));
        registry.registerHandler(new ProductFavoriteRemovedEventHandler(localyticsWrapper));
        registry.registerHandler(new SectorFavoriteAddedEventHandler(localyticsWrapper));
        registry.registerHandler(new SectorFavoriteRemovedEventHandler(localyticsWrapper));
        registry.registerHandler(new FilterSettingsChangedEventHandler(localyticsWrapper));
        registry.registerHandler(new UserLocationSetEventHandler(localyticsWrapper));
        registry.registerHandler(new SearchResultMoreButtonTappedHandler(localyticsWrapper));
        registry.registerHandler(new SortShelfByNearbyClickedHandler(localyticsWrapper));
        registry.registerHandler(new SortShelfByNewClickedHandler(localyticsWrapper));
        registry.registerHandler(new SortShelfByPopularClickedHandler(localyticsWrapper));
        registry.registerHandler(new ShelfBannerClickedEventHandler(localyticsWrapper));
        registry.registerHandler(new LoginEventHandler(localyticsWrapper));
        registry.registerHandler(new LogoutEventHandler(localyticsWrapper));
        registry.registerHandler(new OnboardingLocationScreenViewEventHandler(localyticsWrapper));
        registry.registerHandler(new OnboardingFavoriteScreenViewEventHandler(localyticsWrapper));
        registry.registerHandler(new OnboardingLoginScreenViewEventHandler(localyticsWrapper));
        registry.registerHandler(new LoyaltyCardDetailsViewedHandler(localyticsWrapper));
        registry.registerHandler(new LoyaltyProgramsListViewHandler(localyticsWrapper));
        registry.registerHandler(new MyLoyaltyCardsListViewHandler(localyticsWrapper));
        registry.registerHandler(new LoyaltyCardDeletedHandler(localyticsWrapper));
        registry.registerHandler(new LoyaltyCardLoginViewedEventHandler(localyticsWrapper));
        registry.registerHandler(new OfferDetailsLoginViewedEventHandler(localyticsWrapper));
        registry.registerHandler(new HelpViewedEventHandler(localyticsWrapper));
        registry.registerHandler(new CardDetailsOffersViewedEventHandler(localyticsWrapper));
        registry.registerHandler(new CardDetailsOffersClippedViewedEventHandler(localyticsWrapper));
        registry.registerHandler(new DigitalOffersClippedViewedEventHandler(localyticsWrapper));
        // Unlike the other handlers, this one subscribes to the event observable directly instead
        // of going through the registry. Errors from that stream are logged with Hipster.e rather
        // than propagated.
        trackingEventNotifier.getEventObservable().subscribe(new ApptimizeWorksEventHandler(localyticsWrapper), e -> Hipster.e(e, "Issue in handling tracking event. "));
        registry.registerHandler(new SeasonalShelfShownEventHandler(localyticsWrapper));
        registry.registerHandler(new BrochureViewerNextButtonClickedEventHandler(localyticsWrapper));
        registry.registerHandler(new OfferTabViewEnterEventHandler(localyticsWrapper));
        registry.registerHandler(new FirebaseExperimentEventHandler(localyticsWrapper));
        registry.registerHandler(new OfferLinkoutClickedEventHandler(localyticsWrapper));
        registry.registerHandler(new OfferClippedEventHandler(localyticsWrapper));
        registry.registerHandler(new OfferUnclippedEventHandler(localyticsWrapper));
        registry.registerHandler(new OfferSharedEventHandler(localyticsWrapper));
        registry.registerHandler(new SioSearchEnterEventHandler(localyticsWrapper));
        registry.registerHandler(new SioOfferClickEventHandler(localyticsWrapper));
        registry.registerHandler(new CustomLocalyticsEventFromDeeplinkEventHandler(localyticsWrapper));
        registry.registerHandler(new ThemedLandingPageViewedEventHandler(localyticsWrapper));
        // The interest cancel and picked handlers also receive screenTrackingManager, so they can
        // use screen state in addition to the wrapper.
        registry.registerHandler(new InterestsCancelEventHandler(localyticsWrapper, screenTrackingManager));
        registry.registerHandler(new InterestUserPickedEventHandler(localyticsWrapper, screenTrackingManager));
        registry.registerHandler(new InterestsExitEventHandler(localyticsWrapper));
        registry.registerHandler(new InterestsEnterEventHandler(localyticsWrapper));
        registry.registerHandler(new OfferLikeEventHandler(localyticsWrapper));
        registry.registerHandler(new OfferUnlikeEventHandler(localyticsWrapper));
        registry.registerHandler(new OfferAddedToShoppingListEventHandler(localyticsWrapper));
        registry.registerHandler(new OfferRemovedFromShoppingListEventHandler(localyticsWrapper));
        registry.registerHandler(new BrochureOpenedEventHandler(localyticsWrapper));
        registry.registerHandler(new LoyaltyCardAddedEventHandler(localyticsWrapper));
        registry.registerHandler(new LoyaltyCardUpdatedHandler(localyticsWrapper));
        registry.registerHandler(new EnterCardIdManuallyTappedHandler(localyticsWrapper));
        registry.registerHandler(new OfferDetailsEventHandler(localyticsWrapper));

        // A single subscription per registry delivers every event from the shared notifier to the
        // handlers registered above.
        registry.subscribeTo(trackingEventNotifier.getEventObservable());
    }

    /**
     * These handlers receive settingsStorage and/or systemWrapper in addition to the wrapper,
     * which lets them keep values across events or app starts. SearchEventHandler is the exception
     * and takes only the wrapper.
     */
    private void registerAggregatedEventHandler(TrackingHandlerRegistry<AggregatedLocalyticsEventHandler> registry) {
        registry.registerHandler(new AppStartEventHandler(localyticsWrapper, settingsStorage, systemWrapper));
        registry.registerHandler(new OnboardingExitEventHandler(localyticsWrapper, settingsStorage));
        registry.registerHandler(new BrochureExitEventHandler(localyticsWrapper, systemWrapper));
        registry.registerHandler(new OfferBannerShownEventHandler(localyticsWrapper, systemWrapper));
        registry.registerHandler(new AppNexusBannerShownEventHandler(localyticsWrapper, systemWrapper));
        registry.registerHandler(new DynamicBrochureExitEventHandler(localyticsWrapper, systemWrapper));
        registry.registerHandler(new FavoritesViewCreatedEventHandler(localyticsWrapper, systemWrapper));
        registry.registerHandler(new SearchEventHandler(localyticsWrapper));

        // Subscribes to the same observable as the plain-handler registry, so one event can reach
        // handlers in both registries.
        registry.subscribeTo(trackingEventNotifier.getEventObservable());
    }

    /**
     * No handlers are added here. The registry is subscribed with whatever timed handlers it
     * already holds when init runs.
     */
    private void registerPerformanceMetricsHandler(TrackingHandlerRegistry<TimedEventHandler> registry) {
        registry.subscribeTo(trackingEventNotifier.getEventObservable());
    }

    /**
     * Use the installation id as customer id in all events
     */
    private void setUserID(final InstallationManager installationManager) {
        // The id comes from getInstallationOrSessionId, so the customer id is whichever of the two
        // that method returns at init time.
        localyticsWrapper.setCustomerId(installationManager.getInstallationOrSessionId());
    }

    private void registerLifecycleCallback(final Application application) {
        localyticsWrapper.registerLifecycleCallback(application);
    }

    private void initializePushMessaging(final GcmManager gcmManager) {
        // Token registration happens whether or not CRM is permitted. The "crm_activated" setting
        // only decides whether push is disabled: false disables it, true enables it.
        final boolean isCrmPermitted = userSettings.readBooleanValue("crm_activated");
        registerForPushMessages(gcmManager);
        localyticsWrapper.setPushDisabled(!isCrmPermitted);
    }

    /**
     * The suppression covers the ignored Disposable returned by subscribe. The subscription is
     * never disposed by this class.
     */
    @SuppressLint("CheckResult")
    private void registerForPushMessages(final GcmManager gcmManager) {
        // The token is fetched on the io scheduler. There is no observeOn, so
        // setPushRegistrationId runs on whatever thread emits the token. A failure is logged and
        // leaves the registration id unset.
        gcmManager.getGcmTokenAsynchronous().subscribeOn(schedulersProvider.io())
                .subscribe(localyticsWrapper::setPushRegistrationId, e -> {
                    Hipster.e(e, "Failed getting GCM token for Localytics!");
                });
    }

    /**
     * Publishes the stored figure as a user profile attribute under "randomFigure". The same value
     * also appears as the RANDOM_FIGURE custom dimension in setCustomDimensions.
     */
    private void setLocalyticsProfileAttributeRandomFigure() {
        final String key = "randomFigure";
        localyticsWrapper.setProfileAttribute(key, getRandomFigureValue());
    }

    /**
     * @return random number on interval [1..10]
     */
    private int generateRandomFigureValue() {
        // A fresh Random is created per call. That is only once per install in practice, because
        // generateAndSaveRandomFigureValue skips generation when a value is already stored. For
        // example, nextInt returning 0 gives 1, and 9 gives 10.
        final Random random = new Random();
        return random.nextInt(10) + 1; // nextInt(10) returns random number on interval [0..9]
    }

    private void saveRandomFigure(final int randomFigure) {
        settingsStorage.saveIntValue("profileAttrRandomFigureStorageKey", randomFigure);
    }

    private void generateAndSaveRandomFigureValue() {
        // Generation runs only when the key is absent, so the figure stays fixed across app
        // launches for as long as settings storage keeps it. That gives each install a stable
        // value from 1 to 10.
        if (!settingsStorage.contains("profileAttrRandomFigureStorageKey")) {
            saveRandomFigure(generateRandomFigureValue());
        }
    }

    private int getRandomFigureValue() {
        // A return of -1 is treated as "not yet generated", since generated values are never below
        // 1. The method logs the problem but still returns -1, so callers publish -1 instead of
        // failing.
        final int randomFigure = settingsStorage.readIntValue("profileAttrRandomFigureStorageKey");
        if (randomFigure == -1) {
            Hipster.e("RandomFigure accessed before it is generated.");
        }
        return randomFigure;
    }

    private String getCustomDimensionLoginValue() {
        // Any non-null email, including an empty string, counts as logged in and yields "Google".
        // Only null gives "Logged Out".
        return googleSignInRepository.getUserEmail() != null ? "Google" : "Logged Out";
    }

    private String getCustomDimensionLocationPermissionValue() {
        // Reports the runtime location permission as "Yes" or "No". It does not consult the
        // "gdpr_location_permission" flag that setLocation checks.
        if (googlePlayServicesLocationHelper.isLocationPermissionGranted()) {
            return "Yes";
        } else {
            return "No";
        }
    }

    private String getCustomDimensionPushPermissionValue() {
        // The compat manager is built from the application context on each call, so the answer
        // reflects the current notification setting rather than a cached value.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(application);
        if (notificationManager.areNotificationsEnabled()) {
            return "Yes";
        } else {
            return "No";
        }
    }

    private String getCustomDimensionUserLocationValue() {
        // Reads from googlePlayServicesLocationHelper, not the LocationHelper used in setLocation,
        // so the two can differ. A null location yields "Unknown".
        UserLocation userLocation = googlePlayServicesLocationHelper.getUserLocation();
        if (userLocation == null) {
            return "Unknown";
        } else {
            // "%f" prints six decimals. Latitude 52.52 and longitude 13.405 become
            // "52.520000,13.405000". Using the fixed locale constant keeps the decimal separator
            // from varying with the device locale, which could otherwise clash with the comma
            // between the two values.
            return String.format(LocaleUtils.PROGRAMMATIC_LOCALE, "%f,%f", userLocation.getLatitude(), userLocation.getLongitude());
        }
    }

    /**
     * Obtains the Google Play services version
     *
     * @param context application context
     * @return the Google Play services package version or "Not Installed" if Google Play
     * services are not installed in the user's device
     */
    private static String getGooglePlayServices(final Context context) {
        try {
            // Flags of 0 request only basic package info. A missing package throws
            // NameNotFoundException, which the catch turns into "Not Installed".
            final PackageInfo googlePlayServicePackage = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // versionCode is the legacy int version code. It is turned into a string so it can be
            // used directly as a dimension value.
            return String.valueOf(googlePlayServicePackage.versionCode);
        } catch (final PackageManager.NameNotFoundException e) {
            Hipster.e(e, "Google Play Services not installed");
            return "Not Installed";
        }
    }
}
