/*
 * Feeds an anonymous TimedEventHandler sequences of splash events through accept and checks what
 * reaches its tracker, which here only appends to the logged list. The subclass assigns the roles:
 * SPLASH_CREATE starts timing, SPLASH_SCREEN_FINISHED stops it and APP_START_CANCELED disables it.
 * JUnit makes a new test instance for each test method, so each test gets a fresh handler and an
 * empty list.
 */
package com.taltatia.zenrorix.tracking.uem

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * TimedEventHandler measures the time from a starting to a terminating event and hands the
 * duration to its PerformanceTracker.
 */
class TimedEventHandlerTest {

    private class Event(type: TrackingEventType) : TrackingEvent(type)

    /**
     * Keeps every attribute the handler sets, string or number, so a test can read back the stored
     * "Duration".
     */
    private class RecordedEvent(private val name: String) : PerformanceEvent {
        val attributes = mutableMapOf<String, Any>()
        override fun getName() = name
        override fun setAttribute(attrKey: String, attrValue: String) { attributes[attrKey] = attrValue }
        override fun setAttribute(attrKey: String, attrValue: Number) { attributes[attrKey] = attrValue }
    }

    private val logged = mutableListOf<PerformanceEvent>()
    private val handler = object : TimedEventHandler(PerformanceTracker { logged += it }) {
        override fun createEvent(triggerEvent: TrackingEvent) = RecordedEvent("SplashTime")
        override fun isStartingEvent(event: TrackingEvent) = event.type == TrackingEventType.SPLASH_CREATE
        override fun isTerminatingEvent(event: TrackingEvent) = event.type == TrackingEventType.SPLASH_SCREEN_FINISHED
        override fun isDisablingEvent(event: TrackingEvent) = event.type == TrackingEventType.APP_START_CANCELED
    }

    @Test
    fun startThenTerminateLogsTheDuration() {
        handler.accept(Event(TrackingEventType.SPLASH_CREATE))
        // Five milliseconds pass between start and stop, so the duration must be at least 5. The
        // check allows more because sleep can overrun.
        Thread.sleep(5)
        handler.accept(Event(TrackingEventType.SPLASH_SCREEN_FINISHED))

        assertEquals(1, logged.size)
        // The test expects the duration as a Long, and any other number type fails this cast.
        val duration = (logged[0] as RecordedEvent).attributes["Duration"] as Long
        assertTrue(duration >= 5)
    }

    @Test
    fun terminatingWithoutStartOrTwiceLogsNothingMore() {
        handler.accept(Event(TrackingEventType.SPLASH_SCREEN_FINISHED))
        assertTrue(logged.isEmpty())

        // There is only one start, so only the first of the two terminating events logs.
        handler.accept(Event(TrackingEventType.SPLASH_CREATE))
        handler.accept(Event(TrackingEventType.SPLASH_SCREEN_FINISHED))
        handler.accept(Event(TrackingEventType.SPLASH_SCREEN_FINISHED))
        assertEquals(1, logged.size)
    }

    @Test
    fun disablingEventStopsTimingForGood() {
        handler.accept(Event(TrackingEventType.SPLASH_CREATE))
        // Once the handler is disabled, neither the stop that follows nor a fresh start and stop
        // pair logs anything.
        handler.accept(Event(TrackingEventType.APP_START_CANCELED))
        handler.accept(Event(TrackingEventType.SPLASH_SCREEN_FINISHED))
        handler.accept(Event(TrackingEventType.SPLASH_CREATE))
        handler.accept(Event(TrackingEventType.SPLASH_SCREEN_FINISHED))

        assertTrue(logged.isEmpty())
    }
}
