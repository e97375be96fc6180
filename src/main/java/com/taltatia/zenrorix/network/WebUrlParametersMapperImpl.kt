/*
 * Fills the placeholder tokens in a URL with the installation or session id and the user's last
 * known latitude and longitude.
 */
package com.taltatia.zenrorix.network

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper

@ApplicationScope
class WebUrlParametersMapperImpl(private val installationManager: InstallationManager, private val locationHelper: LocationHelper) : WebUrlParametersMapper {

    override fun map(url: String?): String? {
        // A null URL is returned as null, and the location is never read.
        url ?: return url

        val location = locationHelper.userLocation

        // Each constant is used as a regex, which is why its braces are escaped, and every
        // occurrence is replaced. Without a location, "?lat={LATITUDE}" becomes "?lat=".
        return url.replace(Regex(URL_PARAM_UUID), installationManager.getInstallationOrSessionId())
                         .replace(Regex(URL_PARAM_LAT), location?.latitude?.toString() ?: "")
                         .replace(Regex(URL_PARAM_LNG), location?.longitude?.toString() ?: "")
    }

    companion object {

        private const val URL_PARAM_UUID = "\\{UUID\\}"
        private const val URL_PARAM_LAT = "\\{LATITUDE\\}"
        private const val URL_PARAM_LNG = "\\{LONGITUDE\\}"
    }
}
