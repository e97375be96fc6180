package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers

import android.content.Context
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.location.LocationHelper
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoSnippet

/**
 * Returns user location, and when user location is unavailable or absent, then default location
 * denoted in resources is used.
 *
 * @param context Android host context
 *
 * @param locationProvider Helper class managing the user location in this app.
 */

@ApplicationScope
class GeoSnippetProvider(
    context: Context,
    private val locationProvider: LocationHelper
) : SnippetProvider<GeoSnippet> {

    val defaultGeoSnippet = GeoSnippet(
            context.getString(R.string.default_lat).toDouble(),
            context.getString(R.string.default_lng).toDouble())

    /**
     * Always returns current geo location (if available) or the default location if absent.
     */
    override val snippet: GeoSnippet
        get() {
            // Checked on each access; the resource default applies only while userLocation is
            // null.
            locationProvider.userLocation?.let {
                return GeoSnippet(it.latitude, it.longitude)
            }
            return defaultGeoSnippet
        }

}
