/*
 * Opens a URL in a Custom Tab, binding to the Custom Tabs service first so a session callback can
 * push and pop screen tracking while the tab is visible. Each show() unbinds any earlier
 * connection, binds again and launches once the service connects. If binding fails, an unbound tab
 * is launched without tracking.
 */
package com.taltatia.zenrorix.navigation

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.net.Uri

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.content.res.ResourcesCompat

import com.taltatia.common.navigation.CustomTabsHelper
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData

class CustomTabs(
    private val context: Context,
    private val screenTrackingManager: ScreenTrackingManager,
    private val customTabsHelper: CustomTabsHelper
) {
    companion object {
        private val trackableScreen = TrackableScreenData("custom_tab")
    }

    /**
     * Keeps the last successful binding so the next show() can unbind it; it is not cleared after
     * launch.
     */
    private var connection: CustomTabsServiceConnection? = null

    /**
     * The default package comes from the helper on every call and goes unchanged to
     * bindCustomTabsService.
     */
    fun show(url: String, packageName: String? = customTabsHelper.getPackageNameToUse(context)) {
        // Releasing the earlier binding first stops each call from leaving another service
        // connection open.
        connection?.let { context.unbindService(it) }
        connection = null
        val serviceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                val customTabsConnection = object : CustomTabsCallback() {
                    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                        when (navigationEvent) {
                            // tab shown
                            5 -> screenTrackingManager.pushScreen(trackableScreen)
                            // tab hidden
                            6 -> screenTrackingManager.popScreen()
                        }
                    }
                }
                val session = client.newSession(customTabsConnection)
                val uri = Uri.parse(url)

                val customTabsIntent = CustomTabsIntent.Builder(session).run {
                    setToolbarColor(ResourcesCompat.getColor(context.resources, R.color.primary, null))
                    setShowTitle(true)
                    build()
                }
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or Android throws.
                if (context !is Activity) {
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                customTabsIntent.launchUrl(context, uri)
            }

            override fun onServiceDisconnected(name: ComponentName?) {

            }
        }
        // On success nothing opens here; the launch happens only when onCustomTabsServiceConnected
        // runs.
        if (CustomTabsClient.bindCustomTabsService(context, packageName, serviceConnection)) {
            connection = serviceConnection
        } else {
            // This intent has no session, so no navigation events reach screen tracking.
            val fallbackIntent = CustomTabsIntent.Builder().build()
            if (context !is Activity) {
                fallbackIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            fallbackIntent.launchUrl(context, Uri.parse(url))
        }
    }
}
