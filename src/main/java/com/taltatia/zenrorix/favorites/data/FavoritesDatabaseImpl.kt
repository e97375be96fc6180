/*
 * Stores favorites, their brochures and ticker requests in a Room database and exposes each read
 * or write as a lazy RxJava stream whose DAO calls run only when it is subscribed. Reads fetch a
 * favorite row first and then attach its brochures with a second query on the favorite id.
 * Multi-step writes open a transaction in doOnSubscribe and close it in doOnError or on
 * completion, so all their callables run on the subscribing thread in that same transaction.
 * insert of a list nests per-favorite inserts, which in turn nest the brochure inserts, inside the
 * outer transaction.
 */
package com.taltatia.zenrorix.favorites.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.common.utils.TestUtils
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Builds one Room database when constructed; brochureViewStatsSettings is read only when the
 * ordered list marks brochures as read.
 */
@ApplicationScope
class FavoritesDatabaseImpl(
    context: Context,
    private val brochureViewStatsSettings: BrochureViewStatsSettings
) : FavoritesDatabase {

    companion object {
        private const val DATABASE_NAME = "favorites"
    }

    /**
     * Only the 8 to 9 migration is supplied; any other version change falls back to destructive
     * migration, which drops and recreates the tables and loses stored favorites.
     */
    private val db: FavoritesRoomDatabase =
        Room
            .databaseBuilder(context, FavoritesRoomDatabase::class.java, DATABASE_NAME)
            .addMigrations(FavoriteMigrations.MIGRATION_8_9)
            .fallbackToDestructiveMigration()
            .apply {
                //when in test mode allow the test db operations to run on the main thread
                if (TestUtils.isJunitMode()) {
                    // Outside test mode Room rejects queries on the main thread, so callers must
                    // subscribe on a background scheduler.
                    this.allowMainThreadQueries()
                }
            }
            .build()

    /**
     * Emits a single fully built list and completes, so it does not follow later changes. The two
     * sorts run in order and the sort is stable, so favorites with brochures come first and each
     * group stays alphabetical: beta (none), Alpha (some), gamma (some) becomes Alpha, gamma,
     * beta.
     */
    override fun getOrderedFavoriteList(): Flowable<List<FavoriteDatabaseModel>> =
        Single
            .fromCallable { db.favoriteDao().getAll() }
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMap { favorite ->
                Single
                    .fromCallable { db.favoriteBrochureDao().getBrochuresForFavorite(favorite.id) }
                    .flatMapObservable { Observable.fromIterable(it) }
                    .map {
                        // The read flag is not stored in the database; it is recomputed from the
                        // view stats on every load.
                        it.copy(
                            isRead = brochureViewStatsSettings.isReadBrochure(it.brochureId)
                        )
                    }
                    .toList()
                    .toObservable()
                    .map {
                        // Mutates the loaded favorite in place and passes the same object on.
                        favorite.brochures = it
                        favorite
                    }
            }
            //order alphabetically
            .sorted { first: FavoriteDatabaseModel, second: FavoriteDatabaseModel ->
                first.subject.compareTo(second.subject, ignoreCase = true)
            }
            //sort current (has relevant brochures) to top and non relevant to bottom
            .sorted { first: FavoriteDatabaseModel, second: FavoriteDatabaseModel ->

                return@sorted when {
                    //current item has relevant brochures, & next item no relevant brochure -> current to top
                    first.brochures.isNotEmpty() && second.brochures.isEmpty() -> -1
                    //current item has no relevant brochures, & next item relevant brochure -> current to bottom
                    first.brochures.isEmpty() && second.brochures.isNotEmpty() -> 1
                    else -> 0 //position should not change
                }
            }
            .toList()
            .toFlowable()

    /**
     * Only the favorite rows are observed here; brochures are not attached, unlike the
     * Single-based getters.
     */
    override fun getFavoritesLiveData(): LiveData<List<FavoriteDatabaseModel>> =
        db.favoriteDao().getAllLiveData()

    override fun removeTickerRequest(retailerId: Long): Completable =
        Completable.fromCallable { db.tickerRequestDao().removeRetailerRequest(retailerId) }

    /**
     * The value is parsed when this method is called, not on subscribe, so a non-numeric value
     * throws right away rather than as a stream error.
     */
    override fun isInRequestDb(favorite: FavoriteDatabaseModel): Single<Boolean> =
        isInRequestDb(favorite.value.toLong())

    /**
     * Brochure rows and favorite rows are cleared in one transaction; on error it is ended without
     * being marked successful, so SQLite rolls both deletes back.
     */
    override fun dropFavorites(): Completable =
        Completable
            .fromCallable { db.favoriteBrochureDao().clearAll() }
            .andThen(Completable.fromCallable { db.favoriteDao().clearAll() })
            .doOnSubscribe { db.beginTransaction() }
            .doOnError { db.endTransaction() }
            .doOnComplete { db.endSuccessfulTransaction() }

    /**
     * A single statement, so no explicit transaction is opened.
     */
    override fun dropRequests(): Completable =
        Completable.fromCallable { db.tickerRequestDao().clearAll() }

    /**
     * On subscribe the transaction begins first and then every brochure of the first element's
     * favorite id is deleted, so the whole list is expected to belong to one favorite; an empty
     * list deletes for id 0. Each item is then reinserted and copied onto the same brochure and
     * page stored under other favorites. Example: brochure 42 page 3 saved under favorites 1 and
     * 5; passing favorite 1's new data replaces its rows, and favorite 5's row keeps its id and
     * favoriteId 5 but takes the new field values.
     */
    override fun updateFavoriteBrochure(
        brochures: List<FavoriteBrochureDatabaseModel>
    ): Completable =
        Flowable
            //for the set of brochures we want to add to the favorite
            .fromIterable(brochures)
            .doOnNext {
                //the favorite id should not be default (0) for this operation
                if (it.favoriteId > 0) {
                    //insert the favorite brochure
                    db.favoriteBrochureDao().insert(it)
                }


                //get all entries that have the same brochure id & user page, since multiple favorites
                // can contain the same brochure
                val brochuresToUpdate = db.favoriteBrochureDao()
                    .getBrochuresForBrochureIdAndPage(
                        it.brochureId,
                        it.page
                    )
                    //except the ones that are associated with the same favorite id
                    .filterNot { databaseBrochure -> databaseBrochure.favoriteId == it.favoriteId }
                    .map { databaseBrochure ->
                        //take over the database id and favorite id from the other brochure
                        //but use all the other field values from the new brochure
                        it.copy(
                            id = databaseBrochure.id,
                            favoriteId = databaseBrochure.favoriteId
                        )
                    }

                //update if we have updates at all
                brochuresToUpdate.apply { if (isNotEmpty()) db.favoriteBrochureDao().updateAll(toTypedArray()) }
            }
            .toList()
            .ignoreElement()
            .doOnSubscribe { db.beginTransaction() }
            .doOnSubscribe { db.favoriteBrochureDao().deleteForFavorite(brochures.firstOrNull()?.favoriteId ?: 0) }
            .doOnError { db.endTransaction() }
            .doOnComplete { db.endSuccessfulTransaction() }

    /**
     * SEARCH names match regardless of case; every other type needs an exact subject match. A
     * lookup that finds nothing ends the Single with an error, not an empty result.
     */
    override fun getFavoriteByName(type: FavoriteType, name: String): Single<FavoriteDatabaseModel> =
        if (type == FavoriteType.SEARCH) {
            Single
                .fromCallable {
                    db.favoriteDao().getFavoriteByTypeAndSubjectCaseInsensitive(
                        type.name,
                        name,
                    )
                }
                .flatMap { favorite ->
                    Single
                        .fromCallable { db.favoriteBrochureDao().getBrochuresForFavorite(favorite.id) }
                        .map {
                            favorite.brochures = it
                            favorite
                        }
                }
        } else {
            Single
                .fromCallable {
                    db.favoriteDao().getFavoriteByTypeAndSubject(
                        type.name,
                        name,
                    )
                }
                .flatMap { favorite ->
                    Single
                        .fromCallable { db.favoriteBrochureDao().getBrochuresForFavorite(favorite.id) }
                        .map {
                            favorite.brochures = it
                            favorite
                        }
                }
        }

    /**
     * Maybe.fromCallable completes empty when the DAO returns null, so callers get no error for a
     * brochure in no favorite.
     */
    override fun getFirstFavoriteForBrochureId(brochureId: Long): Maybe<FavoriteDatabaseModel> =
        Maybe.fromCallable { db.favoriteDao().getFavoriteForBrochureId(brochureId) }

    /**
     * Reduces the count of favorite-brochure rows for this brochure to a yes or no.
     */
    override fun isBrochureInFavorite(brochureId: Long): Single<Boolean> =
        Single
            .fromCallable { db.favoriteBrochureDao().getBrochureFavoritesCountForBrochureId(brochureId) }
            .map { it > 0 }

    override fun filterFavoriteBrochures(brochureIds: List<Long>): Single<List<Long>> =
        Single.fromCallable { db.favoriteBrochureDao().filterFavoriteBrochures(brochureIds) }

    override fun getBrochureIds(favoriteId: Long): Single<List<Long>> =
        Single.fromCallable {
            db.favoriteBrochureDao().getBrochureIdsForFavorite(favoriteId)
        }

    /**
     * The brochure list is taken from the argument, rewritten to the new favorite id, and set on
     * the returned copy with the row ids from each insert; the argument's own brochures field is
     * not reassigned.
     */
    override fun insert(favorite: FavoriteDatabaseModel): Single<FavoriteDatabaseModel> =
        Single.fromCallable { db.favoriteDao().insert(favorite) }
            .map { id ->
                favorite.copy(id = id)
                    .apply {
                        // This blocks on a nested transaction inside whatever transaction the
                        // caller opened. It inserts the brochures under the new favorite id, and
                        // each gets the row id returned by its insert.
                        brochures = insertFavoriteBrochures(favorite.brochures.map { it.copy(favoriteId = id) }).blockingGet()
                    }
            }

    /**
     * One outer transaction wraps every insert, so a failure rolls back all favorites and their
     * brochures. Each inner insert runs synchronously on the subscribing thread, so results come
     * back in input order.
     */
    override fun insert(favorites: List<FavoriteDatabaseModel>): Single<List<FavoriteDatabaseModel>> =
        Flowable
            .fromIterable(favorites)
            .flatMap { insert(it).toFlowable() }
            .toList()
            .doOnSubscribe { db.beginTransaction() }
            .doOnError { db.endTransaction() }
            .doOnSuccess { db.endSuccessfulTransaction() }

    /**
     * The ticker is built when the method is called, so a value that is not a valid Int throws at
     * once; the returned copy carries the row id from the insert.
     */
    override fun insertRequest(favorite: FavoriteDatabaseModel): Single<TickerRequestDatabaseModel> {
        val ticker = TickerRequestDatabaseModel(
            retailerName = favorite.subject,
            retailerId = favorite.value.toInt()
        )

        return Single
            .fromCallable { db.tickerRequestDao().insert(ticker) }
            .map { id -> ticker.copy(id = id) }
    }

    /**
     * Unlike isInFavorite, MANUFACTURER goes to the exact-match branch here.
     */
    override fun getFavorite(type: FavoriteType, value: String): Single<FavoriteDatabaseModel> {
        return when (type) {
            FavoriteType.SEARCH -> {
                //if the favorite is of search type compare the string value in case insensitive mode
                Single.fromCallable { db.favoriteDao().getFavoriteByTypeAndSubjectCaseInsensitive(type.name, value) }
                    .flatMap { favorite ->
                        Single
                            .fromCallable { db.favoriteBrochureDao().getBrochuresForFavorite(favorite.id) }
                            .map {
                                favorite.brochures = it
                                favorite
                            }
                    }
            }

            else -> {
                //in any other case compare exact value, falling back to the publisher id
                Single
                    .fromCallable {
                        // If no row matches the value string, the value is read as a publisher id;
                        // for example "123" with no value match looks up publisher id 123. A
                        // non-numeric value with no value match throws NumberFormatException
                        // inside the callable, ending the stream with that error.
                        db.favoriteDao().getFavoriteByTypeAndValue(type.name, value)
                            ?: db.favoriteDao().getFavoriteByTypeAndPublisherId(type.name, value.toLong())
                    }
                    .flatMap { favorite ->
                        Single
                            .fromCallable { db.favoriteBrochureDao().getBrochuresForFavorite(favorite.id) }
                            .map {
                                favorite.brochures = it
                                favorite
                            }
                    }
            }
        }
    }

    /**
     * If the lookup fails, the error passes through and nothing is deleted.
     */
    override fun deleteFavorite(type: FavoriteType, value: String): Completable =
        getFavorite(type, value)
            .flatMapCompletable { deleteFavorite(it) }

    /**
     * Reduces the count of ticker requests for the retailer to a yes or no.
     */
    override fun isInRequestDb(retailerId: Long): Single<Boolean> =
        Single
            .fromCallable { db.tickerRequestDao().getTickerCountForRetailerid(retailerId) }
            .map { it > 0 }

    override fun getFavorite(id: Long): Single<FavoriteDatabaseModel> =
        Single.fromCallable { db.favoriteDao().getFavorite(id) }
            .flatMap { favorite ->
                Single
                    .fromCallable { db.favoriteBrochureDao().getBrochuresForFavorite(favorite.id) }
                    .map {
                        favorite.brochures = it
                        favorite
                    }
            }

    /**
     * The favorite's brochure rows are deleted before the favorite row, in one transaction that
     * rolls back on error; deletion goes by favorite.id, so the model must carry its stored id.
     */
    override fun deleteFavorite(favorite: FavoriteDatabaseModel): Completable =
        Completable
            .fromCallable { db.favoriteBrochureDao().deleteForFavorite(favorite.id) }
            .andThen(Completable.fromCallable { db.favoriteDao().delete(favorite) })
            .doOnSubscribe { db.beginTransaction() }
            .doOnError { db.endTransaction() }
            .doOnComplete { db.endSuccessfulTransaction() }

    /**
     * SEARCH and MANUFACTURER compare the subject regardless of case; other types count exact
     * value matches first.
     */
    override fun isInFavorite(type: FavoriteType, value: String): Single<Boolean> =
        when (type) {
            FavoriteType.SEARCH, FavoriteType.MANUFACTURER -> {
                //if the favorite is of search / manufacturer type compare the string value in case insensitive mode
                Single
                    .fromCallable { db.favoriteDao().getFavoriteCountByTypeAndSubjectCaseInsensitive(type.name, value) }
                    .map { it > 0 }
            }

            else -> {
                //first look up by value, if not found then by publisher id
                Single
                    .fromCallable {
                        // A zero count becomes null through takeIf, so the publisher id count is
                        // used; for example value "77" with no value match counts favorites with
                        // publisher id 77, and a non-numeric value then fails the Single.
                        db.favoriteDao().getFavoriteCountByTypeAndValue(type.name, value)
                            .takeIf { it != 0 }
                            ?: db.favoriteDao().getFavoriteCountByTypeAndPublisherId(type.name, value.toLong())
                    }
                    .map { it > 0 }
            }
        }

    /**
     * Opens its own transaction, which nests inside the caller's when reached from insert. Each
     * item is copied with the row id returned by its insert, and an error rolls back every
     * brochure inserted here.
     */
    private fun insertFavoriteBrochures(list: List<FavoriteBrochureDatabaseModel>): Single<List<FavoriteBrochureDatabaseModel>> =
        Flowable
            .fromIterable(list)
            .map { it.copy(id = db.favoriteBrochureDao().insert(it)) }
            .toList()
            .doOnSubscribe { db.beginTransaction() }
            .doOnError { db.endTransaction() }
            .doOnSuccess { db.endSuccessfulTransaction() }
}
