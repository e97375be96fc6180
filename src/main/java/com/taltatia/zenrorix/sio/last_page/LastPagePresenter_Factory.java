/*
 * Builds LastPagePresenter instances from seven dependency providers. create() wraps the providers
 * in a factory, and get() delegates to provideInstance(). That method resolves each provider and
 * passes the results into the presenter constructor. newLastPagePresenter() takes dependencies
 * that are already resolved. The only state is the final provider references, so each get() call
 * constructs a new presenter.
 */
package com.taltatia.zenrorix.sio.last_page;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.utils.DaysValidityFormatter;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastPagePresenter_Factory implements Factory<LastPagePresenter> {
  /**
   * Providers are only stored here. None is resolved until get() or provideInstance() runs, so
   * building the factory creates no dependencies.
   */
  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<DaysValidityFormatter> daysValidityFormatterProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  public LastPagePresenter_Factory(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    // Nothing is checked on assignment. A null provider shows up only as a NullPointerException
    // when provideInstance() calls its get().
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.daysValidityFormatterProvider = daysValidityFormatterProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
  }

  /**
   * Returns a different presenter on every call, because provideInstance() always invokes the
   * constructor and nothing is cached.
   */
  @Override
  public LastPagePresenter get() {
    return provideInstance(
        brochuresRepositoryProvider,
        locationHelperProvider,
        daysValidityFormatterProvider,
        favoriteRepositoryProvider,
        schedulersProvider,
        zenrorixApptimizeProvider,
        trackBrochureImpressionUseCaseProvider);
  }

  /**
   * Static, so code that holds only the providers can build a presenter without a factory
   * instance. Each provider's get() runs exactly once per call, in constructor argument order.
   */
  public static LastPagePresenter provideInstance(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    // Argument order must follow the LastPagePresenter constructor, from the brochures repository
    // first to the impression-tracking use case last. Reordering the provider calls also changes
    // the order in which dependencies are resolved.
    return new LastPagePresenter(
        brochuresRepositoryProvider.get(),
        locationHelperProvider.get(),
        daysValidityFormatterProvider.get(),
        favoriteRepositoryProvider.get(),
        schedulersProvider.get(),
        zenrorixApptimizeProvider.get(),
        trackBrochureImpressionUseCaseProvider.get());
  }

  /**
   * Only wraps the providers and resolves nothing. An exception thrown by a provider therefore
   * appears at the first get() call, not here.
   */
  public static LastPagePresenter_Factory create(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<DaysValidityFormatter> daysValidityFormatterProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    return new LastPagePresenter_Factory(
        brochuresRepositoryProvider,
        locationHelperProvider,
        daysValidityFormatterProvider,
        favoriteRepositoryProvider,
        schedulersProvider,
        zenrorixApptimizeProvider,
        trackBrochureImpressionUseCaseProvider);
  }

  /**
   * Skips the Provider wrappers and passes the given instances straight to the constructor. Any
   * null argument reaches the presenter unchanged.
   */
  public static LastPagePresenter newLastPagePresenter(
      BrochuresRepository brochuresRepository,
      LocationHelper locationHelper,
      DaysValidityFormatter daysValidityFormatter,
      FavoriteRepository favoriteRepository,
      SchedulersProvider schedulersProvider,
      ZenrorixApptimizeProvider zenrorixApptimizeProvider,
      TrackBrochureImpressionUseCase trackBrochureImpressionUseCase) {
    return new LastPagePresenter(
        brochuresRepository,
        locationHelper,
        daysValidityFormatter,
        favoriteRepository,
        schedulersProvider,
        zenrorixApptimizeProvider,
        trackBrochureImpressionUseCase);
  }
}
