/*
 * Tests WebActivity in the BaseGraphApp graph, with a fake OptOutHandler and a
 * WebUrlParametersMapper that appends "?lang=de", both injected through the injectScreen hook.
 * EXTRA_TYPE 0 loads the imprint URL under the title "About us" and pushes a screen named imprint.
 * EXTRA_TYPE 3 shows the handler's HTML and routes links to the handler. A bare EXTRA_URL with
 * EXTRA_UP_INTENT opens with an empty title, and Up starts that intent. Loaded URLs and data are
 * read from Robolectric's WebView shadow.
 */
package com.taltatia.zenrorix.navigation

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.network.WebUrlParametersMapper
import com.taltatia.zenrorix.tracking.OptOutHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseGraphApp::class)
class WebActivityTest {

    private val app get() = ApplicationProvider.getApplicationContext<BaseGraphApp>()
    /**
     * URLs the handler accepted, in the order they came.
     */
    private val handled = mutableListOf<String>()

    private val optOutHandler = object : OptOutHandler {
        // Accepts only URLs containing "/opt-", records them and returns true to claim them as
        // handled.
        override fun handleUrl(url: String, activity: Activity): Boolean = url.contains("/opt-").also { if (it) handled.add(url) }
        // The link uses the handler's own constant, so following it must come back through
        // handleUrl.
        override fun getOptOutHtml() = "<a href='${OptOutHandler.Companion.URL_AGOF_OPT_OUT}'>agof</a>"
    }

    private fun open(intent: Intent): WebActivity {
        // The hook is set before building, because injection reads it while the activity is
        // created.
        app.injectScreen = {
            WebActivity_MembersInjector.injectOptOutHandler(it as WebActivity, optOutHandler)
            WebActivity_MembersInjector.injectWebUrlParametersMapper(it, WebUrlParametersMapper { url -> "$url?lang=de" })
        }
        val controller = Robolectric.buildActivity(WebActivity::class.java, intent)
        // The theme is applied to the unstarted activity so it is in place before setup runs
        // onCreate.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun aPredefinedPageLoadsItsUrlWithTheAppParametersUnderItsTitleAndScreenName() {
        val activity = open(Intent(ApplicationProvider.getApplicationContext(), WebActivity::class.java).putExtra(WebActivity.EXTRA_TYPE, 0))

        // The mapper's parameter is appended to the predefined page's URL before loading.
        assertEquals("http://localhost:8080/mobile/imprint?lang=de", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("About us", activity.supportActionBar!!.title)
        // The pushed entry is "imprint" followed by a space and a screen id.
        assertTrue(app.log.any { it.startsWith("push imprint ") })
    }

    @Test
    fun theOptOutPageShowsTheHandlersHtmlAndHandsItsLinksToTheHandler() {
        val activity = open(Intent().putExtra(WebActivity.EXTRA_TYPE, 3))
        val webView = activity.findViewById<WebView>(R.id.webView)

        assertEquals(optOutHandler.optOutHtml, shadowOf(webView).lastLoadDataWithBaseURL.data)
        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, OptOutHandler.Companion.URL_AGOF_OPT_OUT))
        // An ordinary URL is refused by the handler, so the client lets the WebView load it and
        // handled stays at the single opt-out URL.
        assertEquals(false, client.shouldOverrideUrlLoading(webView, "http://localhost:8080/mobile/imprint"))
        assertEquals(listOf(OptOutHandler.Companion.URL_AGOF_OPT_OUT), handled)
    }

    @Test
    fun anyUrlWithoutTitleOpensUntitledAndUpGoesToTheScreenTheLinkNamed() {
        val up = Intent(ApplicationProvider.getApplicationContext(), UpTarget::class.java)
        val activity = open(Intent().putExtra(WebActivity.EXTRA_URL, "http://localhost:8080/offer").putExtra(WebActivity.EXTRA_UP_INTENT, up))

        assertEquals("http://localhost:8080/offer?lang=de", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("", activity.supportActionBar!!.title)
        // Selecting the home item acts as Up: it starts the given intent and finishes.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertEquals(up.component, shadowOf(activity).nextStartedActivity.component)
        assertTrue(activity.isFinishing)
    }
}

/**
 * Exists only to give the Up intent a component to compare.
 */
class UpTarget : Activity()
