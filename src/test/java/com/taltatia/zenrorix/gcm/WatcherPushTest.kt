/*
 * Drives a favourites push from receipt to the brochure list. A Robolectric-built
 * WatcherGcmListenerService is handed a RemoteMessage carrying the app's own installation id and
 * two brochure id/page entries. The test reads the single posted notification and follows its
 * content intent through the splash screen to BrochuresActivity. That activity is then started
 * against a FromStart mock server that answers the brochure-pages request for those pairs. The
 * server and the Koin context belong to each test instance and are released in tearDown.
 */
package com.taltatia.zenrorix.gcm

import android.app.NotificationManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.daysFromNow
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.idleUntil
import com.taltatia.zenrorix.navigation.BrochuresActivity
import com.taltatia.zenrorix.splashForwardsTo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A push about new brochures of the user's favourites (WatcherGcmListenerService) is shown as one
 * notification naming the retailers; tapping it opens the list of those brochures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WatcherPushTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    /**
     * The expected path spells out the push's entries 100:1 and 101:2, each followed by a comma
     * and URL-encoded, so BrochuresActivity must ask for exactly the pushed pairs in that order.
     */
    private val server = FromStart.server("/portal/iphone/api/v1/brochurePagesList?device=android&brochureIdPagePairs=100%3A1%2C101%3A2%2C" to
        """{"brochures":[${brochure(100, "Green Grocer")},${brochure(101, "Baker")}]}""")

    /**
     * Runs after each test, failing ones included.
     */
    @After
    fun tearDown() {
        server.shutdown()
        // Clears the global Koin context so the next test's application can start a new one.
        stopKoin()
    }

    @Test
    fun aPushNamesTheRetailersAndOpensTheirNewBrochures() {
        // The push is addressed with this installation's own id, read from the same component the
        // app uses.
        val installation = AppDependencyInjection.getComponent(app).installationManager().installationOrSessionId
        // The service is created as the system would create it, then handed the message directly;
        // the publisher_name values, in order, make the notification text checked below.
        Robolectric.buildService(WatcherGcmListenerService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").addData("install_id", installation).addData("brochures",
                """[{"brochure_id":"100","product_page":"1","publisher_name":"Green Grocer"},
                    {"brochure_id":"101","product_page":"2","publisher_name":"Baker"}]""").build())

        // single() fails on zero or several notifications, so both retailers must share one
        // notification.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Names are joined with ", " in the push's order.
        assertEquals("New brochures from Green Grocer, Baker", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The tap first opens the splash screen; splashForwardsTo turns its last saved intent into
        // the intent the splash passes on.
        val target = splashForwardsTo(shadowOf(notification.contentIntent).savedIntents.last())
        assertEquals(BrochuresActivity::class.java.name, target.component!!.className)

        // Started, not yet drawn: what the list was handed is read from its adapter and the title.
        val screen = Robolectric.buildActivity(BrochuresActivity::class.java, target).create().start().get()
        val list = screen.findViewById<RecyclerView>(R.id.brochureGridView)!!
        // The brochures load asynchronously, so the test idles until the adapter holds both
        // entries of the response.
        idleUntil("two brochures") { list.adapter?.itemCount == 2 }
        // Two brochures in the response give "2 new offers".
        assertEquals("2 new offers", (screen as AppCompatActivity).supportActionBar!!.subtitle)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.brochureGridErrorView)!!.visibility)
    }

    /**
     * One brochure of the mock response, with the id reused as publisher and retailer id; dates
     * are relative to now (published 2 days ago, valid from yesterday to 10 days ahead), so the
     * brochure is current whenever the test runs.
     */
    private fun brochure(id: Int, publisher: String) = """{"page":1,"brochure":{"id":$id,"title":"Weekly deals","type":"BROCHURE",
        "pageCount":12,"publisherId":$id,"publisherName":"$publisher","publisherType":"RETAILER","retailerId":"$id",
        "previewUrls":{"medium":"http://localhost:8080/img/$id.jpg"},"publishedFrom":"${daysFromNow(-2)}",
        "validFrom":"${daysFromNow(-1)}","validUntil":"${daysFromNow(10)}"}}"""
}
