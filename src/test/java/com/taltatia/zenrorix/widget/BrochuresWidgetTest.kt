/*
 * Runs the widget in the real MainApplication, backed by a local server. The basic config points
 * the popular list at another route of that server. The test takes the host's part for the
 * collection: it builds the RemoteViewsService factory, loads it on a worker thread, inflates its
 * rows into the widget's ListView and lays the list out. Finally it clicks a row and follows the
 * started activity through the splash screen.
 */
package com.taltatia.zenrorix.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RemoteViews
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.daysFromNow
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.idleUntil
import com.taltatia.zenrorix.rows
import com.taltatia.zenrorix.sio.BrochureActivity
import com.taltatia.zenrorix.splashForwardsTo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen widget as a launcher places it: configured, updated, listing the popular
 * brochures near the user from the server, and a row opening its brochure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class BrochuresWidgetTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    /**
     * validUntil lies ten days ahead, which the row shows as "Valid for 10 more days". The dates
     * are relative to now, so the brochure stays current whenever the test runs.
     */
    private val server = FromStart.server(
        "/portal/api/v1/basicConfig" to """{"basicDistance":{"maxDistance":30.0,"isMile":false},
            "baseLocation":{"lat":52.52,"lng":13.4,"locality":"Berlin"},
            "brochuresListPopularV2":{"requestUrl":"http://localhost:8080/brochures/popular"}}""",
        "/brochures/popular" to """{"brochures":[{"id":100,"title":"Weekly deals","pageCount":12,"publisherId":77,
            "publisherName":"Green Grocer","publisherType":"RETAILER","type":"BROCHURE","validFrom":"${daysFromNow(-1)}",
            "validUntil":"${daysFromNow(10)}","publishedFrom":"${daysFromNow(-2)}",
            "previewUrls":{"medium":"http://localhost:8080/img/100.jpg"}}]}""")

    @Before
    fun setUp() {
        // Each test starts with a chosen location, and it matches the config's base location.
        FromStart.chooseLocation(UserLocation(52.52, 13.4, "Berlin"))
    }

    @After
    fun tearDown() {
        server.shutdown()
        // The application starts Koin, so stopping it here lets the next test's application start
        // it again.
        stopKoin()
    }

    @Test
    fun aPlacedWidgetListsTheBrochuresNearbyAndARowOpensItsBrochure() {
        val manager = AppWidgetManager.getInstance(app)
        // The id is bound to the provider before the configure activity uses it, as a launcher
        // does when it places a widget.
        shadowOf(manager).bindAppWidgetId(WIDGET, ComponentName(app, BrochuresWidgetProvider::class.java))
        val configure = Robolectric.buildActivity(AppWidgetConfigureActivity::class.java, Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET)).setup().get()
        // After this click the activity's result is RESULT_OK, which is checked below.
        configure.findViewById<View>(R.id.widget_configure_add)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle() // the update it asks for
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)

        // The launcher binds the list's service and has it load its rows, off the main thread, as
        // the widget host does (which Robolectric's does not).
        val widget = shadowOf(manager).getViewFor(WIDGET)
        val list = widget.findViewById<ListView>(R.id.widget_brochures_list)!!
        val service = Intent(app, BrochuresRemoteViewsService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET)
        // The factory comes from the same intent the host would use to bind the service, widget id
        // included.
        val factory = Robolectric.buildService(BrochuresRemoteViewsService::class.java, service).create().get().onGetViewFactory(service)
        // onCreate comes before onDataSetChanged, the order a host uses.
        factory.onCreate()
        val load = Thread(factory::onDataSetChanged).apply { start() }
        // Blocks until the loading thread has ended.
        idleUntil("the rows loaded") { !load.isAlive }
        val collectionChild = RemoteViews::class.java.getField("FLAG_WIDGET_IS_COLLECTION_CHILD").getInt(null)
        // The hidden constant FLAG_WIDGET_IS_COLLECTION_CHILD is read and set by reflection,
        // marking each row as a collection child as the host does.
        val rows = (0 until factory.count).map { factory.getViewAt(it).apply { javaClass.getMethod("addFlags", Int::class.java).invoke(this, collectionChild) } }
        list.adapter = object : BaseAdapter() {
            override fun getCount() = rows.size
            override fun getItem(position: Int) = rows[position]
            override fun getItemId(position: Int) = factory.getItemId(position)
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = rows[position].apply(app, parent)
        }
        // A ListView creates its child views only when laid out, so the measure and the 600 × 800
        // layout come before the rows are read or clicked.
        widget.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        widget.layout(0, 0, 600, 800)
        assertEquals(listOf("Weekly deals Valid for 10 more days"), rows(list))

        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))
        val brochure = splashForwardsTo(shadowOf(app).nextStartedActivity)
        assertEquals(BrochureActivity::class.java.name, brochure.component!!.className)
        // 100 is the id of the brochure the server returned.
        assertEquals(100L, brochure.getLongExtra("id", 0))
    }

    private companion object {
        /**
         * The app widget id that is bound, configured and passed to the service.
         */
        const val WIDGET = 17
    }
}
