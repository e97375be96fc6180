/*
 * Builds BrochuresPresenter instances for dependency injection from a favorite repository provider
 * and an impression-tracking use case provider. get hands the stored providers to provideInstance,
 * which reads each one and calls the package-private constructor. The static create wraps
 * providers in a new factory, and newBrochuresPresenter builds a presenter straight from ready
 * instances.
 */
package com.taltatia.zenrorix.brochures;

import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochuresPresenter_Factory implements Factory<BrochuresPresenter> {
  private final Provider<FavoriteRepository> favoriteManagerProvider;

  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  public BrochuresPresenter_Factory(
      Provider<FavoriteRepository> favoriteManagerProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
  }

  @Override
  public BrochuresPresenter get() {
    // Nothing is cached here, so each call yields a new presenter.
    return provideInstance(favoriteManagerProvider, trackBrochureImpressionUseCaseProvider);
  }

  public static BrochuresPresenter provideInstance(
      Provider<FavoriteRepository> favoriteManagerProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    // Each provider is read once per presenter: the repository first, then the tracking use case,
    // in constructor order.
    return new BrochuresPresenter(favoriteManagerProvider.get(), trackBrochureImpressionUseCaseProvider.get());
  }

  public static BrochuresPresenter_Factory create(
      Provider<FavoriteRepository> favoriteManagerProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    return new BrochuresPresenter_Factory(favoriteManagerProvider, trackBrochureImpressionUseCaseProvider);
  }

  public static BrochuresPresenter newBrochuresPresenter(FavoriteRepository favoriteManager, TrackBrochureImpressionUseCase trackBrochureImpressionUseCase) {
    return new BrochuresPresenter(favoriteManager, trackBrochureImpressionUseCase);
  }
}
