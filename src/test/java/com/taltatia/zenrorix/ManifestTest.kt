/*
 * Asks the package manager, built by Robolectric from the app's manifest, which activities answer
 * a launch request and which answer browsable view intents, and compares the answers by class
 * name.
 */
package com.taltatia.zenrorix

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The manifest's entry points: the launcher opens the splash screen, and the app's zenrorix://
 * deeplinks (as pushes and web pages send them) reach the deeplink dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
class ManifestTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theLauncherOpensTheSplashScreen() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)

        // The !! turn a missing launch intent or component into a NullPointerException, so the
        // test fails before the assertion can report a name.
        assertEquals("com.taltatia.zenrorix.SplashActivity", launch!!.component!!.className)
    }

    @Test
    fun zenrorixDeeplinksFromABrowserReachTheDispatcherOnly() {
        val deeplink = Intent(Intent.ACTION_VIEW, Uri.parse("zenrorix://brochureviewer/123"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The same path over http works as a control: no activity may claim plain web links, so
        // its list must stay empty.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:8080/brochureviewer/123"))
            .addCategory(Intent.CATEGORY_BROWSABLE)

        val handlers = app.packageManager.queryIntentActivities(deeplink, 0)
            .map { it.activityInfo.name }

        // The list must match exactly, so a second activity that also claims the zenrorix scheme
        // fails the test just as a missing dispatcher does.
        assertEquals(listOf("com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity"), handlers)
        assertEquals(emptyList<String>(), app.packageManager.queryIntentActivities(web, 0).map { it.activityInfo.name })
    }
}
