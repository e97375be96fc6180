/*
 * Builds InterestPickerViewModel from real GetPostBodyDataUseCase and GetParametersUseCase over
 * SharedPreferencesStorage, with a stubbed NetworkConfiguration and proxies that answer fixed
 * values by method name. Trampoline schedulers run the use cases inline, and idling the main
 * looper delivers the NavigationUrl. Its url carries location, session id, the title flag and the
 * opt-out as query parameters. Its postData is a form-encoded body whose trackingOverride is a
 * JSON object. The last test checks that InterestOnboardingViewModel clears its onboarding flag
 * and emits the enter and confirm events.
 */
package com.taltatia.zenrorix.interests

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.network.connectivity.MobileNetworkType
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.interests.model.NavigationUrl
import com.taltatia.zenrorix.interests.usecase.GetParametersUseCase
import com.taltatia.zenrorix.interests.usecase.GetPostBodyDataUseCase
import com.taltatia.zenrorix.network.NetworkConfiguration
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.interests.InterestOnBoardingEnter
import com.taltatia.zenrorix.tracking.events.interests.InterestsUserConfirmButton
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.net.URLDecoder

/**
 * The interest picker: the web page's address carries the user's location, session and opt-out;
 * its POST body carries the tracking values the page reports with.
 */
@RunWith(RobolectricTestRunner::class)
class InterestsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Preference storage shared with the use cases, so flags saved by a test are what they read.
     */
    private val settings = SharedPreferencesStorage(context)
    private val schedulers = object : SchedulersProvider() {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
    }

    /**
     * Answers each method by its name from answers, whatever the arguments; names not listed
     * return null.
     */
    private fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> answers.toMap()[m.name] } as T

    /**
     * isConnected follows the type; mobile type and carrier may be null, as on WiFi.
     */
    private fun network(type: NetworkConfiguration.Type, mobile: MobileNetworkType?, carrier: String?) = object : NetworkConfiguration {
        override fun isConnected() = type != NetworkConfiguration.Type.Disconnected
        override fun getType() = type
        override fun getMobileNetworkType() = mobile
        override fun getMobileNetworkName() = carrier
    }

    private fun pickerAddress(showTitle: Boolean, network: NetworkConfiguration, location: UserLocation?): NavigationUrl {
        // The id contains a space so the tests can check its encoding, as "inst+1" in the url and
        // decoded again in the body.
        val installation = fake(InstallationManager::class.java, "getInstallationOrSessionId" to "inst 1")
        val viewModel = InterestPickerViewModel(context,
            GetPostBodyDataUseCase(context, installation, fake(CognitoRepository::class.java, "getCachedCognitoId" to "eu:id"), network, schedulers,
                fake(ScreenTrackingManager::class.java, "getCurrentScreenName" to "interests", "currentScreenId" to "uuid-1")),
            GetParametersUseCase(context, fake(LocationHelper::class.java, "getUserLocation" to location), installation, settings, schedulers))
        // showTitle becomes the showTitle query parameter.
        viewModel.init(showTitle)
        // Runs the work queued on the main looper so the posted value is there before it is read.
        ShadowLooper.idleMainLooper()
        // Fails if init produced no address.
        return viewModel.interestPickerPostData.value!!
    }

    @Test
    fun thePickerPageIsAskedForWithTheUsersLocationSessionAndTrackingValues() {
        // Any mobile type works; network.type must carry its userFriendlyName.
        val mobile = MobileNetworkType.values().first()

        val address = pickerAddress(true, network(NetworkConfiguration.Type.Mobile, mobile, "Carrier"), UserLocation(52.52, 13.4, null))

        // Parameters follow a fixed order: lat, lng, sessionId, showTitle, partner; trackingOptOut
        // is absent when not opted out.
        assertEquals(context.getString(R.string.interests_picker_url) + "?lat=52.52&lng=13.4&sessionId=inst+1&showTitle=true&partner=zenrorix", address.url)
        // Splits the form body into decoded key/value pairs.
        val body = address.postData.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals("inst 1", body["userInstallationId"])
        val tracking = JSONObject(body["trackingOverride"]!!)
        assertEquals("eu:id", tracking.getString("user_session.taltatia_user_id"))
        assertEquals("interests", tracking.getString("screen.name"))
        assertEquals("uuid-1", tracking.getString("screen.uuid"))
        assertEquals(mobile.userFriendlyName, tracking.getString("network.type"))
        // A mobile connection sets cellular true and wifi false.
        assertTrue(tracking.getBoolean("network.cellular"))
        assertFalse(tracking.getBoolean("network.wifi"))
        assertEquals("Carrier", tracking.getString("network.carrier"))
    }

    @Test
    fun anOptedOutUserWithoutLocationOnWifiIsAskedForAsSuch() {
        // The isOptedOut flag appends trackingOptOut=true.
        settings.saveBooleanValue("isOptedOut", true)

        val address = pickerAddress(false, network(NetworkConfiguration.Type.WiFi, null, null), null)

        // With no location, lat and lng are sent as 0.
        assertTrue(address.url.endsWith("?lat=0&lng=0&sessionId=inst+1&showTitle=false&partner=zenrorix&trackingOptOut=true"))
        val tracking = JSONObject(URLDecoder.decode(address.postData.substringAfter("trackingOverride="), "UTF-8"))
        assertEquals("WiFi", tracking.getString("network.type"))
        assertTrue(tracking.getBoolean("network.wifi"))
        // The missing carrier is sent as UNKNOWN.
        assertEquals("UNKNOWN", tracking.getString("network.carrier"))
    }

    @Test
    fun theOnboardingPickerIsOfferedOnceAndItsButtonsAreTracked() {
        val notifier = TrackingEventNotifierImpl(schedulers)
        val events = mutableListOf<TrackingEvent>()
        notifier.eventObservable.subscribe { events += it }
        // Set so init offers the onboarding.
        settings.saveBooleanValue("showInterestOnboardingForUser", true)
        val viewModel = InterestOnboardingViewModel_Factory.newInterestOnboardingViewModel(notifier, settings)

        viewModel.init()
        viewModel.confirmButton()

        // Read with default true, so the check passes only if the view model stored false.
        assertFalse(settings.readBooleanValue("showInterestOnboardingForUser", true))
        // Events arrive in call order: enter from init, then confirm.
        assertEquals(listOf(InterestOnBoardingEnter::class.java, InterestsUserConfirmButton::class.java), events.map { it.javaClass })
    }
}
