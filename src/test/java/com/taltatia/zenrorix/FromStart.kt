package com.taltatia.zenrorix

import android.os.Looper
import android.preference.PreferenceManager
import com.taltatia.common.location.UserLocation
import com.taltatia.common.network.BasicConfig
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.navigation.home.HomeActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The app from its start (MainApplication) against a local server on port 8080.
 */
object FromStart {

    /** A server on port 8080 that answers a path starting with one of [bodies]' keys with its body, others with 404. */
    fun server(vararg bodies: Pair<String, String>) = MockWebServer().apply {
        forgetBasicConfig()
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                bodies.firstOrNull { request.path.startsWith(it.first) }?.let { MockResponse().setBody(it.second) }
                    ?: MockResponse().setResponseCode(404)
        }
        start(8080)
    }

    /**
     * BasicConfig keeps the loaded config for the process; each test's app is a new process, so
     * what an earlier test's app loaded is forgotten.
     */
    fun forgetBasicConfig() {
        BasicConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The first request the server got (within [seconds]) whose path starts with [prefix]. */
    fun MockWebServer.request(prefix: String, seconds: Long = 20): RecordedRequest = waitFor("request $prefix", seconds) {
        generateSequence { takeRequest(20, TimeUnit.MILLISECONDS) }.firstOrNull { it.path.startsWith(prefix) }
    }

    /**
     * [location] as the user's chosen location, handed to the location helper. It is stored too: the
     * app's start picks the stored one (else the device's, none here) on an io thread, which may
     * come after this.
     */
    fun chooseLocation(location: UserLocation) {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("zenroRix UserLocation Prefs", 0).edit()
            .putString("0", "${location.latitude}|${location.longitude}|${location.address.orEmpty()}").commit()
        app.getSharedPreferences("zenroRix UserLocation Options", 0).edit().putInt("selectedLocation", 0).commit()
        AppDependencyInjection.getComponent(app).locationHelper().setUserLocation(location)
    }

    /** The home screen as the splash opens it after the tour and its consent. */
    fun home(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_tour", false)
            .putBoolean("hasSeenOnBoardingGdpr", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = waitFor("home screen") { shadowOf(splash).nextStartedActivity }
        return Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
    }

    /** Idles the main looper until the probe gives a value, while the app works on its io threads. */
    fun <T> waitFor(what: String, seconds: Long = 20, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }
}
