/*
 * Keeps the local favorites database in step with the portal API and drives the privacy opt-in and
 * opt-out flow, which is stored as the "isOptedOut" setting. Adding a favorite checks the
 * database, asks for a push token and the user location, registers a watcher on the server, stores
 * the returned favorite, then fetches and stores its brochure pages. Deleting calls the favorite's
 * deactivation link before removing the local row. Every outcome is sent as a local broadcast on
 * "FavoriteIntentServiceFinished". The class's own receiver hears these broadcasts and re-emits
 * their "key_action" through favoriteSubject, so UI code observes results through
 * getFavoriteChangeObservable. Consent changes from any dialog end in trackUserConsentChange.
 */
package com.taltatia.zenrorix.repository.favorites

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteConstraintException
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.toasts.StyledToast
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.portal.PortalApi
import com.taltatia.zenrorix.api.portal.model.BrochureAndPageNetworkModel
import com.taltatia.zenrorix.favorites.FavoriteReloader
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.favorites.data.FavoritesDatabase
import com.taltatia.zenrorix.favorites.mapper.BrochureAndPageNetworkModelToFavoriteBrochureResultMapper
import com.taltatia.zenrorix.favorites.mapper.FavoriteBrochureResultToFavoriteBrochureDatabaseModel
import com.taltatia.zenrorix.favorites.mapper.WatcherNetworkModelToFavoriteDatabaseModelMapper
import com.taltatia.zenrorix.gcm.GcmManager
import com.taltatia.zenrorix.geofences.GeofenceRepository
import com.taltatia.zenrorix.mvvm.map
import com.taltatia.zenrorix.navigation.dialog.DialogHelper
import com.taltatia.zenrorix.onboarding.gdpr.Sdks
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.FavoriteAdded
import com.taltatia.zenrorix.tracking.events.FavoriteOptIn
import com.taltatia.zenrorix.tracking.events.FavoriteOptInImpression
import com.taltatia.zenrorix.tracking.events.FavoriteRemoved
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptIn
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptOut
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Repository to load the favorites from
 */
@ApplicationScope
class FavoriteRepositoryImpl(

    private val context: Context,
    private val settingsStorage: SettingsStorage,
    private val brochureViewStatsSettings: BrochureViewStatsSettings,
    private val installationManager: InstallationManager,
    private val portalApi: PortalApi,
    private val favoritesDatabase: FavoritesDatabase,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val gcmManager: GcmManager,
    private val locationHelper: LocationHelper,
    private val geofenceRepository: GeofenceRepository,
    private val mamTracker: MamTracker,
    private val thirdPartyOptInStateRepository: ThirdPartyOptInStateRepository,
    private val thirdPartyManager: ThirdPartyManager,
    private val schedulersProvider: SchedulersProvider
) : FavoriteRepository {

    companion object {
        /**
         * One hour in milliseconds: 1000 * 60 * 60 = 3,600,000, made a Long by the L suffix;
         * shouldUpdateFavorites uses it as the minimum gap between automatic reloads.
         */
        private const val FAVORITES_TIMEOUT = 1000 * 60 * 60L
        /**
         * Extra key holding the favorite's display name on "added_favorite" and "removed_favorite"
         * broadcasts.
         */
        const val EXTRA_FAVORITE_NAME = "favoriteName"
    }

    /** timestamp of last refresh in ms, used for rate limiting */
    private var lastRefresh = 0L

    /** Publish subject which emits the favorite change actions received via broadcast */
    private val favoriteSubject = PublishSubject.create<String>()

    /**
     * Receives favorite update broadcasts, so that the favoriteSubject
     * can notify all the subscribers about the updated list.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The filter also matches the broadcasts this class sends itself, so every sendBroadcast,
        // sendBroadcastWithAmoutOfFavorites and notifyUIofFavoriteOptOut call comes back here and
        // reaches favoriteSubject; each of those senders puts a "key_action" extra.
        override fun onReceive(context: Context, intent: Intent) {
            Hipster.d("Received favorite updates. Notifying observers. ")
            val favoriteAction = intent.getStringExtra("key_action")
            // A PublishSubject keeps no history, so a subscriber only sees actions broadcast after
            // it subscribed.
            favoriteSubject.onNext(favoriteAction!!)
        }
    }

    /**
     * Converts database rows to FavoriteModel for getFavorites and getFavoritesLiveData.
     */
    private val favoriteDatabaseModelToFavoriteModelMapper = FavoriteDatabaseModelToFavoriteModelMapper()

    /**
     * Turns the addWatcher response into the database model that addFavorite inserts as a favorite
     * or as a request.
     */
    internal val favoritesMapper: WatcherNetworkModelToFavoriteDatabaseModelMapper = WatcherNetworkModelToFavoriteDatabaseModelMapper()

    /**
     * The receiver is registered before the first update, and the class has application scope, so
     * it stays registered for the life of the instance.
     */
    init {
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(broadcastReceiver, IntentFilter("FavoriteIntentServiceFinished"))
        // lastRefresh starts at 0, so this first non-forced update always passes the hourly check
        // and reloads favorites unless the user has opted out.
        update(false)
    }

    /*
     * Get the events from the internal subject above
     * */
    override fun getFavoriteChangeObservable(): Observable<String> {
        // Returned as a plain Observable so callers can subscribe but cannot push actions
        // themselves.
        return favoriteSubject
    }

    override fun getTotalUnreadCount(): Single<Long> {
        // Passes -1 as the shopping list id to getUnreadCount; the set of brochures counted is
        // whatever getBrochureIds returns for that id.
        return getUnreadCount(-1)
    }

    override fun getFavorites(): Single<List<FavoriteModel>> {
        // Each list from the database is flattened, mapped item by item and gathered again; the
        // order of the database list is kept, and toList emits once the source completes.
        return favoritesDatabase.orderedFavoriteList.flatMap { Flowable.fromIterable(it) }
            .map(favoriteDatabaseModelToFavoriteModelMapper::map)
            .toList()
    }

    override fun getFavoritesLiveData(): LiveData<List<FavoriteModel>> {
        // The outer map is the project's LiveData extension and the inner one is the Kotlin list
        // map, so every database emission is converted again in full.
        return favoritesDatabase.favoritesLiveData.map {
            it.map(favoriteDatabaseModelToFavoriteModelMapper::map)
        }
    }

    /**
     * Both branches read the same "isOptedOut" flag, which defaults to false when it has never
     * been written.
     */
    override fun showProfileOptInDialog(context: Context) {
        val isOptedOut = settingsStorage.readBooleanValue("isOptedOut", false)
        if (!isOptedOut) {
            // The user is already opted in, so the dialog is shown with the true flag and no
            // listeners.
            DialogHelper.showOptInDialog(context, true, null, null)
        } else {
            // The positive listener clears the flag, forces a reload (update(true) passes its own
            // opt-out check only after the flag is cleared), and reports the opt-in and the
            // consent change; the negative listener only reports the refusal.
            DialogHelper.showOptInDialog(context, false,
                DialogInterface.OnClickListener { dialog, which ->
                    settingsStorage.saveBooleanValue("isOptedOut", false)
                    update(true)
                    trackingEventNotifier.notifyEvent(InternalTrackingOptIn("internal_tracking"))
                    trackingEventNotifier.notifyEvent(FavoriteOptIn(true))
                    trackUserConsentChange(true)
                },
                DialogInterface.OnClickListener { dialog, which ->
                    trackingEventNotifier.notifyEvent(FavoriteOptIn(false))
                    trackUserConsentChange(false)
                })
            // The impression is sent once the opt-in offer has been shown, whatever the user then
            // picks.
            trackingEventNotifier.notifyEvent(FavoriteOptInImpression())
        }
    }

    /**
     * While opted in, confirming the dialog runs disableUserProfile; when already opted out, the
     * dialog is shown with the true flag and no action.
     */
    override fun showProfileOptOutDialog(context: Context) {
        val isOptedOut = settingsStorage.readBooleanValue("isOptedOut", false)
        if (!isOptedOut) {
            DialogHelper.showOptOutDialog(context, false,
                DialogInterface.OnClickListener { dialog, which -> disableUserProfile() })
        } else {
            DialogHelper.showOptOutDialog(context, true, null)
        }

    }

    /**
     * A forced update skips the hourly limit, but both paths still do nothing while the user is
     * opted out.
     */
    override fun update(force: Boolean) {
        if (force) {
            val isOptedOut = settingsStorage.readBooleanValue("isOptedOut", false)
            if (!isOptedOut) {
                FavoriteReloader(context, true).run()
            }
        } else if (shouldUpdateFavorites()) {
            // shouldUpdateFavorites has already stamped lastRefresh at this point, so an opted-out
            // user still uses up the hourly window and no reload follows.
            val isOptedOut = settingsStorage.readBooleanValue("isOptedOut", false)
            if (!isOptedOut) {
                FavoriteReloader(context, true).run()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun addRetailerRequest(source: String, value: String) {
        // This runs on the io scheduler, and the work is only started when the value is not a
        // favorite yet; addFavorite then checks the same condition again on its own.
        favoritesDatabase.isInFavorite(FavoriteType.RETAILER, value)
            .subscribeOn(schedulersProvider.io())
            .subscribe({ isInFavorite ->
                if (!isInFavorite) {
                    // isRequest true sends the add down the request path, which may store the
                    // value only as a request and reports the result as "hidden_favorite".
                    addFavorite(FavoriteType.RETAILER, value, true, "")
                }
            }, { throwable -> Hipster.e(throwable) })
    }

    /**
     * An empty database lookup is turned into IllegalArgumentException, so callers always get
     * either the (lat, lng) pair or an error.
     */
    override fun getFavoriteCreationLocation(brochureId: Long) = favoritesDatabase.getFirstFavoriteForBrochureId(brochureId)
        .switchIfEmpty(Single.error(IllegalArgumentException()))
        .map { Pair(it.lat, it.lng) }

    override fun filterFavoriteBrochures(brochureIds: MutableList<Long>) = favoritesDatabase.filterFavoriteBrochures(brochureIds)

    override fun markBrochureAsRead(brochureId: Long, viewType: String): Completable {
        val userIdentifier = installationManager.installationOrSessionId
        // The brochure id is sent as a decimal string together with the installation or session
        // id.
        return portalApi.markBrochureAsRead(userIdentifier, brochureId.toString(), viewType)
    }

    override fun isBrochureFavorited(brochureId: Long) = favoritesDatabase.isBrochureInFavorite(brochureId)

    /**
     * FavoriteType.valueOf needs the exact enum name and throws IllegalArgumentException for any
     * other string.
     */
    override fun isFavorited(favorable: Favorable) = favoritesDatabase.isInFavorite(
        FavoriteType.valueOf(favorable.favoriteType),
        favorable.favoriteValue
    )

    /**
     * The Completable finishes as soon as addFavorite has started its own subscription, not when
     * the server call ends; the outcome arrives later as a broadcast, and a null source is sent on
     * as "".
     */
    override fun addFavorite(favorable: Favorable, source: String?) = Completable.fromCallable {
        addFavorite(
            FavoriteType.valueOf(favorable.favoriteType),
            favorable.favoriteValue,
            false,
            source ?: ""
        )
    }

    @SuppressLint("CheckResult")
    override fun privacyAwareToggleFavorite(source: String, favorable: Favorable, activity: Activity) {
        // Both reads run together on the io scheduler, and the result is handled on the ui
        // scheduler because the branches below may open dialogs.
        Single.zip(
            isFavorited(favorable),
            Single.fromCallable { settingsStorage.readBooleanValue("isOptedOut", false) },
            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { t1, t2 -> Pair(t1, t2) })
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ pair ->
                val isAdded = pair.first ?: false
                // The androidx Pair fields are platform types, so each is given false as a
                // fallback.
                val isOptedOut = pair.second ?: false
                if (isOptedOut) {
                    // An opted-out user tapping a favorite that is not stored gets the opted-out
                    // dialog; agreeing adds it and opts back in, while declining or cancelling
                    // reports the refusal and calls deleteFavorite for the same item.
                    if (!isAdded) {
                        DialogHelper.showOptedOutDialog(activity,
                            DialogInterface.OnClickListener { _, _ ->
                                addFavorite(
                                    FavoriteType.valueOf(favorable.favoriteType),
                                    favorable.favoriteValue,
                                    false,
                                    source
                                )
                                // The flag is cleared after addFavorite has been started;
                                // addFavorite does not read the flag, so this order does not
                                // change what it does.
                                settingsStorage.saveBooleanValue("isOptedOut", false)
                                trackingEventNotifier.notifyEvent(InternalTrackingOptIn("internal_tracking"))
                                trackingEventNotifier.notifyEvent(FavoriteOptIn(true))
                                trackUserConsentChange(true)
                            },
                            DialogInterface.OnClickListener { _, _ ->
                                trackingEventNotifier.notifyEvent(FavoriteOptIn(false))
                                deleteFavorite(FavoriteType.valueOf(favorable.favoriteType), favorable.favoriteValue, source)
                                trackUserConsentChange(false)
                            },
                            DialogInterface.OnCancelListener {
                                trackingEventNotifier.notifyEvent(FavoriteOptIn(false))
                                trackUserConsentChange(false)
                                deleteFavorite(
                                    FavoriteType.valueOf(favorable.favoriteType),
                                    favorable.favoriteValue, source
                                )
                            })
                    } else {
                        // Removing an existing favorite needs no consent, so it is deleted
                        // directly even while opted out.
                        deleteFavorite(FavoriteType.valueOf(favorable.favoriteType), favorable.favoriteValue, source)
                    }
                    // Sent on both opted-out paths, including the direct delete where no dialog
                    // was shown.
                    trackingEventNotifier.notifyEvent(FavoriteOptInImpression())
                } else {
                    // Opted-in users get a plain toggle: delete when stored, add otherwise.
                    when (isAdded) {
                        true -> deleteFavorite(FavoriteType.valueOf(favorable.favoriteType), favorable.favoriteValue, source)
                        false -> addFavorite(FavoriteType.valueOf(favorable.favoriteType), favorable.favoriteValue, false, source)
                    }
                }
            }, { throwable ->
                Hipster.e(
                    throwable,
                    "Could not toggle favorite from " + source + " for " + favorable.favoriteType + ":" + favorable.favoriteValue
                )
            })
    }

    override fun getFavoriteBrochuresWithPages(brochuresPagesQuery: String): Single<Pair<List<BrochureAndPageNetworkModel>, List<BrochureAndPageNetworkModel>>> {
        return portalApi.getBrochurePagesList(brochuresPagesQuery).map {
            // A null list of additional brochures becomes an empty list, so both halves of the
            // pair are always non-null.
            Pair(it.brochures, it.additionalBrochures ?: emptyList())
        }
    }

    /** Counts the brochures of the given id that are not read yet. */
    private fun getUnreadCount(selectedShoppingListId: Long): Single<Long> {

        // Counts the brochure ids that brochureViewStatsSettings does not report as read; for ids
        // [1, 2, 3] with only 2 read the result is 2, and an empty id list gives 0.
        return favoritesDatabase.getBrochureIds(selectedShoppingListId)
            .flatMapObservable { Observable.fromIterable(it) }
            .map { brochureId -> brochureViewStatsSettings.isReadBrochure(brochureId) }
            .filter { isRead -> !isRead }
            .count()
    }

    //*****************************
    //** Handling of optOut **
    //*****************************

    /**
     * Send API request to disable tracking for user
     */
    @SuppressLint("CheckResult")
    private fun disableUserProfile() {
        val userIdentifier = installationManager.installationOrSessionId
        // Local opt-out state is changed only after the server reports success.
        portalApi.disableUserProfile(userIdentifier)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ result ->
                if (result.result.success) {
                    // This reads the same installationManager property as userIdentifier above; it
                    // is passed to the opt-out tracking event.
                    val userId = installationManager.installationOrSessionId
                    // The drop runs on its own subscription and is not awaited, so the flag and
                    // the broadcast below may come before it finishes.
                    dropTickerDatabase()
                    settingsStorage.saveBooleanValue("isOptedOut", true)
                    notifyUIofFavoriteOptOut()
                    trackingEventNotifier.notifyEvent(InternalTrackingOptOut("internal_tracking", userId))
                    trackUserConsentChange(false)

                } else {
                    // On failure, whether reported by the server or thrown, only the toast is
                    // shown; the flag stays false, so the user remains opted in.
                    showLoadingErrorToast(context)
                }
            }, {
                showLoadingErrorToast(context)
            })
    }

    /**
     * Makes a request to drop Ticker History favorites from the local DB
     */
    @SuppressLint("CheckResult")
    private fun dropTickerDatabase() {
        // The drop is subscribed on the ui scheduler; errors are only logged.
        favoritesDatabase.dropFavorites()
            .subscribeOn(schedulersProvider.ui())
            .subscribe({}, {
                throwable -> Hipster.e(throwable)
            })
    }

    /**
     * Shows a Toast that a loading error occurred
     */
    private fun showLoadingErrorToast(context: Context) {
        // Shown with a short duration and the shared loading-error text.
        StyledToast.makeText(context, 2, R.string.error_during_loading, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends a Broadcast that the user opted out of favorites.
     */
    private fun notifyUIofFavoriteOptOut() {
        val intent = Intent("FavoriteIntentServiceFinished")
        // "USER_OPT_OUT" reaches favoriteSubject through the class's own receiver, like the other
        // actions.
        intent.putExtra("key_action", "USER_OPT_OUT")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * actually sending api request to backend, saving the result to local database
     * notifying hidden favorite of this event
     * notifying the user if the favorite was added or not
     */
    @SuppressLint("MissingPermission", "CheckResult")
    internal fun addFavorite(type: FavoriteType, value: String, isRequest: Boolean, source: String?) {

        // Mappers for the brochure pages fetched once the favorite has been stored; the first one
        // needs the context.
        val brochurePagesMapper = BrochureAndPageNetworkModelToFavoriteBrochureResultMapper(context)
        val favoriteBrochureMapper: FavoriteBrochureResultToFavoriteBrochureDatabaseModel = FavoriteBrochureResultToFavoriteBrochureDatabaseModel()

        // If the value is already a favorite, the filter empties the stream, firstOrError fails
        // with NoSuchElementException, and the error handler broadcasts "error_favorite".
        favoritesDatabase.isInFavorite(type, value)
            .toObservable()
            .filter { isInFavorite -> !isInFavorite }
            .flatMap { if (isRequest) favoritesDatabase.isInRequestDb(value.toLong()).toObservable() else Observable.just(false) }
            .doOnNext { isInRequestDb ->
                if (isInRequestDb == true) {
                    // An earlier request for this value already exists, so "hidden_favorite" with
                    // 0 is broadcast; the filter below then empties the stream, which also ends in
                    // the error handler.
                    sendBroadcastWithAmoutOfFavorites("hidden_favorite", 0)
                }
            }
            .filter { isInRequestDb -> !isInRequestDb }
            .firstOrError()
            .flatMap { gcmManager.gcmTokenAsynchronous }
            .flatMap { gcmToken ->
                val userLocation = locationHelper.userLocation
                // userLocation is asserted non-null, so a missing location fails the chain into
                // the error handler before any server call.
                val userIdentifier = installationManager.installationOrSessionId
                portalApi.addWatcher(
                    userIdentifier,
                    gcmToken,
                    userLocation!!.latitude,
                    userLocation.longitude,
                    type.name,
                    value
                )
            }
            .flatMap { watcherNetworkModel ->

                if (isRequest && watcherNetworkModel.brochures.isEmpty()) {
                    // A request that brings back no brochures is stored only in the request table
                    // and returned without any brochure page lookup.
                    val favoriteDatabaseModel = favoritesMapper.map(watcherNetworkModel)
                    favoritesDatabase
                        .insertRequest(favoriteDatabaseModel).blockingGet()

                    return@flatMap Single.just(favoriteDatabaseModel)
                } else {
                    val favoriteDatabaseModel = favoritesMapper.map(watcherNetworkModel)
                    // blockingGet is used here because this flatMap already runs on the io
                    // scheduler set below; the inserted row supplies the id and value used further
                    // down.
                    val model =
                        favoritesDatabase
                            .insert(favoriteDatabaseModel).blockingGet()

                    // The server's type string is compared with the enum name to decide whether a
                    // pending request for this retailer may exist.
                    val isRetailerInRequestDb = if (FavoriteType.RETAILER.name == watcherNetworkModel.type) {
                        favoritesDatabase.isInRequestDb(model!!).blockingGet()
                    } else {
                        false
                    }

                    // Once a retailer has become a real favorite, its pending request is removed
                    // so it is not kept twice.
                    if (type === FavoriteType.RETAILER) {
                        if (isRetailerInRequestDb) {
                            favoritesDatabase.removeTickerRequest(java.lang.Long.valueOf(model!!.value))
                        }
                    }

                    // Builds the page query: brochures 10 on page 2 and 11 on page 5 give
                    // ",10:2,11:5", and dropping the leading comma leaves "10:2,11:5"; no
                    // brochures give "".
                    val brochuresIds = StringBuilder()
                    for (brochure in watcherNetworkModel.brochures) {
                        brochuresIds.append(",").append(brochure.id).append(":").append(brochure.page)
                    }
                    val realIds = if (brochuresIds.isNotEmpty())
                        brochuresIds.substring(1)
                    else
                        ""
                    // Fetches the listed pages, maps each entry to a favorite brochure result and
                    // sets its read flag from the local view stats, then stores the list and
                    // returns the inserted model.
                    return@flatMap portalApi.getBrochurePagesList(realIds)
                        .subscribeOn(schedulersProvider.io())
                        .flatMapObservable { (_, brochures) -> Observable.fromIterable(brochures) }
                        .map(brochurePagesMapper::map)
                        .doOnNext { brochureFavoriteModel ->
                            brochureFavoriteModel.brochure.setIsRead(
                                brochureViewStatsSettings.isReadBrochure(brochureFavoriteModel.brochure.id)
                            )
                        }
                        .toList()
                        .doOnSuccess { brochurePages ->
                            Observable.fromIterable(brochurePages)
                                .map(favoriteBrochureMapper::map)
                                .map { fbModel ->
                                    fbModel.copy(
                                        favoriteId = model!!.id
                                    )
                                }
                                .toList()
                                .flatMapCompletable { modelNew ->
                                    favoritesDatabase.updateFavoriteBrochure(modelNew)
                                }
                                .onErrorResumeNext { throwable ->
                                    if (throwable is SQLiteConstraintException) {
                                        // On a constraint error, the code waits one second,
                                        // reloads all favorites and looks for this type and value;
                                        // if it is missing, the original error is raised again,
                                        // and retry(2) allows up to three tries in all.
                                        Observable.timer(1, TimeUnit.SECONDS)
                                            .firstOrError()
                                            .flatMap {
                                                FavoriteReloader(context, true).reloadFavorites()
                                            }.flatMap { getFavorites() }
                                            .flatMap { favorites ->
                                                favorites.firstOrNull {
                                                    // Matches on the enum name and the value, because
                                                    // the database model stores the type as a string.
                                                    it.type.name == favoriteDatabaseModel.type && it.value == favoriteDatabaseModel.value
                                                }
                                                    ?.let { Single.just(favorites) } ?: Single.error(throwable)
                                            }
                                            .retry(2)
                                            .ignoreElement()
                                    } else {
                                        // Any other storage error fails the whole add, so the
                                        // error handler below broadcasts "error_favorite".
                                        Completable.error(throwable)
                                    }
                                }
                                .blockingGet()
                        }
                        .map { model }
                }
            }
            .subscribeOn(schedulersProvider.io())
            .doOnSuccess {
                // Only user-started adds are tracked as FavoriteAdded; background requests are
                // not.
                if (!isRequest) {
                    trackingEventNotifier.notifyEvent(FavoriteAdded(source.orEmpty(), type, value))
                }
            }
            .subscribe({ favoriteDatabaseModel ->
                if (isRequest) {
                    // On the request path this is the size of the mapped watcher model's
                    // brochures, which is 0 when only a request was stored.
                    sendBroadcastWithAmoutOfFavorites("hidden_favorite", favoriteDatabaseModel.brochures.size)
                } else {
                    // Carries the favorite's subject as the name extra for the UI.
                    sendBroadcast("added_favorite", favoriteDatabaseModel.subject)
                }
                // Both user adds and requests count as added favorites for this tracker and set
                // the "addedFavorite" setting.
                mamTracker.trackFavoriteAdded()
                settingsStorage.saveBooleanValue("addedFavorite", true)

                // Retailer geofences are refreshed after both success and failure, but only when
                // fine location permission is granted.
                if (type === FavoriteType.RETAILER && isLocationPermissionGranted) {
                    geofenceRepository.updateGeofences()
                }

            }, { throwable ->
                Hipster.e(throwable, "Could not add favorite")
                // Every failure above, including "already a favorite", "already requested" and a
                // missing location, ends here.
                sendBroadcast("error_favorite")

                if (type === FavoriteType.RETAILER && isLocationPermissionGranted) {
                    geofenceRepository.updateGeofences()
                }
            })
    }

    /**
     * Method that deletes a favorite from cache and from server.
     */
    @SuppressLint("CheckResult")
    internal fun deleteFavorite(type: FavoriteType, value: String, source: String) {

        // The local row is removed only after the server call to the deactivation link succeeds,
        // so a failed call keeps the favorite in the database.
        favoritesDatabase.getFavorite(type, value)
            .flatMap { favoriteDatabaseModel ->
                return@flatMap portalApi.call(favoriteDatabaseModel.deactivationLink)
                    .andThen(favoritesDatabase.deleteFavorite(favoriteDatabaseModel))
                    .andThen(Single.just(favoriteDatabaseModel))
            }
            .doOnSuccess { trackingEventNotifier.notifyEvent(FavoriteRemoved(source, type, value)) }
            .subscribeOn(schedulersProvider.io()).subscribe({ (_, name) ->
                sendBroadcast("removed_favorite", name)

                // Retailer geofences are refreshed only after a successful delete and only with
                // fine location permission.
                if (type === FavoriteType.RETAILER && isLocationPermissionGranted) {
                    geofenceRepository.updateGeofences()
                }
            }, {
                throwable -> Hipster.e(throwable)
                // Any failure, whether in the lookup, the server call or the local delete, is
                // logged and reported as "error_favorite".
                sendBroadcast("error_favorite")
            })
    }

    //******************************
    //** Track user consent change**
    //******************************
    internal fun trackUserConsentChange(isUserConsentGiven: Boolean) {
        // Records the consent for the Sdks.KRAKEN entry; no scheduler is set, so the callbacks run
        // where the repository emits.
        thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.KRAKEN.id, isUserConsentGiven)
            .subscribe({ optedOutSDKs ->
                thirdPartyManager.initThirdParties()
                // Third parties are initialised again first, then the returned list of changed
                // SDKs is reported with the "internalTracking" consent page.
                trackingEventNotifier.notifyEvent(
                    GdprConsentChangeEvent(
                        updatedThirdParties = optedOutSDKs,
                        consentPage = "internalTracking",
                        isEnabled = isUserConsentGiven
                    )
                )
            }, {
                // Failures are only logged and sent; no third-party setup or event follows.
                Hipster.d("Error updating opted out sdks list", it).send()
            })
    }


    //####################
    //## Helper #
    //####################
    /**
     * Check if fine location permission is granted or not
     *
     * @return true if granted, false otherwise
     */
    private val isLocationPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Rate limit for non-forced updates, which stamps lastRefresh whenever it returns true.
     */
    private fun shouldUpdateFavorites(): Boolean {
        val now = System.currentTimeMillis()
        // The comparison is strict: with lastRefresh at 1,000,000 a call at 4,600,000 returns
        // false and one at 4,600,001 returns true.
        return if (now > lastRefresh + FAVORITES_TIMEOUT) {
            lastRefresh = now
            true
        } else {
            false
        }
    }

    /*
    * Helper function for broadcasting favorite updates
    * */
    private fun sendBroadcast(action: String, extra:String? = null) {
        // Intents sent here pass the action to favoriteSubject through the receiver registered in
        // init.
        val intent = Intent("FavoriteIntentServiceFinished")
        intent.putExtra("key_action", action)
        // The name extra is added only when given, so "error_favorite" broadcasts carry none.
        if(extra != null){
            intent.putExtra(EXTRA_FAVORITE_NAME, extra)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun sendBroadcastWithAmoutOfFavorites(action: String, amout:Int) {
        val intent = Intent("FavoriteIntentServiceFinished")
        intent.putExtra("key_action", action)
        // The brochure count goes under "brochure_amount"; the "hidden_favorite" broadcasts sent
        // from addFavorite use it.
        intent.putExtra("brochure_amount", amout)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

    }

}
