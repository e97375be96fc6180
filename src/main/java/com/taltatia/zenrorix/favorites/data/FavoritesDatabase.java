/*
 * Declares asynchronous access to favorites, their brochure links and ticker requests, with every
 * read and write returning an RxJava or LiveData type. Single carries one result, Maybe a result
 * that may be absent, Completable a write with no value, and Flowable or LiveData a list that is
 * observed over time.
 */
package com.taltatia.zenrorix.favorites.data;

import androidx.lifecycle.LiveData;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface FavoritesDatabase {

    Single<List<Long>> filterFavoriteBrochures(final List<Long> brochureIds);

    Completable updateFavoriteBrochure(final List<FavoriteBrochureDatabaseModel> favoritedBrochures);

    Single<FavoriteDatabaseModel> getFavorite(final long favoriteId);

    Single<FavoriteDatabaseModel> getFavorite(final FavoriteType type, final String favoriteSubject);

    Single<FavoriteDatabaseModel> getFavoriteByName(final FavoriteType type, final String name);

    Single<Boolean> isInFavorite(final FavoriteType type, final String value);

    /**
     * Maybe can complete with no item, unlike the Single lookups beside it.
     */
    Maybe<FavoriteDatabaseModel> getFirstFavoriteForBrochureId(final long brochureId);

    Single<Boolean> isBrochureInFavorite(long latestBrochureId);

    Single<List<Long>> getBrochureIds(final long favoriteId);

    Flowable<List<FavoriteDatabaseModel>> getOrderedFavoriteList();

    LiveData<List<FavoriteDatabaseModel>> getFavoritesLiveData();

    Single<FavoriteDatabaseModel> insert(final FavoriteDatabaseModel favorite);

    Single<List<FavoriteDatabaseModel>> insert(final List<FavoriteDatabaseModel> favoriteList);

    Single<TickerRequestDatabaseModel> insertRequest(final FavoriteDatabaseModel favorite);

    Single<Boolean> isInRequestDb(final FavoriteDatabaseModel favorite);

    Single<Boolean> isInRequestDb(final long brochureId);

    Completable removeTickerRequest(final long brochureId);

    Completable deleteFavorite(final FavoriteDatabaseModel favoriteModel);

    Completable deleteFavorite(final FavoriteType type, final String subject);

    Completable dropFavorites();

    Completable dropRequests();
}
