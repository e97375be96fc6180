/*
 * Fills the @Inject fields of ResultBrochuresFragment from eight javax.inject Providers, one per
 * field. The constructor or the create factory stores the providers. injectMembers then calls
 * get() on each provider in field order and passes the value to a static inject method that
 * assigns the fragment field directly. Those assignments bypass setters, so the fragment's
 * injected fields must stay non-private and this class must stay in the fragment's package.
 */
package com.taltatia.zenrorix.navigation.fragment;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.favorites.mapper.BrochureAndPageNetworkModelToFavoriteBrochureResultMapper;
import com.taltatia.zenrorix.gcm.StatefulNotificationGenerator;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector, which fills an instance created elsewhere instead of
 * constructing it. That suits a Fragment, which the framework instantiates through its no-argument
 * constructor.
 */
public final class ResultBrochuresFragment_MembersInjector implements MembersInjector<ResultBrochuresFragment> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks every provider
   * again; whether that returns a shared or a new object depends on how the provider is bound.
   */
  private final Provider<StatefulNotificationGenerator> notificationGeneratorProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  private final Provider<BrochureAndPageNetworkModelToFavoriteBrochureResultMapper> brochureMapperProvider;

  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  /**
   * Parameter order must match create and the order of the fields; the providers are stored
   * without any null check.
   */
  public ResultBrochuresFragment_MembersInjector(
      Provider<StatefulNotificationGenerator> notificationGeneratorProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<BrochureAndPageNetworkModelToFavoriteBrochureResultMapper> brochureMapperProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.apptimizeProvider = apptimizeProvider;
    this.schedulersProvider = schedulersProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
    this.brochureMapperProvider = brochureMapperProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ResultBrochuresFragment> create(
      Provider<StatefulNotificationGenerator> notificationGeneratorProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<BrochureAndPageNetworkModelToFavoriteBrochureResultMapper> brochureMapperProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    return new ResultBrochuresFragment_MembersInjector(notificationGeneratorProvider, favoriteRepositoryProvider, trackingEventNotifierProvider, apptimizeProvider, schedulersProvider, brochureViewStatsSettingsProvider, brochureMapperProvider, trackBrochureImpressionUseCaseProvider);
  }

  /**
   * Each get() runs just before its own assignment, so if a provider throws, the fields before it
   * are already set and the fields after it stay unset.
   */
  @Override
  public void injectMembers(ResultBrochuresFragment instance) {
    injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectApptimizeProvider(instance, apptimizeProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectBrochureViewStatsSettings(instance, brochureViewStatsSettingsProvider.get());
    injectBrochureMapper(instance, brochureMapperProvider.get());
    injectTrackBrochureImpressionUseCase(instance, trackBrochureImpressionUseCaseProvider.get());
  }

  /**
   * Static so a caller can set this one field without an injector instance or the other seven
   * providers.
   */
  public static void injectNotificationGenerator(ResultBrochuresFragment instance,
      StatefulNotificationGenerator notificationGenerator) {
    instance.notificationGenerator = notificationGenerator;
  }

  public static void injectFavoriteRepository(ResultBrochuresFragment instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectTrackingEventNotifier(ResultBrochuresFragment instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  /**
   * The fragment reads this in onViewCreated to pick the brochure card layout, so it must be set
   * before the view is created.
   */
  public static void injectApptimizeProvider(ResultBrochuresFragment instance,
      ZenrorixApptimizeProvider apptimizeProvider) {
    instance.apptimizeProvider = apptimizeProvider;
  }

  /**
   * The schedulers set here decide which threads loadBrochures uses for its repository work and
   * for delivering the result.
   */
  public static void injectSchedulersProvider(ResultBrochuresFragment instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectBrochureViewStatsSettings(ResultBrochuresFragment instance,
      BrochureViewStatsSettings brochureViewStatsSettings) {
    instance.brochureViewStatsSettings = brochureViewStatsSettings;
  }

  public static void injectBrochureMapper(ResultBrochuresFragment instance,
      BrochureAndPageNetworkModelToFavoriteBrochureResultMapper brochureMapper) {
    instance.brochureMapper = brochureMapper;
  }

  /**
   * The fragment uses this only from its impression callback, which runs on the impression
   * tracking scheduler.
   */
  public static void injectTrackBrochureImpressionUseCase(ResultBrochuresFragment instance,
      TrackBrochureImpressionUseCase trackBrochureImpressionUseCase) {
    instance.trackBrochureImpressionUseCase = trackBrochureImpressionUseCase;
  }
}
