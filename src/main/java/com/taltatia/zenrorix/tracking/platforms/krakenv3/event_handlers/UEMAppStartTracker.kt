/*
 * Collects app start timings (process start, splash shown and finished, launch source, and the
 * first shelf load or its failure) into mutable fields of one handler, then emits a single "uem"
 * event through KrakenV3Tracker. handleEvent updates this shared state for each accepted event
 * type. A loaded shelf, a failed shelf or a cancelled start calls logEvent, which checks the
 * durations against thresholds, builds the snippets and attributes, and sends the event.
 * resetValues clears the session fields after a send, after a rejected measurement, or when the
 * onboarding favorites screen is viewed. The shelf loading start comes from APP_FRESH_START, or
 * from SPLASH_CREATE when no fresh start was seen first.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.TrackingEventType.*
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.TrackingUtils
import com.taltatia.zenrorix.tracking.events.ActivityCreated
import com.taltatia.zenrorix.tracking.events.AppStarted
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived
import com.taltatia.zenrorix.tracking.events.ShelfLoadedFromApi
import com.taltatia.zenrorix.tracking.events.ShelfLoadedFromCache
import com.taltatia.zenrorix.tracking.events.ShelfViewLoadEndedWithError
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenEvent
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UEMSnippet
import java.util.concurrent.TimeUnit

class UEMAppStartTracker(private val krakenV3Tracker: KrakenV3Tracker) : TrackingEventHandler() {

    /**
     * Events whose type is outside this set return early from handleEvent through shouldHandle.
     */
    private val acceptableEventTypes = setOf(
        APP_FRESH_START,
        SPLASH_CREATE,
        SPLASH_SCREEN_FINISHED,
        DEEPLINK_RECEIVED,
        ACTIVITY_CREATED,
        SHELF_LOADED_FROM_CACHE,
        SHELF_LOADED_FROM_API,
        SHELF_NOT_LOADED,
        ONBOARDING_FAVORITE_SCREEN_VIEW,
        TrackingEventType.APP_START_CANCELED
    )

    private var appStartSource: String? = null
    private var previousEventTime: Long? = null
    /**
     * Missing durations are replaced by this value in logEvent, and the strict greater-than checks
     * then reject them.
     */
    private val invalidValue = -1L
    /**
     * Upper bound in milliseconds for shelfLoadingDuration; a larger value discards the
     * measurement.
     */
    private val thresholdShelfLoading = 10000
    private val thresholdAppStartTime = 5000
    private var brochuresSize: Int? = null
    private var warmStart: Boolean? = null
    /**
     * False only after APP_START_CANCELED; resetValues sets it back to true.
     */
    private var completed = true

    private var shelfLoadingStartTimeMillis: Long? = null

    private var appStartTimeDuration: Long? = null
    private var shelfLoadingDuration: Long? = null
    private var splashStartTimeMillis: Long? = null
    private var splashDuration: Long? = null

    private var hasError: Boolean = false
    private var fromCache: Boolean = false

    override fun handleEvent(event: TrackingEvent) {
        // The superclass sees every event, including types this handler ignores.
        super.handleEvent(event)
        if (!event.shouldHandle(acceptableEventTypes)) {
            return
        }
        when (event.type) {
            APP_FRESH_START -> {
                warmStart = false
                // This timestamp starts both the app start duration and the shelf loading
                // duration. For example, with appStartTimeMillis 1000 and the current time 1800,
                // the app create duration is 800.
                shelfLoadingStartTimeMillis = (event as AppStarted).appStartTimeMillis
                val startTime = shelfLoadingStartTimeMillis ?: return
                appStartTimeDuration =
                    System.currentTimeMillis() - startTime
            }

            SPLASH_CREATE -> {
                // A preceding APP_FRESH_START has set false, which is kept. Only a splash with no
                // fresh start in the session is counted as warm.
                warmStart = warmStart ?: true
                splashStartTimeMillis = System.currentTimeMillis()
                if (shelfLoadingStartTimeMillis == null) {
                    shelfLoadingStartTimeMillis = splashStartTimeMillis
                }
            }

            SPLASH_SCREEN_FINISHED -> {
                splashStartTimeMillis?.let {
                    splashDuration = System.currentTimeMillis() - it
                }
                // On a warm start no fresh start set this, so the splash duration stands in for
                // the app start time.
                if (appStartTimeDuration == null) {
                    appStartTimeDuration = splashDuration
                }
            }

            DEEPLINK_RECEIVED -> {
                val deeplinkEvent = event as? DeeplinkReceived ?: return
                appStartSource = if (TrackingUtils.isDeeplinkLaunchedByNotification(deeplinkEvent)) {
                    TrackingUtils.getNotificationSourceForDeeplinkEvent(deeplinkEvent)
                } else {
                    TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplinkEvent)
                }
            }

            ACTIVITY_CREATED -> {
                // A source already set by DEEPLINK_RECEIVED wins over the activity's intent.
                if (appStartSource == null) {
                    val activityCreatedEvent = event as? ActivityCreated ?: return
                    appStartSource = when {
                        TrackingUtils.isDeeplinkLaunchedByNotification(activityCreatedEvent) -> {
                            TrackingUtils.getNotificationSourceForDeeplinkEvent(activityCreatedEvent)
                        }

                        TrackingUtils.isAppLaunchedByShortCut(activityCreatedEvent) -> {
                            TrackingUtils.getAppStartSourceForShortCut(activityCreatedEvent)
                        }

                        else -> {
                            "Direct"
                        }
                    }
                }
            }

            SHELF_LOADED_FROM_CACHE -> {
                val shelfEvent = event as ShelfLoadedFromCache
                // An empty cached shelf logs nothing and leaves the measurement open for the API
                // result.
                if (shelfEvent.size <= 0) return
                brochuresSize = shelfEvent.size
                fromCache = true
                shelfLoadingStartTimeMillis?.let {
                    // The duration runs from the start timestamp to the shelf event's creation.
                    // For example, a start of 1000 and a creation time of 4000 give 3000.
                    shelfLoadingDuration = shelfEvent.createTimeMillis - it
                }
                logEvent()
            }

            SHELF_LOADED_FROM_API -> {
                val shelfEvent = event as ShelfLoadedFromApi
                brochuresSize = shelfEvent.size
                fromCache = false
                shelfLoadingStartTimeMillis?.let {
                    shelfLoadingDuration = shelfEvent.createTimeMillis - it
                }
                logEvent()
            }

            SHELF_NOT_LOADED -> {
                // An error event carries no item count, so number_of_items is sent as 0 unless an
                // earlier shelf event set it.
                hasError = true
                shelfLoadingStartTimeMillis?.let {
                    shelfLoadingDuration = (event as ShelfViewLoadEndedWithError).createTimeMillis - it
                }
                logEvent()
            }

            ONBOARDING_FAVORITE_SCREEN_VIEW -> {
                resetValues()
            }

            APP_START_CANCELED -> {
                completed = false
                splashStartTimeMillis?.let {
                    splashDuration = System.currentTimeMillis() - it
                }
                if (appStartTimeDuration == null) {
                    appStartTimeDuration = splashDuration
                }
                // A cancelled start has no shelf load, so the splash time is reported as the shelf
                // loading duration.
                shelfLoadingDuration = splashDuration
                logEvent()
            }

            else -> {

            }
        }
    }

    private fun logEvent() {
        previousEventTime?.let {
            // An event arriving within a second of the last sent one is dropped
            if (System.currentTimeMillis() - it < TimeUnit.SECONDS.toMillis(1)) {
                // The dropped measurement is also cleared, so later events start from empty
                // fields.
                resetValues()
                return
            }
        }
        // From here on all three durations are non-null, which the !! in the UEMSnippet relies on.
        appStartTimeDuration = appStartTimeDuration ?: invalidValue
        splashDuration = splashDuration ?: invalidValue
        shelfLoadingDuration = shelfLoadingDuration ?: invalidValue

        appStartTimeDuration?.let {
            // The check is effectively 0 to 5000 inclusive. For example, 6000 or a missing value
            // (-1) discards the measurement.
            if (it > invalidValue && it <= thresholdAppStartTime) {

            } else {
                resetValues()
                return
            }
        }

        splashDuration?.let {
            // A missing splash duration aborts logging, even on a fresh start that has its own app
            // start duration.
            if (it > invalidValue) {

            } else {
                resetValues()
                return
            }
        }

        shelfLoadingDuration?.let {
            // For example, a shelf duration of 12000 exceeds 10000 and nothing is sent.
            if (it > invalidValue && it <= thresholdShelfLoading) {

            } else {
                resetValues()
                return
            }
        }
        val event: KrakenEvent = krakenV3Tracker.createEvent("uem")

        event.snippets.apply {
            add(ScreenSnippet("offers", source = appStartSource ?: "Direct"))
            add(krakenV3Tracker.appSnippet)
            add(krakenV3Tracker.geoSnippet)
            add(krakenV3Tracker.privacyAwareUserSessionSnippet)
            add(krakenV3Tracker.deviceSnippet)
            add(
                UEMSnippet(
                    "app_start",
                    shelfLoadingDuration!!,
                    fromCache,
                    completed,
                    hasError
                )
            )
        }
        // A null warmStart, meaning no start event was seen, is reported as cold.
        val startMode = if (warmStart == true) warmStartType else coldStartType
        event.apply {
            putCustomAttribute("start_mode", startMode)
            putCustomAttribute("app_create_duration", appStartTimeDuration.toString())
            putCustomAttribute("number_of_items", brochuresSize ?: 0)
            putCustomAttribute("splash_duration", splashDuration.toString())
        }
        // The fields are cleared by the callback given to sendEvent and not directly here.
        // previousEventTime is stamped right after the call.
        krakenV3Tracker.sendEvent(event, {
            resetValues()
        })
        previousEventTime = System.currentTimeMillis()
    }

    /**
     * splashStartTimeMillis and previousEventTime survive the reset. The one-second throttle
     * therefore spans sessions, and a later SPLASH_SCREEN_FINISHED without a new SPLASH_CREATE
     * measures from the old start.
     */
    private fun resetValues() {
        warmStart = null
        appStartTimeDuration = null
        shelfLoadingStartTimeMillis = null
        shelfLoadingDuration = null
        splashDuration = null
        brochuresSize = null
        appStartSource = null
        fromCache = false
        hasError = false
        completed = true
    }

    companion object {
        /**
         * These are the values sent in the start_mode attribute.
         */
        private const val coldStartType = "cold"
        private const val warmStartType = "warm"
    }
}

/**
 * This checks only type membership and ignores the event's other properties.
 */
fun TrackingEvent.shouldHandle(expectedEventTypes: Set<TrackingEventType>): Boolean =
    expectedEventTypes.contains(type)
