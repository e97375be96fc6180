/*
 * Builds GetPostBodyDataDynamicViewerUseCase from real settings, storage and serializer objects
 * plus proxy and anonymous fakes, runs it, and unpacks the returned form string into a flat map
 * from JSON key to string. body() creates a new use case on every call and reads the mutable
 * fields then. Each test therefore changes its inputs first: the network configuration, the cached
 * Cognito id or the tracking opt-out setting. The assertions cover app, session, device, screen
 * and network keys, and whether tracking.limited is present.
 */
package com.taltatia.zenrorix.dynamic_viewer

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.taltatia.common.app.ApplicationFeatures
import com.taltatia.common.app.ApplicationInfo
import com.taltatia.common.app.Brand
import com.taltatia.common.app.BuildType
import com.taltatia.common.app.DeliveryChannel
import com.taltatia.common.app.Flavor
import com.taltatia.common.app.Market
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.GoogleAdvertiserIdProvider
import com.taltatia.common.utils.DeviceUtils
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.network.connectivity.MobileNetworkType
import com.taltatia.network.connectivity.NetworkConfiguration
import com.taltatia.network.connectivity.NetworkConfigurationProvider
import com.taltatia.network.connectivity.NetworkType
import com.taltatia.settings.AppSettings
import com.taltatia.settings.storage.SharedPreferencesStorageBackend
import com.taltatia.zenrorix.dynamic_viewer.usecase.GetPostBodyDataDynamicViewerUseCase
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PrivacyAwareUserSessionSnippetProvider
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.net.URLDecoder
import java.util.Locale

/**
 * The dynamic (web) brochure viewer is opened with a form body that carries the app's tracking
 * context as URL-encoded JSON: app, session, device, screen and network, and a limited-tracking
 * flag once the user opted out.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicViewerPostBodyTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Uses the default shared preferences file name (package name plus "_preferences"), the same
     * file PreferenceManager.getDefaultSharedPreferences opens.
     */
    private val backend = SharedPreferencesStorageBackend(context, context.packageName + "_preferences")
    /**
     * The same backend is passed for all nine storage parameters, so every settings group reads
     * and writes that one preferences file.
     */
    private val settings = AppSettings(false, backend, backend, backend, backend, backend, backend, backend, backend, backend)
    private val settingsStorage = SharedPreferencesStorage(context)

    /**
     * Of these values the assertions read version "9.1.0" and build 910, which come back as
     * app.version "9.1.0" and app.build "910".
     */
    private val appInfo = ApplicationInfo(
        "de.zenrorix.app", "Zenrorix App", false, Brand.box_impl("zenrorix"), Flavor.ZENRORIX, "9.1.0", 910, "android",
        BuildType.RELEASE, DeliveryChannel("local"), Market.box_impl("de"), Locale.GERMANY, "phone.native", "15", 35,
        ApplicationFeatures(true, true, false, true, true), "agent"
    )

    /**
     * Creates a JDK dynamic proxy for interface T whose every method returns answer(method name)
     * and ignores the arguments. A method with no answer gets null, which throws a
     * NullPointerException if that method returns a primitive, so only object-returning methods
     * may fall through to null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val installation = fake<InstallationManager> { if (it == "getInstallationOrSessionId") "install-1" else null }
    /**
     * Read on every getCachedCognitoId call, so a test can set it before body(). While null, the
     * body still has the user id key, with an empty value.
     */
    private var cognitoId: String? = null
    private val cognito = fake<CognitoRepository> { if (it == "getCachedCognitoId") cognitoId else null }
    /**
     * Only the manufacturer is asserted; every other DeviceUtils method returns null.
     */
    private val device = fake<DeviceUtils> { when (it) { "getDeviceManufacturer" -> "Acme"; "getDeviceModel" -> "Phone 3"; else -> null } }
    private val advertiser = object : GoogleAdvertiserIdProvider { override fun getAdvertiserId(): String? = "ad-7" }
    /**
     * Mutable so a test can switch to a mobile connection before calling body(). The default is
     * WiFi, with the last two constructor arguments null.
     */
    private var network = NetworkConfiguration(true, NetworkType.WiFi, null, null)
    /**
     * Fixed screen data. The current name ends up as screen.name, the previous one as
     * screen.source, and currentScreenId of the current name as screen.uuid.
     */
    private val screens = object : ScreenTrackingManager {
        override fun pushScreen(screenData: TrackableScreenData) {}
        override fun popScreen(): TrackableScreenData? = null
        override fun getCurrentScreenName() = "brochure_viewer"
        override fun getPreviousScreenName() = "shelf"
        override fun currentScreenId(screenName: String) = "id-of-$screenName"
        override fun registerFragment(fragment: Fragment) {}
        override fun unregisterFragment(fragment: Fragment) {}
    }

    /**
     * Runs a freshly built use case and turns its form string back into a map, so each test
     * asserts on plain keys.
     */
    private fun body(): Map<String, String> {
        val useCase = GetPostBodyDataDynamicViewerUseCase(appInfo, device, installation, cognito,
            object : NetworkConfigurationProvider { override fun getNetworkConfiguration() = network },
            PrivacyAwareUserSessionSnippetProvider(installation, cognito, settingsStorage), screens, advertiser,
            JsonSerializer(), settings)
        // run() returns the whole form body as a single string.
        val form = useCase.run()
        // The form is passed as the failure message, so a wrong prefix prints the whole body.
        assertTrue(form, form.startsWith("trackingOverride="))
        // Strips the one form field name, URL-decodes the value as UTF-8 and parses it as a JSON
        // object. The keys are flat dotted names such as "app.name", not nested objects.
        val json = JsonParser.parseString(URLDecoder.decode(form.removePrefix("trackingOverride="), "UTF-8")).asJsonObject
        // asString turns any JSON primitive into its text, so booleans and numbers are compared as
        // strings. A nested object or array value would make asString throw.
        return json.entrySet().associate { (key, value) -> key to value.asString }
    }

    @Test
    fun bodyCarriesTheAppSessionDeviceScreenAndNetwork() {
        val body = body()

        assertEquals("zenrorixapp", body["app.name"])
        assertEquals("9.1.0", body["app.version"])
        assertEquals("910", body["app.build"])
        assertEquals("ad-7", body["user_session.advertising_id"])
        assertEquals("install-1", body["user_session.taltatia_install_id"])
        // With cognitoId still null, the key is present but empty.
        assertEquals("", body["user_session.taltatia_user_id"])
        assertEquals("Acme", body["device.manufacturer"])
        assertEquals("brochure_viewer", body["screen.name"])
        assertEquals("id-of-brochure_viewer", body["screen.uuid"])
        assertEquals("shelf", body["screen.source"])
        // On WiFi the wifi flag is "true", cellular is "false", and the type is the enum
        // constant's name.
        assertEquals(listOf("true", "false", "WiFi"), listOf(body["network.wifi"], body["network.cellular"], body["network.type"]))
        // Default settings have no opt-out, so the key is left out entirely rather than sent as
        // "false".
        assertFalse(body.containsKey("tracking.limited"))
    }

    @Test
    fun onMobileTheNetworkTypeIsItsFriendlyNameAndAMissingCarrierIsUnknown() {
        // Mobile 4G with a null last argument. network.type becomes "4G", not the constant name
        // _4G, and network.carrier falls back to "UNKNOWN".
        network = NetworkConfiguration(true, NetworkType.Mobile, MobileNetworkType._4G, null)
        // A cached Cognito id now fills user_session.taltatia_user_id in place of the empty value.
        cognitoId = "cognito-3"
        val body = body()

        assertEquals(listOf("false", "true", "4G", "UNKNOWN"),
            listOf(body["network.wifi"], body["network.cellular"], body["network.type"], body["network.carrier"]))
        assertEquals("cognito-3", body["user_session.taltatia_user_id"])
    }

    @Test
    fun optedOutUsersAreMarkedAsLimitedTracking() {
        // Written through AppSettings into the shared preferences backend; the use case built by
        // body() reads it from there.
        settings.tracking.isTrackingOptOut = true

        assertEquals("true", body()["tracking.limited"])
    }
}
