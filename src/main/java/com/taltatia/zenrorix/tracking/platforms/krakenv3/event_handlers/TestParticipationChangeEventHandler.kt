/*
 * Turns an A/B test participation change into an "ab_test_participant" event and sends it through
 * krakenV3Tracker, unless one of three null-returning filters stops it: the event has the wrong
 * type or class, less than 100 ms has passed since the last send callback, or the screen name is
 * empty. timeInterval is the only state shared between calls: the send callback writes it and
 * now() reads it.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.TestParticipationChanged
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class TestParticipationChangeEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager,
) : TrackingEventHandler() {

    @Volatile
    var timeInterval: Long? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // The next line parses as Should.I(Handle).`this`(event); a null from any step returns
        // before an event is created.
        val currentScreenName = screenTrackingManager.currentScreenName
        (Should I Handle `this` event)?.now()?.assert(currentScreenName) ?: return

        val myKrakenEvent = krakenV3Tracker.createEvent("ab_test_participant")

        // The in-place plus declared below appends each snippet to the event's own list, in this
        // order; the value of the whole expression is discarded.
        myKrakenEvent.snippets + getScreenSnippet(currentScreenName) +
                krakenV3Tracker.geoSnippet +
                krakenV3Tracker.privacyAwareUserSessionSnippet +
                krakenV3Tracker.appSnippet +
                krakenV3Tracker.deviceSnippet

        // send event
        krakenV3Tracker.sendEvent(myKrakenEvent) {
            // remember the time for the check in now()
            timeInterval = System.currentTimeMillis()
        }
    }

    private fun getScreenSnippet(screenName: String) = ScreenSnippet(
        name = screenName,
        uuid = screenTrackingManager.currentScreenId(screenName),
        source = screenTrackingManager.getPreviousScreenName()
    )

    // adds to the list in place and returns the same list, so calls can be chained
    operator fun MutableList<Snippet>.plus(snippet: Snippet): MutableList<Snippet> {
        add(snippet)
        return this
    }

    /**
     * Example: with the last send at 1000 ms, a change at 1050 (gap 50) is dropped, and one at
     * 1100 (gap 100, not below 100) passes.
     */
    fun TestParticipationChanged.now(): TestParticipationChanged? {
        val lastNotificationTime = timeInterval
        // drop changes arriving within 100 ms of the last sent event
        return if (lastNotificationTime != null && (System.currentTimeMillis() - lastNotificationTime) < 100L) {
            null
        } else {
            this
        }
    }

    fun TestParticipationChanged.assert(screenName: String?): TestParticipationChanged? {
        // Null and "" both stop handling after the warning is logged.
        return if (screenName.isNullOrEmpty()) {
            Hipster.tag("ExperimentHistory")
            Hipster.w("screen name empty")
            null
        } else {
            this
        }
    }

    object Should {
        infix fun `this`(event: TrackingEvent): TestParticipationChanged? {
            return event.takeIf { it.type == TrackingEventType.AB_TEST_PARTICIPATION_CHANGED } as? TestParticipationChanged
        }

        /**
         * The argument is ignored; returning Should itself is what lets the chain go on to `this`.
         */
        infix fun I(h: Handle): Should = this
    }

    object Handle
}
