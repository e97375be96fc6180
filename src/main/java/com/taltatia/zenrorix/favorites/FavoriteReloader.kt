/*
 * Reloads favorite watchers and their brochures from the portal, optionally rewriting the local
 * favorites database, and returns the brochures as results. The run method subscribes to
 * reloadFavorites on the IO scheduler and only logs errors. reloadFavorites takes a push token,
 * fetches watchers, converts each to a database model and builds a brochure id list with a
 * parallel list of watcher indexes. When persisting, it replaces stored favorites to get generated
 * ids, then fetches brochure pages and links each brochure to its watcher. Success sends a local
 * broadcast.
 */
package com.taltatia.zenrorix.favorites

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.zenrorix.api.portal.PortalApi
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.favorites.data.FavoriteDatabaseModel
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.favorites.data.FavoritesDatabase
import com.taltatia.zenrorix.favorites.mapper.BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper
import com.taltatia.zenrorix.favorites.mapper.BrochureAndPageNetworkModelToFavoriteBrochureResultMapper
import com.taltatia.zenrorix.favorites.mapper.WatcherNetworkModelToFavoriteDatabaseModelMapper
import com.taltatia.zenrorix.gcm.GcmManager
import com.taltatia.zenrorix.rx.SchedulersProvider

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * The Disposables returned by subscribe in run and in the nested brochure write are discarded,
 * which this annotation keeps lint from flagging.
 */
@SuppressLint("CheckResult")
class FavoriteReloader(private val context: Context, private val persistFavorites: Boolean) : Runnable {

    @Inject
    lateinit var portalApi: PortalApi

    @Inject
    lateinit var gcmManager: GcmManager

    @Inject
    lateinit var installationManager: InstallationManager

    @Inject
    lateinit var favoritesDatabase: FavoritesDatabase

    @Inject
    lateinit var locationHelper:LocationHelper

    @Inject
    lateinit var brochureViewStatsSettings: BrochureViewStatsSettings
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    private val brochurePagesMapper = BrochureAndPageNetworkModelToFavoriteBrochureResultMapper(context)
    private val favoriteDatabaseMapper = WatcherNetworkModelToFavoriteDatabaseModelMapper()
    private val brochureDatabaseMapper = BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper(context)


    init {
        // Field initializers above run before this block; the lateinit fields stay unset until
        // inject returns, and reading one earlier throws.
        AppDependencyInjection.getComponent(context).inject(this)
    }

    /**
     * The result list is ignored; only the database writes and the broadcast matter here, and any
     * error is logged.
     */
    override fun run() {
        reloadFavorites()
                .subscribeOn(schedulersProvider.io())
                .subscribe({ _ ->
                }){ error -> Hipster.e(error)}
    }

    fun reloadFavorites(): Single<List<FavoriteBrochureResult>> =
            gcmManager.gcmTokenAsynchronous.flatMap { token ->
                val userLocation = locationHelper.userLocation
                val installationOrSessionId = installationManager.installationOrSessionId
                // Latitude and longitude are passed as null when no user location is known.
                portalApi.getWatchers(installationOrSessionId, token, userLocation?.latitude, userLocation?.longitude)
            }.flatMap { response ->

                val brochureIds = StringBuilder()
                val watchers = ArrayList<FavoriteDatabaseModel>()
                // Holds one entry per requested brochure, in request order, each being an index
                // into watchers; for watcher A with brochures 5 and 7 and watcher B with brochure
                // 9 it becomes [0, 0, 1].
                val brochureIdToWatcherMap = ArrayList<Int>()

                for (favWatcher in response.watchers) {
                    val watcherToAdd = favoriteDatabaseMapper.map(favWatcher)
                    val brochuresList = StringBuilder()

                    for(brochure in favWatcher.brochures){
                        // Each pair gets a leading comma, so the joined string starts with one
                        // that is stripped before the request.
                        brochuresList.append(",").append(brochure.id).append(":").append(brochure.page)
                    }
                    //might happen that we did have brochures with this watcher previously, but now it changed
                    //to a non-brochure watcher. Then we skip it here
                    val existingRequestRetailer = (favWatcher.type == FavoriteType.RETAILER.name) && (favoritesDatabase.isInRequestDb(watcherToAdd).blockingGet() as Boolean)
                    // isInRequestDb is awaited with blockingGet on the current thread, so each
                    // retailer watcher costs a synchronous database read.
                    if((favWatcher.type == FavoriteType.RETAILER.name) && existingRequestRetailer && favWatcher.brochures.isEmpty()) {
                        //skip the request retailer, since the server did not report any brochure on it
                        continue
                    }

                    //brochures and its pages will be saved later, upon parsing brochure response
                    //we omit them here, since we have to add previously added watchers to the db
                    //in order to receive their corresponding autoincremented ids
                    watchers.add(watcherToAdd)

                    // Appended only after the skip check, so skipped watchers contribute no ids
                    // and no index entries.
                    brochureIds.append(brochuresList)

                    //now fill the brochureIdToWatcherMap
                    for(brochure in favWatcher.brochures){
                        // watchers.size-1 is the position of the watcher just added above.
                        brochureIdToWatcherMap.add(watchers.size-1)
                    }
                }

                if(persistFavorites){
                    // All stored favorites are dropped before the insert and both are awaited
                    // here; the index lookup below relies on the returned models keeping the input
                    // order.
                    val generatedWatcherIds = favoritesDatabase.dropFavorites().andThen(favoritesDatabase.insert(watchers)).blockingGet()
                    watchers.clear()
                    watchers.addAll(generatedWatcherIds)
                }


                val completeBrochureIds = brochureIds.toString()
                // Empty when no kept watcher has brochures; then no brochure request is made and
                // an empty list is emitted.
                if (!completeBrochureIds.isEmpty()) {

                    // substring(1) removes the leading comma added for the first pair.
                    portalApi.getBrochurePagesList(completeBrochureIds.substring(1)).doOnSuccess { brochurePagesResponse ->
                        if(persistFavorites) {
                            // Counts mapped brochures, so the response must list brochures in the
                            // same order and number as requested for each to reach its own
                            // watcher.
                            var indexToWatcherAt = 0
                            Flowable.fromIterable(brochurePagesResponse.brochures)
                                    .map { brochure -> brochureDatabaseMapper.map(brochure) }
                                    .map { brochureDatabBaseModel ->
                                        brochureDatabBaseModel.copy(
                                                favoriteId = watchers[brochureIdToWatcherMap[indexToWatcherAt++]].id)
                                    }
                                    .toList()
                                    .flatMapCompletable {
                                        // This write runs in its own subscription, so the outer
                                        // Single does not wait for it or see its errors.
                                        favoritesDatabase.updateFavoriteBrochure(it)
                                    }
                                    .subscribeOn(schedulersProvider.io())
                                    .subscribe({  }) { error -> Hipster.e(error) }
                        }
                    }
                            .flatMapObservable {
                                // Result mapping happens whether or not favorites are persisted.
                                Observable.fromIterable(it.brochures)
                            }
                            .map { it -> brochurePagesMapper.map(it) }
                            .doOnNext {
                                // Read state comes from the local view stats settings, keyed by
                                // brochure id.
                                it.brochure.setIsRead(brochureViewStatsSettings.isReadBrochure(it.brochure.id))
                            }
                            .toList()
                } else {
                    Single.just(emptyList<FavoriteBrochureResult>())
                }

            }.doOnSuccess {
                //inform gui to update
                val intent = Intent("FavoriteIntentServiceFinished")
                intent.putExtra("key_action", "finished_loading")
                // Sent only on success, including when the brochure list is empty.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

            }

}
