/*
 * Lists the activities the package manager declares for the app, drops those outside the app's own
 * package and the two that need arguments, then drives each through Robolectric's lifecycle.
 * Failures are collected as messages rather than thrown, so one run names every broken screen at
 * once.
 */
package com.taltatia.zenrorix

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity
import com.taltatia.zenrorix.repository.login.HeadlessLoginGoogleActivity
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
 * Every screen the manifest declares is created, injected by the app's graph and shown, in the
 * started app. Two screens are only opened with their arguments and are left to their own tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ScreensStartTest {

    @After
    fun tearDown() {
        // Clears the global Koin context, so a later test's application can start it again.
        stopKoin()
    }

    @Test
    fun everyDeclaredScreenStartsThroughTheGraph() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val needArguments = setOf(DynamicBrochureViewerActivity::class.java.name, HeadlessLoginGoogleActivity::class.java.name)
        // The prefix filter drops every declared activity whose class name lies outside the app's
        // package.
        val screens = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities!!.map { it.name }.filter { it !in needArguments && it.startsWith(app.packageName) }

        // mapNotNull keeps only the error strings: a screen that starts yields null and adds
        // nothing.
        val failed = screens.mapNotNull { name ->
            try {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup()
                // setup() runs the lifecycle up to a visible screen; idling the main looper
                // afterwards runs work the screen posted, so a crash in that work is caught here
                // too.
                shadowOf(Looper.getMainLooper()).idle()
                null
            } catch (e: Exception) {
                "$name: $e"
            }
        }

        assertEquals(emptyList<String>(), failed)
        // Guards against a list that is empty or filtered down too far, where the first assertion
        // would pass without checking anything.
        assertEquals(true, screens.size > 30)
    }
}
