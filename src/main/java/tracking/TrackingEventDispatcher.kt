/*
 * Sends each tracking event to a shared flow and to TrackingEventBus after stamping it with an
 * application state. Delivery starts suspended, so events collect in a queue until
 * setSuspended(false), whose observable setter replays them in order and then flushes the bus.
 */
package tracking

import com.taltatia.common.event.TrackingEvent
import reporting.ErrorReporter
import eventbus.TrackingEventBus
import app.AppConfig
import app.ApplicationStateProvider
import app.ShoppingListEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.properties.Delegates
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

class TrackingEventDispatcher(
    private val appConfig: AppConfig,
    private val applicationStateProvider: ApplicationStateProvider,
    private val trackingEventBus: TrackingEventBus,
) : EventTracker {

    // Events are queued while suspended and flushed as soon as suspension ends.
    private var suspendedDelegate: Boolean by Delegates.observable(true) { _, _, newValue ->
        if (!newValue) flushQueue()
    }
    /**
     * Holds events recorded while suspended; only flushQueue drains it.
     */
    private val queue: Queue<TrackingEvent> = ConcurrentLinkedQueue()

    /**
     * tryEmit never suspends: with no collector the event is not kept (replay 0), and when 1000
     * events await a slow collector it returns false and that event misses the flow.
     */
    private val eventChannel = MutableSharedFlow<TrackingEvent>(
        replay = 0,
        extraBufferCapacity = 1000,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    private val eventFlow = eventChannel.asSharedFlow()

    private fun flushQueue() {
        queue.forEach { event ->
            eventChannel.tryEmit(event)
            trackingEventBus.post(event)
        }
        // This runs under the setSuspended lock, which trackEventWithState also takes, so no event
        // can be added between the loop and this clear.
        queue.clear()
        trackingEventBus.flush()
    }

    override fun trackEvent(event: TrackingEvent, usePreviousApplicationState: Boolean) {
        // When true, the current state is captured at call time; when false, null is passed, so
        // trackEventWithState falls back to defaultState.
        val previousApplicationState = if (usePreviousApplicationState) {
            applicationStateProvider.currentState()
        } else {
            null
        }
        trackEventWithState(event, previousApplicationState)
    }

    @Synchronized
    override fun trackEventWithState(event: TrackingEvent, applicationState: ShoppingListEvent?) {
        event.applicationState = applicationState ?: applicationStateProvider.defaultState()
        if (isSuspended) {
            if (appConfig.isLoggingEnabled) {
                ErrorReporter.report("Queuing event $event")
            }
            queue.add(event)
        } else {
            if (appConfig.isLoggingEnabled) {
                ErrorReporter.report("Processing event $event")
            }
            eventChannel.tryEmit(event)
            trackingEventBus.post(event)
        }
    }

    override fun getEvents(): Flow<TrackingEvent> = eventFlow

    override fun submitEvent(event: TrackingEvent) {
        trackEventWithState(event, null)
    }

    @Synchronized
    override fun setSuspended(suspended: Boolean) {
        // The observer runs on every assignment, so setting false flushes again even when already
        // unsuspended, which still calls trackingEventBus.flush().
        suspendedDelegate = suspended
    }

    val isSuspended: Boolean by this::suspendedDelegate
}
