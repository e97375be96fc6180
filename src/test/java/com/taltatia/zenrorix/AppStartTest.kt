package com.taltatia.zenrorix

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.taltatia.common.network.forgetLoadedBasicConfig
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.login.LoginActivity
import com.taltatia.zenrorix.navigation.home.HomeActivity
import com.taltatia.zenrorix.onboarding.TourActivity
import com.taltatia.zenrorix.shelf.ShelfFragment
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.net.SocketException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app as the manifest starts it: MainApplication builds the graph, SplashActivity forwards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AppStartTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun firstStartOpensTheTourAndLaterStartsTheHomeScreen() {
        assertTrue(app is MainApplication)
        assertNotNull(AppDependencyInjection.getComponent(app).settingsStorage())

        assertEquals(TourActivity::class.java.name, launchSplash(null).component!!.className)

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_tour", false).commit()
        val home = launchSplash(null)
        assertEquals(HomeActivity::class.java.name, home.component!!.className)

        // The home screen the splash opens is injected by the graph and shows its first sections.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sections: List<Class<*>> = activity.supportFragmentManager.fragments.map { it.javaClass }
        assertTrue(sections.toString(), sections.contains(ShelfFragment::class.java))
        val shown = shownTexts(activity.window.decorView)
        println("The home screen shows: $shown")
        assertTrue(shown.toString(), shown.isNotEmpty())

        // The start schedules the shopping list's reminder check; the geofence sync only with the
        // location permission, which is not granted here.
        val work = WorkManager.getInstance(app)
        assertTrue(work.getWorkInfosForUniqueWork("shopping_list_notification").get().any { !it.state.isFinished })
        assertTrue(work.getWorkInfosForUniqueWork("geofence_notification_tracking_sync").get().isEmpty())
    }

    @Test
    fun anEmptyInAppMessageListOrALateNetworkErrorDoesNotEndTheApp() {
        val server = MockWebServer()
        val asked = CopyOnWriteArrayList<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.also { asked += it }
                return when {
                    path.startsWith("/portal/api/v1/basicConfig") -> MockResponse().setBody("""{"basicDistance":
                        {"maxDistance": 30.0, "isMile": false}, "baseLocation": {"lat": 52.52, "lng": 13.40, "locality": "Berlin"},
                        "inAppMessages": {"requestUrl": "http://localhost:8080/inapp"}}""")
                    path.startsWith("/inapp") -> MockResponse().setBody("""{"NEWS_FLASH": []}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(8080)
        forgetLoadedBasicConfig()
        // On a device the default handler ends the process.
        val crashes = mutableListOf<Throwable>()
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_tour", false).commit()
            val home = Robolectric.buildActivity(HomeActivity::class.java, launchSplash(null)).setup().get()
            idleUntil { asked.any { it.startsWith("/inapp") } }
            idleUntil { false }

            assertTrue(asked.toString(), asked.any { it.startsWith("/inapp") })
            assertNull(home.supportFragmentManager.findFragmentByTag("dialog"))
            RxJavaPlugins.onError(SocketException("closed after its consumer was gone"))
            assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
            server.shutdown()
        }
    }

    @Test
    fun aForwardingClassFromAPushOrDeeplinkWinsAndKeepsItsExtras() {
        val intent = Intent(app, SplashActivity::class.java)
            .putExtra("EXTRA_FORWARDING_ACTIVITY_CLASS", LoginActivity::class.java)
            .putExtra("notificationId", "n-1")

        val next = launchSplash(intent)

        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("n-1", next.getStringExtra("notificationId"))
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Runs the main looper until [done] or for at most a second. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < deadline && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The splash waits for the seasonality request (nothing answers on the configured local
     * port, so it fails at once or times out after 2 s) before it forwards.
     */
    private fun launchSplash(intent: Intent?): Intent {
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("SplashActivity forwarded nowhere")
    }
}
