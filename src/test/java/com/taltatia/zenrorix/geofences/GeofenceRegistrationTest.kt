package com.taltatia.zenrorix.geofences

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.FromStart.request
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.favorites.data.FavoriteDatabaseModel
import com.taltatia.zenrorix.idleUntil
import com.taltatia.zenrorix.shoppinglist.TestWorkerParameters
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.android.gms.location.StandInGeofencingClient
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * In the started app, the geofence update registers the user's located store favourites with the
 * Play services geofencing client, as circles of the configured radius around each store; entering
 * one searches the brochures by the retailer's name and the notification names the retailer as the
 * server gave it (when the publisher lookup fails).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class GeofenceRegistrationTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = FromStart.server("/portal/api/v1/brochures/search/byQuery" to """{"brochureSearchGroups":[{"id":1,"type":"retailer",
        "brochureSearchReferences":[{"brochureId":101,"page":1,"priority":0,"publishedFrom":"","publisherId":501,"type":"brochure"}]}]}""")

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun locatedStoreFavoritesAreRegisteredWithTheGeofencingClientAndEnteringOneNotifies() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val worker = UpdateGeofencesWorker(app, TestWorkerParameters.create())
        AppDependencyInjection.getComponent(app).inject(worker)
        worker.favoritesDatabase.insert(FavoriteDatabaseModel(7, "Green Grocer", "RETAILER", "501", 52.5, 13.4, "10115", "Berlin", "",
            publisherId = 501)).subscribeOn(Schedulers.io()).blockingGet()

        // WorkManager runs workers off the main thread; the client answers on the main thread.
        val run = Executors.newSingleThreadExecutor().submit<ListenableWorker.Result> { worker.doWork() }
        idleUntil("the worker is done") { run.isDone }

        assertTrue(run.get(1, TimeUnit.MILLISECONDS) is ListenableWorker.Result.Success)
        val geofence = StandInGeofencingClient.getGeofences().single()
        assertEquals(listOf("7", 52.5, 13.4, 150f), listOf(geofence.requestId, geofence.latitude, geofence.longitude, geofence.radius))

        enter(app, geofence)
        assertEquals("Green Grocer", server.request("/portal/api/v1/brochures/search/byQuery").requestUrl!!.queryParameter("query"))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = FromStart.waitFor("notification") { notifications.allNotifications.firstOrNull() }
        assertEquals("1 new brochure from Green Grocer near you", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}
