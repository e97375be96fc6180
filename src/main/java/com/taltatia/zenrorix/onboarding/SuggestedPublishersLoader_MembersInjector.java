/*
 * Dagger members injector for SuggestedPublishersLoader: it holds providers for UrlBuilderFactory
 * and FavoriteRepository, and injectMembers takes one value from each and assigns the loader's
 * package-visible fields through the static setters, URL factory first.
 */
package com.taltatia.zenrorix.onboarding;

import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestedPublishersLoader_MembersInjector implements MembersInjector<SuggestedPublishersLoader> {
  private final Provider<UrlBuilderFactory> urlBuilderFactoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public SuggestedPublishersLoader_MembersInjector(
      Provider<UrlBuilderFactory> urlBuilderFactoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.urlBuilderFactoryProvider = urlBuilderFactoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  /**
   * Factory the component calls; it forwards both providers to the constructor in the same order.
   */
  public static MembersInjector<SuggestedPublishersLoader> create(
      Provider<UrlBuilderFactory> urlBuilderFactoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new SuggestedPublishersLoader_MembersInjector(urlBuilderFactoryProvider, favoriteRepositoryProvider);
  }

  @Override
  public void injectMembers(SuggestedPublishersLoader instance) {
    // Each injection asks both providers again, so whether loaders share one repository depends on
    // how the component binds it.
    injectUrlBuilderFactory(instance, urlBuilderFactoryProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
  }

  /**
   * Static setters let generated component code assign a single field directly, without building
   * an injector.
   */
  public static void injectUrlBuilderFactory(SuggestedPublishersLoader instance,
      UrlBuilderFactory urlBuilderFactory) {
    instance.urlBuilderFactory = urlBuilderFactory;
  }

  public static void injectFavoriteRepository(SuggestedPublishersLoader instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }
}
