/*
 * Gathers user, app, screen, device and network details into a flat map with dotted keys and turns
 * that map into a form-encoded string. Inside fromCallable the shared params map is refilled with
 * current values. The map step then serializes it with JSONObject and places it, encoded, in the
 * trackingOverride field after the encoded userInstallationId field. Work is subscribed on the IO
 * scheduler and the result is observed on the UI scheduler.
 */
package com.taltatia.zenrorix.interests.usecase

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.taltatia.common.installation.InstallationManager
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.network.NetworkConfiguration
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.platforms.mam.GoogleAdvertiserIdHelper
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import io.reactivex.Single
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Locale

/**
 * Builds the URL-encoded POST body carrying the internal tracking information (user_session).
 */
class GetPostBodyDataUseCase(
    context: Context,
    private val installationManager: InstallationManager,
    private val cognitoRepository: CognitoRepository,
    private val networkConfiguration: NetworkConfiguration,
    private val schedulersProvider: SchedulersProvider,
    private val screenTrackingManager: ScreenTrackingManager
) {
    /**
     * The app name is lowercased with the US locale and stripped of all whitespace, so "My App"
     * becomes "myapp".
     */
    private val appName =
        Regex("\\s").replace(context.getString(R.string.app_name).lowercase(Locale.US), "")

    /**
     * The same map is kept across calls, and each run overwrites the same keys rather than
     * building a new map.
     */
    private val params = HashMap<String, Any?>()

    @SuppressLint("CheckResult")
    fun run(): Single<String> {
        return Single.fromCallable {
            // apply returns the map itself, which becomes the Single's value that JSONObject
            // serializes in the map step.
            params.apply {
                this["user_session.advertising_id"] =
                    GoogleAdvertiserIdHelper.getInstance().advertiserId
                // When no Cognito ID is cached, this is sent as an empty string.
                this["user_session.taltatia_user_id"] = cognitoRepository.cachedCognitoId ?: ""
                this["user_session.taltatia_install_id"] =
                    installationManager.installationOrSessionId
                this["app.name"] = appName
                // The version and build are fixed literals, not read from the installed package.
                this["app.version"] = "19.15.0"
                this["app.build"] = "1027"

                this["screen.name"] = screenTrackingManager.currentScreenName
                // The UUID is looked up by the current screen name, which is read again here
                // rather than reused from the line above.
                this["screen.uuid"] = screenTrackingManager
                    .currentScreenId(screenTrackingManager.currentScreenName)
                this["screen.source"] = screenTrackingManager.previousScreenName

                this["device.manufacturer"] = Build.MANUFACTURER
                this["device.model"] = Build.MODEL
                this["device.user_locale"] = Locale.getDefault().toString()

                // On a mobile connection this reports the mobile type's userFriendlyName, or
                // UNKNOWN if none is available. Otherwise it reports the name of the Type enum
                // value.
                this["network.type"] =
                    if (networkConfiguration.getType() == NetworkConfiguration.Type.Mobile) {
                        networkConfiguration.getMobileNetworkType()?.userFriendlyName ?: "UNKNOWN"
                    } else {
                        networkConfiguration.getType().name
                    }
                // This is true whenever a mobile network type is reported, regardless of what
                // getType() returns.
                this["network.cellular"] =
                    networkConfiguration.getMobileNetworkType() != null
                this["network.wifi"] =
                    networkConfiguration.getType() == NetworkConfiguration.Type.WiFi
                // Falls back to UNKNOWN when no mobile network name is available.
                this["network.carrier"] =
                    networkConfiguration.getMobileNetworkName() ?: "UNKNOWN"
            }
        }.map {
            "userInstallationId=" + encode(installationManager.installationOrSessionId) +
                    "&trackingOverride=" + encode(JSONObject(it))
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())

    }

    /**
     * Encodes the passed [obj] to make it URL-compatible.
     */
    private fun encode(obj: Any): String {
        // For the JSON payload, braces, quotes and colons are all percent-encoded, for example '{'
        // becomes %7B.
        return URLEncoder.encode(obj.toString(), "UTF-8")
    }
}
