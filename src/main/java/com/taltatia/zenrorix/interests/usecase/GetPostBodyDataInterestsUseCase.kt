/*
 * Builds a URL-encoded form body that describes the current user session, app, screen, device and
 * network. run reads each injected provider on every call and writes the values into the params
 * map under dotted keys such as "app.name". It then turns the map into JSON, URL-encodes it as the
 * trackingOverride value and prefixes the URL-encoded installation id. Because every value is
 * fetched again inside run, the body reflects state at call time and not at construction.
 */
package com.taltatia.zenrorix.interests.usecase

import com.taltatia.common.app.ApplicationInfo
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.tracking.GoogleAdvertiserIdProvider
import com.taltatia.common.util.DeviceUtils
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.getScreenId
import com.taltatia.zenrorix.tracking.screen.getScreenName
import com.taltatia.network.connectivity.NetworkConfiguration
import com.taltatia.network.connectivity.NetworkConfigurationProvider
import com.taltatia.network.connectivity.NetworkType

import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale

class GetPostBodyDataInterestsUseCase(
        private val applicationInfo: ApplicationInfo,
        private val deviceUtils: DeviceUtils,
        private val installationManager: InstallationManager,
        private val cognitoRepository: CognitoRepository,
        private val networkConfigurationProvider: NetworkConfigurationProvider,
        private val screenTrackingManager: ScreenTrackingManager,
        private val googleAdvertiserIdProvider: GoogleAdvertiserIdProvider,
        private val jsonSerializer: JsonSerializer
) {

    /**
     * Computed once per instance: the name is lower-cased with the US locale and all whitespace is
     * stripped, so "My App" becomes "myapp".
     */
    private val appName: String = applicationInfo.getName().toLowerCase(Locale.US).replace("\\s".toRegex(), "")

    /**
     * This map is kept between calls to run; each call overwrites the same fixed set of keys, so
     * no stale keys build up.
     */
    private val params: MutableMap<String, Any> = HashMap()

    private fun urlEncode(o: Any): String {
        // Encodes the value's toString() as UTF-8 form data, so a space becomes "+" and "{"
        // becomes "%7B".
        return URLEncoder.encode(o.toString(), "UTF-8")
    }

    fun run(): String {

        params["user_session.advertising_id"] = googleAdvertiserIdProvider.getAdvertiserId()
        // A missing cached id is sent as an empty string, so the key is always present.
        params["user_session.taltatia_user_id"] = cognitoRepository.getCachedCognitoId() ?: ""
        params["user_session.taltatia_install_id"] = installationManager.getInstallationOrSessionId()

        params["app.name"] = appName
        params["app.version"] = applicationInfo.getVersion()
        params["app.build"] = applicationInfo.getVersionCode().toString()

        params["screen.name"] = getScreenName(screenTrackingManager.getCurrentScreen())
        params["screen.uuid"] = getScreenId(screenTrackingManager.getCurrentScreen())
        params["screen.source"] = getScreenName(screenTrackingManager.getPreviousScreen())

        params["device.manufacturer"] = deviceUtils.deviceManufacturer
        params["device.model"] = deviceUtils.deviceModel
        params["device.user_locale"] = Locale.getDefault().toString()

        val configuration: NetworkConfiguration = networkConfigurationProvider.getNetworkConfiguration()

        // On mobile this is the subtype's friendly name, or "UNKNOWN" when no subtype is reported.
        // Otherwise it is the enum constant's name, for example "WiFi".
        params["network.type"] = if (configuration.getCurrentNetworkType() === NetworkType.Mobile) {
            configuration.getMobileNetworkType()?.getUserFriendlyName() ?: "UNKNOWN"
        } else {
            configuration.getCurrentNetworkType().name
        }
        // This is true whenever a mobile subtype is reported, even if the current network type is
        // not Mobile.
        params["network.cellular"] = configuration.getMobileNetworkType() != null
        params["network.wifi"] = configuration.getCurrentNetworkType() === NetworkType.WiFi
        params["network.carrier"] = configuration.getMobileOperatorName() ?: "UNKNOWN"

        // toMap() passes a copy to the serializer, so the serializer never holds the reused params
        // map.
        val serializedParams: String = jsonSerializer.toJson(params.toMap())
        val base64SerializedParams: String = urlEncode(serializedParams)

        // The installation id appears twice: once here as its own parameter and once inside the
        // encoded JSON.
        return "userInstallationId=" + urlEncode(installationManager.getInstallationOrSessionId()) +
                "&trackingOverride=" + base64SerializedParams + ""
    }
}
