package com.taltatia.zenrorix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.common.network.BasicConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.util.Collections

/**
 * The server the started app talks to: a MockWebServer on port 8080, where the app's urls point,
 * answering each path that holds one of [routes] with its body, anything else with 404.
 */
class ServedApp(private vararg val routes: Pair<String, String>) {

    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val server = MockWebServer()

    fun start() {
        // A started app has no basic config yet; an earlier test's app, in this process, may have.
        BasicConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requests += path
                val body = routes.firstOrNull { path.contains(it.first) }?.second
                return if (body == null) MockResponse().setResponseCode(404) else MockResponse().setBody(body)
            }
        }
        server.start(8080)
    }

    fun shutdown() = server.shutdown()
}

/** Runs the main looper until [actual] gives [expected] (the app answers from its io threads). */
fun <T> eventually(expected: T, actual: () -> T) {
    val deadline = System.currentTimeMillis() + 5_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        if (actual() == expected) return
        Thread.sleep(20)
    }
    assertEquals(expected, actual())
}

/** The screen [activity] opened. */
fun next(activity: Activity): Intent {
    var next: Intent? = null
    eventually(true) { next = shadowOf(activity).nextStartedActivity; next != null }
    return next!!
}

@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** What a row shows: its visible texts, "[x]" for a ticked box, a nested list's rows in brackets. */
fun texts(view: View): String = when {
    view.visibility != View.VISIBLE -> ""
    view is CheckBox -> if (view.isChecked) "[x]" else ""
    view is TextView -> view.text.toString()
    view is RecyclerView -> (0 until view.childCount).joinToString("|", "[", "]") { texts(view.getChildAt(it)) }
    view is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
    else -> ""
}

/** The rows [list] shows. */
fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

/** A server date [days] from today, at noon (clear of the day's edges in any time zone). */
fun daysFromNow(days: Long) = "${LocalDate.now().plusDays(days)}T12:00:00"
