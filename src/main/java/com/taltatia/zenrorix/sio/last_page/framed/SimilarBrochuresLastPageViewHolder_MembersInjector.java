/*
 * Fills three fields of the framed SimilarBrochuresLastPageViewHolder: the last-page presenter,
 * the Picasso image loader and the favorites repository. The fields are assigned directly from
 * this class, so they cannot be private.
 */
package com.taltatia.zenrorix.sio.last_page.framed;

import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.sio.last_page.LastPageContract;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimilarBrochuresLastPageViewHolder_MembersInjector implements MembersInjector<SimilarBrochuresLastPageViewHolder> {
  private final Provider<LastPageContract.Presenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public SimilarBrochuresLastPageViewHolder_MembersInjector(
      Provider<LastPageContract.Presenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  public static MembersInjector<SimilarBrochuresLastPageViewHolder> create(
      Provider<LastPageContract.Presenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new SimilarBrochuresLastPageViewHolder_MembersInjector(
        presenterProvider,
        picassoProvider,
        favoriteRepositoryProvider);
  }

  /**
   * Resolves each provider once per call and assigns the presenter, then Picasso, then the
   * repository. A holder injected twice receives whatever the providers return the second time,
   * which may be new objects.
   */
  @Override
  public void injectMembers(SimilarBrochuresLastPageViewHolder instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
  }

  /**
   * The static setters let a caller set a single field without a provider, for example with a
   * ready-made presenter. They overwrite any value already present and accept null.
   */
  public static void injectPresenter(
      SimilarBrochuresLastPageViewHolder instance, LastPageContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(SimilarBrochuresLastPageViewHolder instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFavoriteRepository(
      SimilarBrochuresLastPageViewHolder instance, FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }
}
