/*
 * Builds the user session, test and geo snippet providers over a SharedPreferencesStorage on the
 * Robolectric application and over JDK proxies made by fake. Each proxy answers one method name
 * with a fixed value and throws for any other. Tests read a provider's snippet property more than
 * once and change the opt-out flag, experiment list or location between reads. A changed result
 * shows the snippet reflects the inputs at read time. The test snippet is also serialized through
 * KrakenEventTypeAdapterFactory to check its JSON keys.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.taltatia.api.model.hal.Experiment
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.GeoSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PIIUserSessionSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PrivacyAwareUserSessionSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TestSnippetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * What the user session, test and geo snippets of a Kraken v3 event carry.
 */
@RunWith(RobolectricTestRunner::class)
class KrakenV3SnippetProvidersTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Writes go to the application's shared preferences, which both session providers read through
     * this same instance.
     */
    private val settings = SharedPreferencesStorage(context)

    /**
     * Any call other than getInstallationOrSessionId throws, so the test fails if a provider needs
     * more from InstallationManager.
     */
    private val installation = fake(InstallationManager::class.java, "getInstallationOrSessionId" to "i-1")
    private val cognito = fake(CognitoRepository::class.java, "getCachedCognitoId" to "u-1")

    @Test
    fun optedOutUsersSendOnlySessionAndInstallIdsInThePrivacyAwareSnippet() {
        // The account id comes from preferences under this key, not from the Cognito repository.
        settings.saveStringValue("PREFS_TALTATIA_ACCOUNT_ID", "acc-1")
        val privacyAware = PrivacyAwareUserSessionSnippetProvider(installation, cognito, settings)
        val pii = PIIUserSessionSnippetProvider(installation, cognito, settings)

        // This read happens before the opt-out flag is set, so userId and accountId are still
        // present.
        val before = privacyAware.snippet
        assertEquals("u-1", before.userId)
        assertEquals("acc-1", before.accountId)

        // The providers hold this same storage, so their next read sees the flag.
        settings.saveBooleanValue("isOptedOut", true)
        val after = privacyAware.snippet
        assertEquals("i-1", after.installId)
        // The session id is unchanged, so the opt-out removes only the user, account and
        // advertising ids.
        assertEquals(before.sessionId, after.sessionId)
        assertNull(after.userId)
        assertNull(after.accountId)
        assertNull(after.advertisingId)
        // The PII snippet does not look at the opt-out.
        assertEquals("u-1", pii.snippet.userId)
        assertEquals("acc-1", pii.snippet.accountId)
    }

    @Test
    fun testSnippetListsTheRunningExperimentsAtReadTime() {
        // The proxy returns this mutable list by reference, so items added later appear in the
        // next read of provider.snippet.
        val experiments = mutableListOf<Experiment>()
        val repository = fake(ExperimentsRepository::class.java, "getExperiments" to experiments)
        val provider = TestSnippetProvider(repository)
        assertEquals(0, provider.snippet.experiments.size)

        // The JSON below is expected to carry experiment_id, variation_id and provider for this
        // experiment, but no variation_name.
        experiments += Experiment("exp-1", "Shelf layout", "var-b", null, "apptimize")
        val event = KrakenEvent(
            deliveryChannel = "local", eventName = "app_start", market = "de",
            userPlatformCategory = KrakenEvent.PLATFORM_PHONE
        )
        // The snippet is read after the addition, so it lists exp-1.
        event.snippets.add(provider.snippet)

        val gson = GsonBuilder().registerTypeAdapterFactory(KrakenEventTypeAdapterFactory).create()
        val test = JsonParser.parseString(gson.toJson(event)).asJsonObject["test"].asJsonObject
        val experiment = test["experiments"].asJsonArray.single().asJsonObject
        assertEquals("exp-1", experiment["experiment_id"].asString)
        assertEquals("var-b", experiment["variation_id"].asString)
        assertEquals("apptimize", experiment["provider"].asString)
        assertFalse(experiment.has("variation_name"))
    }

    @Test
    fun geoSnippetIsTheUserLocationElseTheDefaultFromResources() {
        var location: UserLocation? = null
        // The proxy returns the current value of location, so the provider can be checked both
        // with no location and with one.
        val helper = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(LocationHelper::class.java)
        ) { _, method, _ ->
            if (method.name == "getUserLocation") location else throw UnsupportedOperationException(method.name)
        } as LocationHelper
        val provider = GeoSnippetProvider(context, helper)

        // With getUserLocation returning null, the snippet takes the default 52.52, 13.405.
        assertEquals(GeoSnippet(52.52, 13.405), provider.snippet)
        location = UserLocation(48.1, 11.6)
        assertEquals(GeoSnippet(48.1, 11.6), provider.snippet)
    }

    /**
     * type.cast checks the proxy against the requested type. Every other method throws
     * UnsupportedOperationException, including hashCode, equals and toString, which a JDK proxy
     * also routes through its handler.
     */
    private fun <T> fake(type: Class<T>, answer: Pair<String, Any>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.name == answer.first) answer.second else throw UnsupportedOperationException(method.name)
        })
}
