/*
 * Runs GeofenceTrackerImpl over real geofence storage and GeofenceV2DatabaseImpl, a
 * TrackingEventNotifierImpl whose events are collected, and a proxy MamTracker that records calls
 * and can be made to fail. Trampoline schedulers make every tracking call finish before it
 * returns. The last two tests check ResourcesTimeSpamFilter against notification times saved in
 * the same storage, and UpdateGeofencesWorker.getStoreGeofences on a list of favourites.
 */
package com.taltatia.zenrorix.geofences

import com.taltatia.common.location.UserLocation
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.shoppinglist.tracking.events.GeofenceEnterEvent
import com.taltatia.shoppinglist.tracking.events.GeofenceNotificationEvent
import com.taltatia.zenrorix.favorites.data.FavoriteDatabaseModel
import com.taltatia.zenrorix.geofences.storage.GeofenceStorageImpl
import com.taltatia.zenrorix.geofences.storage.StoreGeofence
import com.taltatia.zenrorix.geofences.v2.GeofenceV2DatabaseImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.platforms.mam.GeofenceTrackingInfo
import com.taltatia.zenrorix.tracking.platforms.mam.MamTracker
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * Geofence transitions and notifications reach Kraken (tracking events) and MAM; notifications
 * whose MAM request failed stay stored for the retry; the spam filter and the choice of
 * monitored stores follow their rules.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceTrackingTest {

    private val context = RuntimeEnvironment.getApplication()
    private val storage = GeofenceStorageImpl(context)
    private val database = GeofenceV2DatabaseImpl(context)
    /**
     * Both computation and io run inline, so events and database writes are done when a track call
     * returns.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun computation(): Scheduler = Schedulers.trampoline()
        override fun io(): Scheduler = Schedulers.trampoline()
    }
    private val notifier = TrackingEventNotifierImpl(schedulers)
    /**
     * Subscribed at construction, so every event this notifier emits during a test is captured.
     */
    private val events = mutableListOf<TrackingEvent>().also { list -> notifier.eventObservable.subscribe { list.add(it) } }
    private val mamCalls = mutableListOf<GeofenceTrackingInfo>()
    private var mamFails = false
    @Suppress("UNCHECKED_CAST")
    private val mam = Proxy.newProxyInstance(MamTracker::class.java.classLoader, arrayOf(MamTracker::class.java)) { _, method, args ->
        if (method.name == "trackGeofence") {
            mamCalls.add(args[0] as GeofenceTrackingInfo)
            if (mamFails) (args[1] as (Throwable) -> Unit).invoke(RuntimeException("offline"))
        }
        null
    } as MamTracker
    private val tracker = GeofenceTrackerImpl(storage, mam, notifier, database, schedulers)
    private val store = StoreGeofence(7L, 55L, "Retailer", 52.5, 13.4, 150f)

    @Test
    fun enteringAStoreIsTrackedToKrakenAndMam() {
        storage.saveGeofences(listOf(store))

        // Id "99" has no stored geofence, so only store 7 yields an event; 1234 passes through as
        // the GPS time.
        tracker.trackTransition(GeofenceTracker.TRANSITION_ENTER, listOf("7", "99"), 1234L)

        val enter = events.single() as GeofenceEnterEvent
        // The publisher id arrives as the string "55" and the geofence type as "store".
        assertEquals(listOf("7", "55", "store", 1234L), listOf(enter.storeId, enter.storePublisherId, enter.geofenceType, enter.gpsTimeInMillis))
        val info = mamCalls.single()
        // A plain transition carries notification type -1, and publisherIds holds the stored
        // publisher as text.
        assertEquals(listOf(7L, "enter", -1, "55"), listOf(info.storeId, info.transitionType, info.notificationType, info.publisherIds))
        // Both trackers receive the same tracking id, compared here as text.
        assertEquals(enter.geofenceTrackingId, info.geofenceTrackingId.toString())
    }

    @Test
    fun aNotificationIsStoredAndOnlyAFailedMamRequestLeavesItUntracked() {
        tracker.trackNotification(store, listOf(1L, 2L), "2 new brochures", 99L)
        // A notification tracked everywhere leaves nothing in the untracked list.
        assertTrue(database.untrackedNotifications.isEmpty())
        val event = events.single() as GeofenceNotificationEvent
        assertEquals(listOf(1L, 2L), event.brochureIds)
        // Brochure ids reach MAM joined with commas.
        assertEquals("1,2", mamCalls.single().brochureIds)

        mamFails = true
        tracker.trackNotification(store, listOf(3L), "1 new brochure", 100L)

        val untracked = database.untrackedNotifications.single()
        // After the MAM failure, the notification stays stored with request id "7" and brochure
        // ids "3", marked as tracked to Kraken but not to MAM.
        assertEquals(listOf("7", "3", true, false), listOf(untracked.requestId, untracked.brochureIds, untracked.trackedToKraken, untracked.trackedToMam))
    }

    @Test
    fun theSpamFilterHoldsBackNotificationsWithinTheLimits() {
        val filter = ResourcesTimeSpamFilter(storage, context)
        // With no notification saved yet, any retailer may be notified.
        assertTrue(filter.shouldNotify(5L))

        // Saves a notification for retailer 5 five hours ago.
        storage.saveNotification(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(5), 5)

        // 5 h ago: past the general limit (4 h), within the retailer's (24 h)
        assertTrue(filter.shouldNotify(6L))
        assertFalse(filter.shouldNotify(5L))

        // A notification saved now blocks even retailer 8, which was never notified, through the
        // general limit.
        storage.saveNotification(System.currentTimeMillis(), 6)
        assertFalse(filter.shouldNotify(8L))
    }

    @Test
    fun locatedRetailerAndMallFavoritesAreMonitoredNearestFirst() {
        // Builds a favourite whose id also serves as its name suffix and number; publisherId
        // defaults to 0.
        fun favorite(id: Long, type: String, lat: Double, lng: Double, publisherId: Long? = 0) =
                FavoriteDatabaseModel(id, "name$id", type, "$id", lat, lng, "", "", "", publisherId = publisherId)
        val favorites = listOf(
                favorite(1, "RETAILER", 48.0, 11.0, publisherId = 300),
                favorite(2, "SECTOR", 52.5, 13.4),
                favorite(3, "MALL", 52.51, 13.41),
                favorite(4, "RETAILER", 0.0, 0.0))

        // User at 52.5/13.4, radius 150.
        val geofences = UpdateGeofencesWorker.getStoreGeofences(favorites, UserLocation(52.5, 13.4), 150f)

        // Only located RETAILER and MALL favourites are kept: the SECTOR (2) is dropped, and the
        // retailer at 0.0/0.0 (4) counts as unlocated. The mall right next to the user comes
        // before retailer 1 at 48/11.
        assertEquals(listOf("3", "1"), geofences.map { it.requestId })
        // retailerId comes from the favourite's publisherId (300), not from its id.
        assertEquals(300L, geofences[1].retailerId)
        val many = (1L..150L).map { favorite(it, "RETAILER", 50.0 + it / 1000.0, 10.0) }
        // 150 retailers spread along latitude; without a user location the list is still capped at
        // MAX_GEOFENCES.
        assertEquals(UpdateGeofencesWorker.MAX_GEOFENCES, UpdateGeofencesWorker.getStoreGeofences(many, null, 150f).size)
    }
}
