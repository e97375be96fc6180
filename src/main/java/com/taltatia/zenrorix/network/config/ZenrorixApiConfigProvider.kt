/*
 * Supplies the network layer with base URLs and client credentials. The configuration is built
 * once, on first access, from string resources. Stager settings replace the portal, destinations
 * and content URLs when they are set. Credentials pair a client id from resources with a secret
 * decoded from the image provider's pixel bytes, and are cached after the first call. If decoding
 * throws, the error is logged and an empty secret is cached instead.
 */
package com.taltatia.zenrorix.network.config

import android.content.Context
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.util.Steganography
import com.taltatia.network.config.ApiConfigProvider
import com.taltatia.network.config.ApiConfiguration
import com.taltatia.network.config.ApiCredentials
import com.taltatia.settings.AppSettings

class ZenrorixApiConfigProvider(
    private val context: Context,
    private val encodedImageProvider: EncodedImageProvider,
    private val appSettings: AppSettings
) : ApiConfigProvider {

    /**
     * ApiConfiguration which is loaded lazily.
     * Base urls set in the stager settings take precedence over the bundled ones.
     */
    override val apiConfiguration: ApiConfiguration by lazy {
        val apiAuthUrl = context.getString(R.string.api_auth_url)
        // A non-null stager value wins; otherwise the bundled resource URL is used.
        val portalApi =
            appSettings.stager.portalApi ?: context.getString(R.string.portal_api_base_url)
        val destinationsApi =
            appSettings.stager.destinationsApi ?: context.getString(R.string.destinations_api_base_url)
        val contentApi =
            appSettings.stager.contentApi ?: context.getString(R.string.content_api_base_url)
        val krakenUrl = context.getString(R.string.kraken_url)
        val searchSuggestionsApiBaseUrl = context.getString(R.string.search_suggestions_api_base_url)
        val globalAccountBaseUrl = context.getString(R.string.global_account_base_url)
        val thirdPartyTrackingUrl = context.getString(R.string.third_party_tracking_url)
        val staticWebBaseUrl = context.getString(R.string.static_web_base_url)

        ApiConfiguration(
            apiAuthUrl,
            portalApi,
            destinationsApi,
            contentApi,
            krakenUrl,
            searchSuggestionsApiBaseUrl,
            globalAccountBaseUrl,
            thirdPartyTrackingUrl,
            staticWebBaseUrl
        )
    }

    /**
     * Null until getApiCredentials first builds it. From then on it is reused for the object's
     * lifetime, even when the secret it holds is empty.
     */
    private var apiCredentials: ApiCredentials? = null

    override suspend fun getApiCredentials(): ApiCredentials {
        if (apiCredentials == null) {
            val clientId = context.getString(R.string.content_api_clientid)
            val secretKey = decodeSecretKey()
            apiCredentials = ApiCredentials(clientId, secretKey)
        }

        return apiCredentials!!
    }

    private suspend fun decodeSecretKey(): String {
        return try {
            // Any Throwable from reading the image or from decoding is caught here, so these
            // failures never leave getApiCredentials. The empty string returned below then becomes
            // the cached secret.
            Steganography.decode(encodedImageProvider.getPixelData())
        } catch (e: Throwable) {
            Hipster.e(e, "Could not read api secret key").send()
            "" // todo handle case
        }
    }

}
