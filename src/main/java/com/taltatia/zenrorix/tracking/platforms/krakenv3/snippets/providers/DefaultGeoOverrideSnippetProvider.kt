package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers

import android.content.Context
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.location.LocationHelper
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet

/**
 * Returns user location, and when user location is unavailable or absent, then default location
 * denoted in resources is used.
 *
 * This is a special geo snippet provider intended for use with the [GeoOverrideSnippet] only, and should not be used everywhere.
 *
 * @param context Android host context
 *
 * @param locationProvider Helper class managing the user location in this app.
 */

@ApplicationScope
class DefaultGeoOverrideSnippetProvider(
    context: Context,
    private val locationProvider: LocationHelper
) : SnippetProvider<GeoOverrideSnippet> {

    val defaultGeoOverrideSnippet = GeoOverrideSnippet(
            context.getString(R.string.default_lat).toDouble(),
            context.getString(R.string.default_lng).toDouble())

    /**
     * Always returns current geo location (if available) or the default location if absent.
     */
    override val snippet: GeoOverrideSnippet
        get() {
            // Read on every access, so a location that becomes available later is used without
            // recreating the provider.
            locationProvider.userLocation?.let {
                return GeoOverrideSnippet(it.latitude, it.longitude)
            }
            // The same cached default instance is returned each time no location is known.
            return defaultGeoOverrideSnippet
        }

}
