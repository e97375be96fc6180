/*
 * Wires single Kraken v3 event handlers to a TrackingEventNotifierImpl whose computation scheduler
 * is trampoline, so notifyEvent delivers to subscribed handlers on the calling thread before it
 * returns. The tracker object implements KrakenV3Tracker in memory. Its createEvent builds an
 * event with a fixed market and channel, its sendEvent only appends to sent, and its snippet
 * properties hold fixed values. Where those values appear in the JSON shows which snippets a
 * handler attached. Each test registers one handler, notifies app events, then serializes what
 * reached sent with KrakenEventTypeAdapterFactory. The screen manager reports fixed, distinct
 * current and previous screen names, so tests can tell a handler's own screen name from the
 * current one.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3

import androidx.fragment.app.Fragment
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.onboarding.gdpr.GdprOptInState
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel
import com.taltatia.zenrorix.onboarding.gdpr.Sdks
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemCheckedFromOfferEvent
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.events.GdprShelfSettingAllow
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptOut
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureZoom
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureViewStart
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.BrochureZoomTracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprConsentChangeEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.GdprShelfSettingAllowEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.OfferCheckedFromShoppingListEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers.TrackingOptOutEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AppSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.DeviceSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.TrackingSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserSessionSnippet
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker
import com.taltatia.zenrorix.tracking.platforms.viewtracking.TrackingSession
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Events notified through TrackingEventNotifier reach the Kraken v3 handlers, which build the
 * compound event for the tracker.
 */
@RunWith(RobolectricTestRunner::class)
class KrakenV3EventHandlersTest {

    private val gson = GsonBuilder().registerTypeAdapterFactory(KrakenEventTypeAdapterFactory).create()

    /**
     * Collects, in call order, every event a handler passes to sendEvent. JUnit 4 creates a new
     * instance of the test class per test method, so each test starts with an empty list.
     */
    private val sent = mutableListOf<KrakenEvent>()

    private val tracker = object : KrakenV3Tracker {
        // The returned event has no snippets, so every snippet found in the output was added by
        // the handler under test.
        override fun createEvent(topic: String) = KrakenEvent(
            deliveryChannel = "local", eventName = topic, market = "de",
            userPlatformCategory = KrakenEvent.PLATFORM_PHONE
        )

        // The callbacks are never invoked; the tests only need the event captured.
        override fun sendEvent(event: KrakenEvent, onSuccess: (() -> Unit)?, onError: (() -> Unit)?) {
            sent += event
        }

        override fun updateGeoConsent() {}
        override val deviceSnippet = DeviceSnippet("acme", "one", "de_DE")
        override val appSnippet = AppSnippet("zenrorix", "19.15.0", "1027")
        override val geoSnippet = GeoSnippet(52.5, 13.4)
        // The PII and privacy-aware session snippets differ in advertisingId and userId, so a test
        // can tell which one a handler chose. The shopping-list test relies on this when it
        // expects no taltatia_user_id.
        override val PIIUserSessionSnippet = UserSessionSnippet(
            sessionId = "s-1", advertisingId = "ad-1", installId = "i-1", userId = "u-1"
        )
        override val privacyAwareUserSessionSnippet = UserSessionSnippet(sessionId = "s-1", installId = "i-1")
        // Zero coordinates, so an int_lat of 48.1 in the zoom test can only come from the
        // BrochureViewStart location.
        override val defaultGeoOverrideSnippet = GeoOverrideSnippet(0.0, 0.0)
        override val defaultTrackingSnippet = TrackingSnippet(true)
        override val brochureViewerTracker = object : BrochureViewerTracker() {
            override fun handleEvent(event: BrochureTrackingEvent) {}
            // The tracking id is derived from the brochure id, so brochure 7 yields tid-7, which
            // the zoom test expects as engagement_id. Single.just holds the value at creation, so
            // no scheduler is involved in getting it.
            override fun getTrackingIdForBrochureId(brochureId: Long): Single<String> =
                Single.just("tid-$brochureId")

            override fun track(event: BrochureTrackingEvent, trackedBrochure: TrackingSession) {}
        }
    }

    private val screens = object : ScreenTrackingManager {
        override fun pushScreen(screenData: TrackableScreenData) {}
        override fun popScreen(): TrackableScreenData? = null
        // The current and previous names differ so assertions can tell which one a handler reads.
        // The zoom event uses brochure_viewer as its name and shelf as its source.
        override fun getCurrentScreenName() = "brochure_viewer"
        override fun getPreviousScreenName() = "shelf"
        // Returns the same uuid for any screen name.
        override fun currentScreenId(screenName: String) = "screen-uuid"
        override fun registerFragment(fragment: Fragment) {}
        override fun unregisterFragment(fragment: Fragment) {}
    }

    /**
     * Only computation is overridden, to trampoline. Handlers subscribed through register
     * therefore run inside notifyEvent, and assertions can follow immediately with no waiting.
     */
    private val notifier = TrackingEventNotifierImpl(object : SchedulersProvider() {
        override fun computation(): Scheduler = Schedulers.trampoline()
    })

    private fun register(handler: TrackingEventHandler) {
        // The handler is passed straight to subscribe, so it is itself the subscriber. Each test
        // registers before notifying any events.
        notifier.eventObservable.subscribe(handler)
    }

    /**
     * Serializes with the adapter factory and parses the result back, so assertions read output
     * keys and types.
     */
    private fun json(event: KrakenEvent): JsonObject = JsonParser.parseString(gson.toJson(event)).asJsonObject

    @Test
    fun zoomInTheViewerPostsBrochureViewUpdateWithItsSnippets() {
        register(BrochureZoomTracker(tracker, screens))

        // The view start is notified first so the zoom tracker knows brochure 7's location (48.1,
        // 11.6) and its view mode, vertical. It posts nothing itself, as the single entry in sent
        // shows.
        notifier.notifyEvent(
            BrochureViewStart(7L, 0, "shelf", "regular", "Acme", 3L, 48.1, 11.6, null, null, "vertical")
        )
        // Zoom level 1.5 on zero-based pages 0 and 1. The expected page_num [1,2] shows that each
        // page index is increased by one on output.
        notifier.notifyEvent(BrochureZoom(7L, 1.5f, intArrayOf(0, 1)))

        assertEquals(1, sent.size)
        val event = json(sent[0])
        assertEquals("brochure_view_update", event["event_name"].asString)
        assertEquals("zenrorix", event["app"].asJsonObject["name"].asString)
        assertEquals(52.5, event["geo"].asJsonObject["lat"].asDouble, 0.0)
        assertEquals(48.1, event["geo_override"].asJsonObject["int_lat"].asDouble, 0.0)
        assertEquals("s-1", event["user_session"].asJsonObject["session_id"].asString)
        assertEquals("acme", event["device"].asJsonObject["manufacturer"].asString)
        val screen = event["screen"].asJsonObject
        assertEquals("brochure_viewer", screen["name"].asString)
        assertEquals("screen-uuid", screen["uuid"].asString)
        assertEquals("shelf", screen["source"].asString)
        val details = event["brochure_engagement_details"].asJsonObject
        assertEquals("tid-7", details["engagement_id"].asString)
        assertEquals("page_zoom_in", details["interaction_type"].asString)
        // toString on the JsonElement gives the array's compact JSON text, so this compares the
        // whole array at once.
        assertEquals("[1,2]", details["page_num"].toString())
        // The brochure id is written as the string "7", not as a number.
        assertEquals("7", details["brochure_id"].asString)
        assertEquals("vertical", details["view_mode"].asString)
        assertEquals("sio", event["custom"].asJsonObject["brochure_viewer_type"].asString)
    }

    @Test
    fun zoomIsComparedWithThePreviousLevelAndUnchangedLevelsAreSkipped() {
        // No BrochureViewStart is notified in this test, so the zoom tracker has no location for
        // brochure 7.
        register(BrochureZoomTracker(tracker, screens))

        // The first zoom to 2 is expected as page_zoom_in and the repeated 2 posts nothing. The
        // final 1.2 is below 2 and posts page_zoom_out, so three notifications yield two events.
        notifier.notifyEvent(BrochureZoom(7L, 2f, intArrayOf(0)))
        notifier.notifyEvent(BrochureZoom(7L, 2f, intArrayOf(0)))
        notifier.notifyEvent(BrochureZoom(7L, 1.2f, intArrayOf(0)))

        assertEquals(
            listOf("page_zoom_in", "page_zoom_out"),
            sent.map { json(it)["brochure_engagement_details"].asJsonObject["interaction_type"].asString }
        )
        // Without a view start there is no location to override with.
        assertEquals(false, json(sent[0]).has("geo_override"))
    }

    @Test
    fun optOutIsSentWithTheToolAndTheOptedOutInstallation() {
        register(TrackingOptOutEventHandler(tracker))

        // The install id from the notified event, i-9, is expected in the output instead of the
        // tracker's i-1. The user id u-1 still comes from the tracker's PII snippet.
        notifier.notifyEvent(InternalTrackingOptOut("adjust", "i-9"))

        val event = json(sent.single())
        assertEquals("tracking_opt_out", event["event_name"].asString)
        assertEquals("adjust", event["provider"].asJsonObject["name"].asString)
        val session = event["user_session"].asJsonObject
        assertEquals("i-9", session["taltatia_install_id"].asString)
        assertEquals("u-1", session["taltatia_user_id"].asString)
        // The tracker's own snippet is left as it was.
        assertEquals("i-1", tracker.PIIUserSessionSnippet.installId)
    }

    @Test
    fun checkingAnOfferOnTheShoppingListPostsItWithItsBrochureAsParent() {
        register(OfferCheckedFromShoppingListEventHandler(tracker, screens))

        // The first item carries an offer id, brochure id, page and regular price, but no sales
        // price.
        notifier.notifyEvent(
            ShoppingListItemCheckedFromOfferEvent(
                itemId = 1L, offerId = "offer-5", name = "Milk", publisherId = 3L, brochureId = 7L,
                pageNumber = 2, regularPrice = 2.0, uuid = "item-uuid"
            )
        )
        // Without a brochure there is no content to point at.
        notifier.notifyEvent(ShoppingListItemCheckedFromOfferEvent(itemId = 2L, name = "Eggs", uuid = "u2"))

        // The screen is expected to be shopping_planner even though the screens object reports
        // brochure_viewer, so this handler sets its own screen name.
        val event = json(sent[0])
        assertEquals("sl_item_check", event["event_name"].asString)
        assertEquals("shopping_planner", event["screen"].asJsonObject["name"].asString)
        assertEquals("s-1", event["user_session"].asJsonObject["session_id"].asString)
        // The absence of taltatia_user_id shows the privacy-aware session snippet was used, since
        // it has no userId.
        assertEquals(false, event["user_session"].asJsonObject.has("taltatia_user_id"))
        val content = event["content_engagement"].asJsonObject
        assertEquals("offer-5", content["content_id"].asString)
        // parent_content_id is written as a number (7), while content_id is the string offer-5.
        assertEquals(7L, content["parent_content_id"].asLong)
        assertEquals("brochure", content["parent_content_type"].asString)
        assertEquals("Milk", event["sl_engagement_details"].asJsonObject["item_name"].asString)
        // The regular price 2.0 is written as the string "2.0". sales_price is absent because the
        // event gave none.
        assertEquals("2.0", event["custom"].asJsonObject["original_price"].asString)
        assertEquals(false, event["custom"].asJsonObject.has("sales_price"))
        // The second item, which has no brochure, is still sent but carries no content_engagement.
        assertEquals(false, json(sent[1]).has("content_engagement"))
    }

    @Test
    fun consentChangePostsEachSdkStateAndTheUsersAction() {
        register(GdprConsentChangeEventHandler(tracker, screens))

        // Two SDK entries: the remarketing one with an explicit true, and one with id 42 and no
        // third argument.
        notifier.notifyEvent(
            GdprConsentChangeEvent(
                sdkList = listOf(
                    GdprSdkListModel.SdkModel("Remarketing", Sdks.REMARKETING.id, true),
                    GdprSdkListModel.SdkModel("Adjust", 42)
                ),
                userGdprAction = GdprOptInState.DENY_ALL,
                consentName = "thirdParty",
                consentValue = false
            )
        )

        val event = json(sent.single())
        assertEquals("user_consent_change", event["event_name"].asString)
        // Without a screen name in the event the current screen is used.
        assertEquals("brochure_viewer", event["screen"].asJsonObject["name"].asString)
        val consent = event["user_consent"].asJsonObject
        // The remarketing SDK is keyed remarketing. The other SDK is keyed by consentName and its
        // id joined with an underscore: thirdParty and 42 give thirdParty_42.
        assertEquals(true, consent["consent_state"].asJsonObject["remarketing"].asBoolean)
        // An SDK with no recorded choice counts as not allowed.
        assertEquals(false, consent["consent_state"].asJsonObject["thirdParty_42"].asBoolean)
        val changed = consent["changed_consent"].asJsonObject
        assertEquals("thirdParty", changed["name"].asString)
        assertEquals(false, changed["value"].asBoolean)
        // The DENY_ALL action is expected to be written as reject_all.
        assertEquals("reject_all", changed["action"].asString)
    }

    @Test
    fun allowingAConsentInTheShelfSettingsIsTaggedWithTheShelfFeature() {
        register(GdprShelfSettingAllowEventHandler(tracker, screens))

        notifier.notifyEvent(GdprShelfSettingAllow("adjust"))

        // Both the screen name and the ui_interaction_details feature are gdpr_consent_settings,
        // even though the current screen reports brochure_viewer.
        val event = json(sent.single())
        assertEquals("gdpr_consent_settings", event["screen"].asJsonObject["name"].asString)
        assertEquals("gdpr_consent_settings", event["ui_interaction_details"].asJsonObject["feature"].asString)
    }
}
