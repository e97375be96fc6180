/*
 * Checks BlockingScreenPresenter against a RecordingView that collects shown page URLs and exit
 * calls. The InAppMessagesManager returns a fixed Single, and trampoline io and ui schedulers make
 * onCreate finish the load before screenFor returns. Messages are parsed by InAppMessagesParser
 * from JSON grouped by type. One test instead starts MainApplication against a mock server whose
 * basic config points the in-app message request at a second path, then follows the started
 * BlockingScreenActivity to its web view.
 */
package com.taltatia.zenrorix.installation

import android.webkit.WebView
import com.taltatia.common.installation.in_app_message.InAppMessages
import com.taltatia.common.installation.in_app_message.InAppMessagesManager
import com.taltatia.common.installation.in_app_message.InAppMessagesParser
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenActivity
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenContract
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenPresenter
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BlockingScreenPresenterTest {

    /**
     * Both schedulers run inline, so results reach the view synchronously.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun ui(): Scheduler = Schedulers.trampoline()
    }

    private class RecordingView : BlockingScreenContract.View {
        val shown = mutableListOf<String>()
        var exits = 0
        override fun showBlockingFlashMessage(pageUrl: String) {
            shown.add(pageUrl)
        }

        override fun exit() {
            exits++
        }
    }

    /**
     * Creates a presenter per call and keeps only the view, which already holds the result when
     * returned.
     */
    private fun screenFor(messages: Single<InAppMessages>): RecordingView {
        val view = RecordingView()
        BlockingScreenPresenter(object : InAppMessagesManager {
            override fun getMessages() = messages
        }, schedulers).onCreate(view)
        return view
    }

    /**
     * One message with the given id and page URL as content; priority and maximum view count are 1
     * for all.
     */
    private fun message(id: Int, url: String) =
        """{"id":$id,"content":"$url","priority":1,"maxViewCount":1}"""

    /**
     * Only the from-the-start test creates a server.
     */
    private var server: MockWebServer? = null

    @After
    fun tearDown() {
        server?.shutdown()
        stopKoin()
    }

    /**
     * From the start: while the server has a blocking message, the home opens the blocking screen,
     * which shows the message's page.
     */
    @Test
    @Config(application = MainApplication::class)
    fun fromTheStartABlockingMessageOpensTheBlockingScreenWithItsPage() {
        // basicConfig gives a base location and the URL to fetch in-app messages from, and that
        // URL returns one BLOCKING message.
        server = FromStart.server(
            "/portal/api/v1/basicConfig" to """{"baseLocation":{"lat":52.52,"lng":13.40,"locality":"Berlin"},
                "inAppMessages":{"requestUrl":"http://localhost:8080/in-app-messages"}}""",
            "/in-app-messages" to """{"BLOCKING":[${message(1, "http://localhost:8080/update")}]}""")
        FromStart.home()

        // nextStartedActivity removes each intent it returns, so other started screens are skipped
        // until the blocking screen appears.
        val opened = FromStart.waitFor("blocking screen") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == BlockingScreenActivity::class.java.name }
        }
        val screen = Robolectric.buildActivity(BlockingScreenActivity::class.java, opened).setup().get()
        // The web view may appear after setup, so the test waits for it.
        val page = FromStart.waitFor("message page") { screen.findViewById<WebView>(R.id.webview) }
        assertEquals("http://localhost:8080/update", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun firstBlockingMessageIsShown() {
        // Two BLOCKING messages and one NEWS_FLASH message; only the first blocking message's page
        // may be shown.
        val json = JSONObject("""{"BLOCKING":[${message(1, "http://localhost:8080/update")},${message(2, "http://localhost:8080/other")}],
            "NEWS_FLASH":[${message(3, "http://localhost:8080/news")}]}""")

        val view = screenFor(Single.just(InAppMessagesParser.parseMessages(json)))

        assertEquals(listOf("http://localhost:8080/update"), view.shown)
        // The screen stays open while it shows a message.
        assertEquals(0, view.exits)
    }

    @Test
    fun withoutBlockingMessagesOrOnErrorTheScreenCloses() {
        val onlyNews = screenFor(Single.just(InAppMessagesParser.parseMessages(JSONObject("""{"NEWS_FLASH":[${message(3, "x")}]}"""))))
        val failing = screenFor(Single.error(IllegalStateException("offline")))

        // Only news messages and a failed load each close the screen exactly once.
        assertEquals(listOf(1, 1), listOf(onlyNews.exits, failing.exits))
        // Neither case shows a page.
        assertEquals(emptyList<String>(), onlyNews.shown + failing.shown)
    }
}
