/*
 * Binds the favorites contract interfaces and the favorites database to their concrete classes for
 * Dagger, so injecting an interface yields the matching implementation.
 */
package com.taltatia.zenrorix.favorites;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabase;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabaseImpl;
import com.taltatia.zenrorix.favorites.interactor.FavoritesInteractor;
import com.taltatia.zenrorix.favorites.presenter.FavoritesPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FavoritesModule {
    @Binds
    @ApplicationScope
    public abstract FavoritesDatabase providesFavoriteDatabase$app_zenrorixRelease(FavoritesDatabaseImpl favoritesDatabase);

    @Binds
    public abstract FavoritesContract.Presenter provideFavoritePresenter$app_zenrorixRelease(FavoritesPresenter favoritesPresenter);

    @Binds
    public abstract FavoritesContract.Interactor provideFavoriteInteractor$app_zenrorixRelease(FavoritesInteractor favoritesInteractor);
}
