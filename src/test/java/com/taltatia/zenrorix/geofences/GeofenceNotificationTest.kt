/*
 * Builds GeofenceControllerImpl by hand over one stored store geofence (id 7, publisher 55).
 * PortalApi, PublisherApi, the read statistics and InstallationManager are reflection-proxy fakes,
 * and the io scheduler is a trampoline. Entering geofences searches brochures near the store and
 * keeps that publisher's unread brochures. GeofenceNotificationGenerator names the publisher and
 * writes the text, and GeofenceNotifier posts it. One test instead starts MainApplication, sends
 * the Play services transition broadcast built by enter and waits for the notification built from
 * mock server replies.
 */
package com.taltatia.zenrorix.geofences

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.settings.UserSettingsSharedPreferences
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.api.portal.PortalApi
import com.taltatia.zenrorix.api.portal.model.BrochureSearchGroupNetworkModel
import com.taltatia.zenrorix.api.portal.model.BrochureSearchResultNetworkModel
import com.taltatia.zenrorix.api.portal.response.BrochureSearchApiResponse
import com.taltatia.zenrorix.api.publisher.PublisherApi
import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse
import com.taltatia.zenrorix.geofences.storage.GeofenceStorageImpl
import com.taltatia.zenrorix.geofences.storage.StoreGeofence
import com.taltatia.zenrorix.navigation.BrochuresActivity
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Entering a monitored store shows one notification about the unread brochures its retailer has
 * near the store, naming the retailer and opening the brochure list (from the start too: Play
 * services' transition broadcast); notifications switched off, only read brochures or a recent
 * notification show none.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceNotificationTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Store 7 of publisher 55 at 52.5/13.4 with radius 150 is the only saved geofence, so of the
     * ids entered below only "7" matches.
     */
    private val storage = GeofenceStorageImpl(context).apply {
        saveGeofences(listOf(StoreGeofence(7L, 55L, "Retailer", 52.5, 13.4, 150f)))
    }
    /**
     * Trampoline runs io work on the calling thread, so blockingGet returns only after the whole
     * chain has finished.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
    }
    /**
     * Records the argument list of every search call.
     */
    private val searched = mutableListOf<List<Any?>>()
    /**
     * Only the search answers; its group mixes brochures 101 and 102 of publisher 55 with 201 of
     * publisher 66, so the result shows filtering by the store's publisher. Every other method
     * returns null.
     */
    private val portalApi = fake<PortalApi> { name, args ->
        if (name == "getBrochuresSearchByQueryResult") {
            searched.add(args.toList())
            Single.just(BrochureSearchApiResponse(listOf(BrochureSearchGroupNetworkModel(1L, "retailer", null,
                    listOf(result(101L, 55L), result(102L, 55L), result(201L, 66L))))))
        } else null
    }
    /**
     * Whatever the method, it answers publisher 55 with the display name that becomes the
     * notification title.
     */
    private val publisherApi = fake<PublisherApi> { _, _ -> Flowable.just(PublisherApiResponse(55L, "Retailer Display")) }
    /**
     * A var so tests can change which brochures count as read; 102 starts read, leaving 101 as the
     * only unread brochure.
     */
    private var readBrochures = setOf(102L)
    /**
     * isReadBrochure is answered from readBrochures at call time, so later reassignments take
     * effect.
     */
    private val stats = fake<BrochureViewStatsSettings> { name, args -> if (name == "isReadBrochure") args[0] in readBrochures else null }
    /**
     * The device type becomes the last search argument.
     */
    private val installation = fake<InstallationManager> { name, _ -> if (name == "getDeviceType") "phone" else null }
    /**
     * One storage instance is shared by the controller, the generator and ResourcesTimeSpamFilter.
     */
    private val controller = GeofenceControllerImpl(GeofenceNotifier(context), storage, portalApi, null, null, installation,
            null, schedulers, GeofenceNotificationGenerator(context, storage, stats, UserSettingsSharedPreferences(context),
            ResourcesTimeSpamFilter(storage, context), publisherApi))
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * Only the from-the-start test creates a server; elsewhere it stays null, hence the ?. in
     * tearDown.
     */
    private var server: MockWebServer? = null

    @Test
    fun enteringAStoreShowsItsRetailersUnreadBrochures() {
        // "99" has no stored geofence; blockingGet yields what was shown, or null when nothing is
        // shown, as the later tests assert.
        val shown = controller.onGeofencesEntered(listOf("99", "7")).blockingGet()

        // The search uses the store's name and coordinates, STORE_SEARCH_DISTANCE_KM and the
        // device type; single() also proves that "99" caused no search.
        assertEquals(listOf("Retailer", 52.5, 13.4, GeofenceControllerImpl.STORE_SEARCH_DISTANCE_KM, "phone"), searched.single())
        // 101 and 102 are publisher 55's brochures, both listed although 102 is read; 201 of
        // publisher 66 is dropped.
        assertEquals(listOf(7L, listOf(101L, 102L)), listOf(shown.geofence.storeId, shown.brochureIds))
        val notification = notifications.allNotifications.single()
        assertEquals("Retailer Display", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // The count is 1 because read brochure 102 is left out of the text.
        assertEquals("1 new brochure from Retailer Display near you", shown.pushText)
        val intent = shadowOf(notification.contentIntent).savedIntent
        // The tap carries only unread brochure 101 with its page 1, as "id:page," pairs that each
        // end in a comma.
        assertEquals("101:1,", intent.getStringExtra("brochureIds"))
        // The intent opens a forwarding screen that is told to pass on to BrochuresActivity.
        assertEquals(BrochuresActivity::class.java, intent.getSerializableExtra("EXTRA_FORWARDING_ACTIVITY_CLASS"))
    }

    @After
    fun tearDown() {
        server?.shutdown()
        stopKoin()
    }

    /**
     * From the start: Play services reports entering a stored store (its transition broadcast);
     * the server's brochures near the store make the notification.
     */
    @Test
    @Config(application = MainApplication::class)
    fun fromTheStartEnteringAStoredStorePostsTheNotificationOfTheServersBrochures() {
        // The search reply holds brochure 101 of publisher 55 and 201 of publisher 66; the
        // publisher path supplies the display name.
        server = FromStart.server(
            "/portal/api/v1/brochures/search/byQuery" to """{"brochureSearchGroups":[{"id":1,"type":"retailer","brochureSearchReferences":[
                {"brochureId":101,"page":1,"priority":0,"publishedFrom":"","publisherId":55,"type":"brochure"},
                {"brochureId":201,"page":1,"priority":0,"publishedFrom":"","publisherId":66,"type":"brochure"}]}]}""",
            "/content/v2/publishers/55" to """{"id":55,"displayName":"Retailer Display"}""")
        // Request id "7" matches the stored geofence; Geofence.Builder.build needs the region,
        // expiry and transition type set.
        enter(context, Geofence.Builder().setRequestId("7").setCircularRegion(52.5, 13.4, 150f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build())

        // The broadcast is handled asynchronously in the started app, so the test waits for the
        // first notification.
        val notification = FromStart.waitFor("notification") { notifications.allNotifications.firstOrNull() }
        assertEquals("Retailer Display", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("1 new brochure from Retailer Display near you", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("101:1,", shadowOf(notification.contentIntent).savedIntent.getStringExtra("brochureIds"))
    }

    @Test
    fun aSecondStoreVisitWithinTheLimitShowsNothing() {
        controller.onGeofencesEntered(listOf("7")).blockingGet()

        // An immediate second entry into the same store is held back by the time spam filter,
        // giving null, and no second notification appears.
        assertNull(controller.onGeofencesEntered(listOf("7")).blockingGet())
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun readBrochuresOrSwitchedOffNotificationsShowNothing() {
        // With both of publisher 55's brochures read, nothing unread is left.
        readBrochures = setOf(101L, 102L)
        assertNull(controller.onGeofencesEntered(listOf("7")).blockingGet())

        readBrochures = emptySet()
        // Switching notification_activated off suppresses the notification even with both
        // brochures unread; commit writes before the next call.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("notification_activated", false).commit()
        assertNull(controller.onGeofencesEntered(listOf("7")).blockingGet())
        assertEquals(0, notifications.allNotifications.size)
    }

    /**
     * Search result for the given brochure and publisher, always on page 1.
     */
    private fun result(brochureId: Long, publisherId: Long) =
            BrochureSearchResultNetworkModel(brochureId, 1, 0, "", null, null, null, publisherId, "brochure")

    /**
     * Implements interface T with a dynamic proxy. hashCode and equals use identity; every other
     * method goes to answer with its name and arguments, or an empty array when Java passes null
     * for a call without arguments. A null answer for a method with a primitive return type
     * throws, so answer must cover those methods.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args[0]
                    else -> answer(method.name, args ?: emptyArray())
                }
            } as T
}

/** Play services' broadcast of entering [geofence] (its transition intent). */
fun enter(context: Context, geofence: Geofence) = context.sendBroadcast(Intent(context, GeofenceTransitionHandler::class.java)
    .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
    .putExtra("com.google.android.location.intent.extra.geofence_list",
        arrayListOf(SafeParcelableSerializer.serializeToBytes(geofence as SafeParcelable)))
    .putExtra("com.google.android.location.intent.extra.triggering_location", Location("fused")))
