/*
 * Builds a request body of the form "trackingOverride=<URL-encoded JSON>" describing the app, the
 * user session, the device, the current and previous screen and the network. run() clears the
 * shared params map, fills it from the injected providers, then serializes a copy of the map to
 * JSON and URL-encodes it. The map is an instance field reused across calls, so each call starts
 * by emptying it.
 */
package com.taltatia.zenrorix.dynamic_viewer.usecase

import com.taltatia.common.app.ApplicationInfo
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.tracking.GoogleAdvertiserIdProvider
import com.taltatia.common.utils.DeviceUtils
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PrivacyAwareUserSessionSnippetProvider
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.network.connectivity.NetworkConfigurationProvider
import com.taltatia.network.connectivity.NetworkType
import com.taltatia.settings.AppSettings

import java.net.URLEncoder
import java.util.Locale

class GetPostBodyDataDynamicViewerUseCase(
    private val applicationInfo: ApplicationInfo,
    private val deviceUtils: DeviceUtils,
    private val installationManager: InstallationManager,
    private val cognitoRepository: CognitoRepository,
    private val networkConfigurationProvider: NetworkConfigurationProvider,
    private val userSessionSnippetProvider: PrivacyAwareUserSessionSnippetProvider,
    private val screenTrackingManager: ScreenTrackingManager,
    private val googleAdvertiserIdProvider: GoogleAdvertiserIdProvider,
    private val jsonSerializer: JsonSerializer,
    private val appSettings: AppSettings
) {

    /**
     * Holds the key/value pairs for the current run(). Keys are dotted names, and values may be
     * null when a provider returns null.
     */
    private val params = hashMapOf<String, Any?>()

    /**
     * Encodes the value's toString() as UTF-8 form data, so a space becomes "+" and "{" becomes
     * "%7B".
     */
    private fun Any.urlEncode() = URLEncoder.encode(toString(), "UTF-8")

    fun run(): String {
        val trackingOptout = appSettings.tracking.isTrackingOptOut
        // The map survives between calls. Without this clear, a key set only conditionally, such
        // as tracking.limited, would carry over into a later call where opt-out is false.
        params.clear()

        // Lowercases with a fixed locale and strips every whitespace character, so "My App"
        // becomes "myapp".
        val appName = applicationInfo.name.lowercase(Locale.US).replace(
            "\\s".toRegex(),
            ""
        )

        // App params
        params["user_platform_os"] = applicationInfo.platform
        params["user_platform_category"] = applicationInfo.userPlatformCategory
        params["user_session.advertising_id"] = googleAdvertiserIdProvider.getAdvertiserId()
        params["user_session.session_id"] = userSessionSnippetProvider.snippet.sessionId
        // Uses an empty string when no cached id exists, so the key is always present.
        params["user_session.taltatia_user_id"] = cognitoRepository.getCachedCognitoId() ?: ""
        params["user_session.taltatia_install_id"] =
            installationManager.getInstallationOrSessionId()
        params["app.name"] = appName
        params["app.version"] = applicationInfo.version
        params["app.build"] = applicationInfo.versionCode.toString()

        // Device and screen params
        params["device.manufacturer"] = deviceUtils.getDeviceManufacturer()
        params["device.model"] = deviceUtils.getDeviceModel()
        params["device.user_locale"] = Locale.getDefault().toString()
        params["screen.name"] = screenTrackingManager.currentScreenName
        // The id is looked up by the same current screen name that is stored under screen.name.
        params["screen.uuid"] = screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName)
        params["screen.source"] = screenTrackingManager.previousScreenName

        networkConfigurationProvider.getNetworkConfiguration().let { networkConfiguration ->
            params["network.wifi"] = networkConfiguration.currentNetworkType == NetworkType.WiFi
            params["network.carrier"] = networkConfiguration.mobileOperatorName ?: "UNKNOWN"
            // True whenever any mobile network type is reported, even if the current connection is
            // WiFi.
            params["network.cellular"] = networkConfiguration.mobileNetworkType != null
            // For Mobile, this uses the mobile subtype's friendly name, or "UNKNOWN" if there is
            // no subtype. Any other type falls back to the enum constant's name, e.g. "WiFi".
            params["network.type"] = if (networkConfiguration.currentNetworkType ==
                NetworkType.Mobile
            ) {
                networkConfiguration.mobileNetworkType?.userFriendlyName ?: "UNKNOWN"
            } else {
                networkConfiguration.currentNetworkType.name
            }
        }

        // The key is added only on opt-out. Otherwise it is absent rather than false.
        if (trackingOptout) {
            params["tracking.limited"] = true
        }

        // toMap() hands the serializer a separate read-only copy instead of the mutable field.
        val dataString = jsonSerializer.toJson(params.toMap())

        return "trackingOverride=${dataString.urlEncode()}"
    }
}
