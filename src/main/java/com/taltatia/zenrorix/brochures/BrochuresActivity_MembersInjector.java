/*
 * Injects the dependencies of BrochuresActivity for Dagger: ten fields through
 * BaseFragmentActivity_MembersInjector, then the activity's own presenter and adapter. It keeps
 * one provider per dependency, twelve in all, and injectMembers reads one value from each provider
 * on every call, always in the same fixed order with the base fields before the activity fields.
 * create and the constructor take the providers in that same order, and the two static inject
 * methods let callers assign the activity fields directly.
 */
package com.taltatia.zenrorix.brochures;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrochuresActivity_MembersInjector implements MembersInjector<BrochuresActivity> {
  /**
   * The first ten providers feed the fields set through BaseFragmentActivity_MembersInjector; the
   * last two feed fields declared on BrochuresActivity itself.
   */
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Supplies a GcmManager, which injectMembers passes to injectTokenProvider.
   */
  private final Provider<GcmManager> tokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  private final Provider<BrochuresPresenter> brochuresPresenterProvider;

  private final Provider<BrochuresRecyclerAdapter> brochuresRecyclerAdapterProvider;

  /**
   * Parameter order is the same as in create; providers are stored as given, so a null one only
   * fails when injectMembers calls get on it.
   */
  public BrochuresActivity_MembersInjector(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<BrochuresPresenter> brochuresPresenterProvider,
      Provider<BrochuresRecyclerAdapter> brochuresRecyclerAdapterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.agofManagerProvider = agofManagerProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
    this.brochuresPresenterProvider = brochuresPresenterProvider;
    this.brochuresRecyclerAdapterProvider = brochuresRecyclerAdapterProvider;
  }

  @Override
  public void injectMembers(BrochuresActivity instance) {
    // Values are obtained at injection time, not at construction, and the ten base-class fields
    // are set before the activity's own ones.
    BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
    BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider.get());
    BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
    // The activity's own fields go last; BrochuresActivity.onCreate uses both, so this call has to
    // finish before it.
    injectBrochuresPresenter(instance, brochuresPresenterProvider.get());
    injectBrochuresRecyclerAdapter(instance, brochuresRecyclerAdapterProvider.get());
  }

  /**
   * Only forwards to the constructor, with the argument order unchanged.
   */
  public static MembersInjector<BrochuresActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<BrochuresPresenter> brochuresPresenterProvider,
      Provider<BrochuresRecyclerAdapter> brochuresRecyclerAdapterProvider) {
    return new BrochuresActivity_MembersInjector(
        basePresenterProvider,
        settingsStorageProvider,
        googleAnalyticsManagerProvider,
        favoriteRepositoryProvider,
        tokenProvider,
        trackingEventNotifierProvider,
        agofManagerProvider,
        zenrorixApptimizeProvider,
        screenTrackingManagerProvider,
        localyticsTrackerProvider,
        brochuresPresenterProvider,
        brochuresRecyclerAdapterProvider);
  }

  public static void injectBrochuresPresenter(
      BrochuresActivity instance, BrochuresPresenter brochuresPresenter) {
    instance.brochuresPresenter = brochuresPresenter;
  }

  public static void injectBrochuresRecyclerAdapter(
      BrochuresActivity instance, BrochuresRecyclerAdapter brochuresRecyclerAdapter) {
    instance.brochuresRecyclerAdapter = brochuresRecyclerAdapter;
  }
}
