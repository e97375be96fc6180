/*
 * Fills the presenter, adapter and picasso fields of a FavoriteListFragment from three Dagger
 * providers. injectMembers takes one value from each provider, in that order, and writes it
 * through the static inject methods, which assign the package-private fields directly. The
 * fragment's onCreate relies on all three being set before it calls the presenter.
 */
package com.taltatia.zenrorix.favorites.view;

import com.taltatia.zenrorix.favorites.FavoritesContract;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteListFragment_MembersInjector implements MembersInjector<FavoriteListFragment> {
  private final Provider<FavoritesContract.Presenter> presenterProvider;

  private final Provider<FavoritesAdapter> adapterProvider;

  private final Provider<Picasso> picassoProvider;

  public FavoriteListFragment_MembersInjector(
      Provider<FavoritesContract.Presenter> presenterProvider,
      Provider<FavoritesAdapter> adapterProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<FavoriteListFragment> create(
      Provider<FavoritesContract.Presenter> presenterProvider,
      Provider<FavoritesAdapter> adapterProvider,
      Provider<Picasso> picassoProvider) {
    return new FavoriteListFragment_MembersInjector(
        presenterProvider, adapterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(FavoriteListFragment instance) {
    // Whether get returns a shared or a new instance depends on how each provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(
      FavoriteListFragment instance, FavoritesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(FavoriteListFragment instance, FavoritesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPicasso(FavoriteListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
