package com.taltatia.zenrorix.geofences

import android.app.NotificationManager
import android.content.Context
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.settings.UserSettingsSharedPreferences
import com.taltatia.common.utils.ZenvaVoStatsSettings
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Entering a monitored store shows one notification about the unread brochures its retailer has
 * near the store, naming the retailer and opening the brochure list; notifications switched off,
 * only read brochures or a recent notification show none.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceNotificationTest {

    private val context = RuntimeEnvironment.getApplication()
    private val storage = GeofenceStorageImpl(context).apply {
        saveGeofences(listOf(StoreGeofence(7L, 55L, "Retailer", 52.5, 13.4, 150f)))
    }
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
    }
    private val searched = mutableListOf<List<Any?>>()
    private val portalApi = fake<PortalApi> { name, args ->
        if (name == "getBrochuresSearchByQueryResult") {
            searched.add(args.toList())
            Single.just(BrochureSearchApiResponse(listOf(BrochureSearchGroupNetworkModel(1L, "retailer", null,
                    listOf(result(101L, 55L), result(102L, 55L), result(201L, 66L))))))
        } else null
    }
    private val publisherApi = fake<PublisherApi> { _, _ -> Flowable.just(PublisherApiResponse(55L, "Retailer Display")) }
    private var readBrochures = setOf(102L)
    private val stats = fake<ZenvaVoStatsSettings> { name, args -> if (name == "isReadBrochure") args[0] in readBrochures else null }
    private val installation = fake<InstallationManager> { name, _ -> if (name == "getDeviceType") "phone" else null }
    private val controller = GeofenceControllerImpl(GeofenceNotifier(context), storage, portalApi, null, null, installation,
            null, schedulers, GeofenceNotificationGenerator(context, storage, stats, UserSettingsSharedPreferences(context),
            ResourcesTimeSpamFilter(storage, context), publisherApi))
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun enteringAStoreShowsItsRetailersUnreadBrochures() {
        val shown = controller.onGeofencesEntered(listOf("99", "7")).blockingGet()

        assertEquals(listOf("Retailer", 52.5, 13.4, GeofenceControllerImpl.STORE_SEARCH_DISTANCE_KM, "phone"), searched.single())
        assertEquals(listOf(7L, listOf(101L, 102L)), listOf(shown.geofence.storeId, shown.brochureIds))
        val notification = notifications.allNotifications.single()
        assertEquals("Retailer Display", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("1 new brochure from Retailer Display near you", shown.pushText)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("101:1,", intent.getStringExtra("brochureIds"))
        assertEquals(BrochuresActivity::class.java, intent.getSerializableExtra("EXTRA_FORWARDING_ACTIVITY_CLASS"))
    }

    @Test
    fun aSecondStoreVisitWithinTheLimitShowsNothing() {
        controller.onGeofencesEntered(listOf("7")).blockingGet()

        assertNull(controller.onGeofencesEntered(listOf("7")).blockingGet())
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun readBrochuresOrSwitchedOffNotificationsShowNothing() {
        readBrochures = setOf(101L, 102L)
        assertNull(controller.onGeofencesEntered(listOf("7")).blockingGet())

        readBrochures = emptySet()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("notification_activated", false).commit()
        assertNull(controller.onGeofencesEntered(listOf("7")).blockingGet())
        assertEquals(0, notifications.allNotifications.size)
    }

    private fun result(brochureId: Long, publisherId: Long) =
            BrochureSearchResultNetworkModel(brochureId, 1, 0, "", null, null, null, publisherId, "brochure")

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args[0]
                    else -> answer(method.name, args ?: emptyArray())
                }
            } as T
}
