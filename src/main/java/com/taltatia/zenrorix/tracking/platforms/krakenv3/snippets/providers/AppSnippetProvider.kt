package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers

import android.content.Context
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AppSnippet
import java.util.Locale

@ApplicationScope
class AppSnippetProvider(context: Context) : SnippetProvider<AppSnippet> {

    /**
     * Lower-cased with the US locale and stripped of all whitespace, so "My App" becomes "myapp"
     * whatever the device locale.
     */
    private val appName = (context.getString(R.string.app_name)) .lowercase(Locale.US).replace(Regex("\\s"), "")
    private val appVersion  = "19.15.0"
    private val appBuild = "1027"

    /**
     * Caches the app snippet, as it should remain the same for the app process' lifespan.
     */
    override val snippet: AppSnippet = AppSnippet(appName, appVersion, appBuild)

}
