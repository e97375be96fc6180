/*
 * Dagger members injector for DeeplinkIntentHandler: it holds one javax Provider for each of the
 * handler's eleven injected fields and, in injectMembers, calls get() on each and writes the
 * result straight into the matching field of the handler. The fields are written by direct
 * assignment, so the handler's fields must stay non-private and in this package. The static
 * injectX methods do the same for a single field using a value the caller already has, without
 * going through the providers. Constructing the injector builds nothing; dependencies are only
 * obtained when injectMembers runs.
 */
package com.taltatia.zenrorix.deeplinks;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsInAppMessageQueue;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.categories.CategoryFetcher;
import com.taltatia.zenrorix.repository.login.LoginRepository;
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepository;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.user_support.Zendesk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeeplinkIntentHandler_MembersInjector
    implements MembersInjector<DeeplinkIntentHandler> {
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<DbcIntentGenerator> dbcIntentGeneratorProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<LocalyticsInAppMessageQueue> localyticsInAppMessageQueueProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<Zendesk> zendeskProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ScoringModelRepository> scoringModelStoreProvider;

  /**
   * Unlike the other fields, this name has no second Provider suffix: here it holds the javax
   * Provider, and its get() yields the ZenrorixApptimizeProvider value.
   */
  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<CategoryFetcher> categoryFetcherProvider;

  private final Provider<SearchIdManager> searchIdManagerProvider;

  /**
   * Only stores the providers; no get() is called here, so no dependency is created until
   * injectMembers. Each of the eleven parameters has a distinct type, so passing two of them in
   * swapped order fails to compile rather than wiring the wrong object.
   */
  public DeeplinkIntentHandler_MembersInjector(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<DbcIntentGenerator> dbcIntentGeneratorProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<LocalyticsInAppMessageQueue> localyticsInAppMessageQueueProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<Zendesk> zendeskProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ScoringModelRepository> scoringModelStoreProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<CategoryFetcher> categoryFetcherProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.dbcIntentGeneratorProvider = dbcIntentGeneratorProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.localyticsInAppMessageQueueProvider = localyticsInAppMessageQueueProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.zendeskProvider = zendeskProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.scoringModelStoreProvider = scoringModelStoreProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.categoryFetcherProvider = categoryFetcherProvider;
    this.searchIdManagerProvider = searchIdManagerProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<DeeplinkIntentHandler> create(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<DbcIntentGenerator> dbcIntentGeneratorProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<LocalyticsInAppMessageQueue> localyticsInAppMessageQueueProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<Zendesk> zendeskProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ScoringModelRepository> scoringModelStoreProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<CategoryFetcher> categoryFetcherProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    return new DeeplinkIntentHandler_MembersInjector(
        settingsStorageProvider,
        dbcIntentGeneratorProvider,
        locationHelperProvider,
        localyticsInAppMessageQueueProvider,
        loginRepositoryProvider,
        zendeskProvider,
        trackingEventNotifierProvider,
        scoringModelStoreProvider,
        zenrorixApptimizeProvider,
        categoryFetcherProvider,
        searchIdManagerProvider);
  }

  /**
   * Each get() runs once per call, so whether two handlers share an object depends on how that
   * provider is scoped. Assignments run in declaration order; if one get() throws, the fields
   * before it are already set and the ones after keep their previous values.
   */
  @Override
  public void injectMembers(DeeplinkIntentHandler instance) {
    instance.settingsStorage = settingsStorageProvider.get();
    instance.dbcIntentGenerator = dbcIntentGeneratorProvider.get();
    instance.locationHelper = locationHelperProvider.get();
    instance.localyticsInAppMessageQueue = localyticsInAppMessageQueueProvider.get();
    instance.loginRepository = loginRepositoryProvider.get();
    instance.zendesk = zendeskProvider.get();
    instance.trackingEventNotifier = trackingEventNotifierProvider.get();
    // The handler field is named scoringModelStore but holds a ScoringModelRepository.
    instance.scoringModelStore = scoringModelStoreProvider.get();
    // Despite its name, this field receives the provided ZenrorixApptimizeProvider instance, not a
    // javax Provider.
    instance.zenrorixApptimizeProvider = zenrorixApptimizeProvider.get();
    instance.categoryFetcher = categoryFetcherProvider.get();
    instance.searchIdManager = searchIdManagerProvider.get();
  }

  /**
   * The static setters below touch only one field each and are not called anywhere in this class.
   */
  public static void injectSettingsStorage(
      DeeplinkIntentHandler instance, SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectDbcIntentGenerator(
      DeeplinkIntentHandler instance, DbcIntentGenerator dbcIntentGenerator) {
    instance.dbcIntentGenerator = dbcIntentGenerator;
  }

  public static void injectLocationHelper(
      DeeplinkIntentHandler instance, LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectLocalyticsInAppMessageQueue(
      DeeplinkIntentHandler instance,
      LocalyticsInAppMessageQueue localyticsInAppMessageQueue) {
    instance.localyticsInAppMessageQueue = localyticsInAppMessageQueue;
  }

  public static void injectLoginRepository(
      DeeplinkIntentHandler instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectZendesk(DeeplinkIntentHandler instance, Zendesk zendesk) {
    instance.zendesk = zendesk;
  }

  public static void injectTrackingEventNotifier(
      DeeplinkIntentHandler instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  public static void injectScoringModelStore(
      DeeplinkIntentHandler instance, ScoringModelRepository scoringModelStore) {
    instance.scoringModelStore = scoringModelStore;
  }

  public static void injectZenrorixApptimizeProvider(
      DeeplinkIntentHandler instance, ZenrorixApptimizeProvider zenrorixApptimizeProvider) {
    instance.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
  }

  public static void injectCategoryFetcher(
      DeeplinkIntentHandler instance, CategoryFetcher categoryFetcher) {
    instance.categoryFetcher = categoryFetcher;
  }

  public static void injectSearchIdManager(
      DeeplinkIntentHandler instance, SearchIdManager searchIdManager) {
    instance.searchIdManager = searchIdManager;
  }
}
