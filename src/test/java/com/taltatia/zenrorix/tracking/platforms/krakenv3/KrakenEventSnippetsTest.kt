/*
 * Serializes KrakenEvent objects through a Gson set up with KrakenEventTypeAdapterFactory, then
 * parses the output back into a JsonObject so the assertions check the written keys and JSON
 * types. The first two tests cover layout: snippets appear as top-level objects and an empty
 * custom block is left out. The middle three tests drive InstanceIdProvider, whose state links an
 * offer impression to a later engagement for the same content. Each test builds its own provider,
 * so no pairing carries over between tests. The last test reads market, channel, environment and
 * platform category from KrakenEventProviderImpl, with DeviceUtils answered by a reflective proxy.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.taltatia.common.utils.DeviceUtils
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AdSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AppSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.DeviceSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.NetworkSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserSessionSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.AppSnippetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * How a compound Kraken v3 event is written: each snippet becomes a top-level object named by
 * its objectFieldName, and the impression/engagement pairing of instance ids.
 */
@RunWith(RobolectricTestRunner::class)
class KrakenEventSnippetsTest {

    /**
     * Every test serializes through this one instance, and the layout assertions depend on the
     * adapter factory registered here.
     */
    private val gson = GsonBuilder().registerTypeAdapterFactory(KrakenEventTypeAdapterFactory).create()

    /**
     * Builds a bare event with a fixed market, channel and phone category. Each test then adds its
     * own snippets and custom attributes.
     */
    private fun event(name: String) = KrakenEvent(
        deliveryChannel = "app", eventName = name, market = "de",
        userPlatformCategory = KrakenEvent.PLATFORM_PHONE
    )

    @Test
    fun compoundEventCarriesEachSnippetAsTopLevelObject() {
        // No category is passed in, yet the output is expected to carry event_category time_series
        // for brochure_view_update.
        val event = event("brochure_view_update")
        // AppSnippetProvider reads the Robolectric application, so the name, version and package
        // asserted below come from the test app.
        event.snippets.add(AppSnippetProvider(RuntimeEnvironment.getApplication()).snippet)
        event.snippets.add(DeviceSnippet(manufacturer = "acme", model = "one", userLocale = "de_DE"))
        event.snippets.add(GeoSnippet(52.5, 13.4))
        event.snippets.add(NetworkSnippet(wifi = true, cellular = false, type = "WiFi"))
        event.snippets.add(UserSessionSnippet(sessionId = "s-1", installId = "i-1", userId = "u-1"))
        // The two attributes have different types so both conversions can be checked: the Int
        // stays numeric and the Boolean is written as the string "true".
        event.putCustomAttribute("page", 3)
        event.putCustomAttribute("zoomed", true)

        // The round trip through JsonParser lets the assertions read the serialized keys rather
        // than the Kotlin properties.
        val json = JsonParser.parseString(gson.toJson(event)).asJsonObject

        assertEquals("brochure_view_update", json["event_name"].asString)
        assertEquals("time_series", json["event_category"].asString)
        assertEquals("phone.native", json["user_platform_category"].asString)
        // The in-memory snippets list must not appear as a key. Its entries show up only under
        // their own names, such as app, device and geo.
        assertFalse(json.has("snippets"))
        val app = json["app"].asJsonObject
        assertEquals("zenrorix", app["name"].asString)
        assertEquals("19.15.0", app["version"].asString)
        assertEquals("com.taltatia.zenrorix", app["package_name"].asString)
        // The snippet's objectFieldName becomes the key and is not written as a field inside the
        // object.
        assertFalse(app.has("objectFieldName"))
        assertEquals("de_DE", json["device"].asJsonObject["user_locale"].asString)
        assertEquals(52.5, json["geo"].asJsonObject["lat"].asDouble, 0.0)
        assertEquals(true, json["network"].asJsonObject["wifi"].asBoolean)
        val session = json["user_session"].asJsonObject
        assertEquals("s-1", session["session_id"].asString)
        // On output, installId is renamed taltatia_install_id and userId is renamed
        // taltatia_user_id.
        assertEquals("i-1", session["taltatia_install_id"].asString)
        assertEquals("u-1", session["taltatia_user_id"].asString)
        // Int keeps its JSON type, Boolean is written as a string.
        val custom = json["custom"].asJsonObject
        assertEquals(3, custom["page"].asInt)
        assertEquals("true", custom["zoomed"].asJsonPrimitive.asString)
        assertEquals(true, custom["zoomed"].asJsonPrimitive.isString)
    }

    @Test
    fun emptyCustomBlockIsDropped() {
        // This event has no snippets and no custom attributes. Both keys are expected to be absent
        // rather than written empty.
        val json = JsonParser.parseString(gson.toJson(event("session_start"))).asJsonObject
        assertFalse(json.has("custom"))
        assertFalse(json.has("snippets"))
    }

    @Test
    fun offerEngagementTakesTheInstanceIdOfItsImpression() {
        // InstanceIdProvider keeps state between calls, so the impression and the engagement must
        // go through the same instance for the pairing to happen.
        val provider = InstanceIdProvider()
        val impression = event("offer_impression")
        impression.snippets.add(ContentEngagementSnippet(contentId = "offer-7", contentType = "offer"))
        impression.snippets.add(AdSnippet("offer-7", "shelf", "native"))
        // Processing the impression first is what lets the later engagement for offer-7 pick up
        // this impression's uuid.
        provider.setInstanceId(impression)

        val engagement = event("offer_engagement")
        engagement.snippets.add(AdSnippet("offer-7", "shelf", "native"))
        engagement.snippets.add(ContentEngagementSnippet(contentId = "offer-7", contentType = "offer"))
        provider.setInstanceId(engagement)

        // The test expects setInstanceId to leave an AdSnippet as the last element of the
        // engagement's list. That snippet carries the impression's uuid, even though a
        // ContentEngagementSnippet was added after the ad snippet.
        val ad = engagement.snippets.last() as AdSnippet
        assertEquals(impression.uuid, ad.instance)
        // The impression's own ad snippet carries the impression's uuid as well.
        assertEquals(impression.uuid, (impression.snippets.last() as AdSnippet).instance)
    }

    @Test
    fun engagementWithoutImpressionGetsNoInstanceId() {
        val provider = InstanceIdProvider()
        val engagement = event("offer_engagement")
        // The ad snippet starts with the instance "stale". With no earlier impression for offer-9
        // it is expected to end up null, so a preset value is cleared rather than kept.
        engagement.snippets.add(AdSnippet("offer-9", "shelf", "native", instance = "stale"))
        engagement.snippets.add(ContentEngagementSnippet(contentId = "offer-9", contentType = "offer"))
        provider.setInstanceId(engagement)

        assertNull((engagement.snippets.last() as AdSnippet).instance)
    }

    @Test
    fun otherEventsAreLeftAlone() {
        val provider = InstanceIdProvider()
        val other = event("search")
        // Here a preset instance survives. For an event name other than offer impression or
        // engagement, the list is expected to be unchanged and "keep" to reach the JSON.
        val ad = AdSnippet("x", "p", "f", instance = "keep")
        other.snippets.add(ad)
        provider.setInstanceId(other)
        assertEquals(listOf(ad), other.snippets)
        assertEquals("keep", JsonParser.parseString(gson.toJson(other)).asJsonObject["ad"].asJsonObject["instance"].asString)
    }

    @Test
    fun eventsCarryTheAppsMarketAndChannelAndOnlyBrochureEngagementGoesToStage() {
        var phone = true
        // A JDK dynamic proxy implementing DeviceUtils answers isSmartphone from the mutable phone
        // variable. It throws for any other method, so the test fails if the provider calls
        // anything else.
        val device = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceUtils::class.java)) { _, m, _ ->
            if (m.name == "isSmartphone") phone else throw UnsupportedOperationException(m.name)
        } as DeviceUtils
        // Market and delivery channel are read from the Robolectric application. The assertions
        // below expect de and local.
        val provider = KrakenEventProviderImpl(RuntimeEnvironment.getApplication(), device)

        val json = JsonParser.parseString(gson.toJson(provider.getKrakenEvent("session_start"))).asJsonObject
        assertEquals("de", json["market"].asString)
        assertEquals("local", json["delivery_channel"].asString)
        assertEquals("p", json["environment"].asString)
        assertEquals("phone.native", json["user_platform_category"].asString)
        // Only brochure_engagement is expected to get environment "s". brochure_impression and
        // session_start both get "p".
        assertEquals("s", provider.getKrakenEvent("brochure_engagement").environment)
        assertEquals("p", provider.getKrakenEvent("brochure_impression").environment)

        phone = false
        // The device kind is read once, when the provider is built.
        assertEquals("phone.native", provider.getKrakenEvent("x").userPlatformCategory)
        // This provider is built after the flip, so it asks the proxy again, gets false and
        // reports the tablet category.
        assertEquals("tablet.native", KrakenEventProviderImpl(RuntimeEnvironment.getApplication(), device)
            .getKrakenEvent("x").userPlatformCategory)
    }
}
