package com.taltatia.zenrorix

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.login.LoginActivity
import com.taltatia.zenrorix.navigation.home.HomeActivity
import com.taltatia.zenrorix.onboarding.TourActivity
import com.taltatia.zenrorix.shelf.ShelfFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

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
