/*
 * Defines how tracking events are recorded with an application state, observed as a flow, and held
 * back while suspended.
 */
package tracking

import com.taltatia.common.event.TrackingEvent
import app.ShoppingListEvent
import kotlinx.coroutines.flow.Flow

interface EventTracker {

    fun trackEvent(event: TrackingEvent, usePreviousApplicationState: Boolean)

    fun trackEventWithState(event: TrackingEvent, applicationState: ShoppingListEvent?)

    fun getEvents(): Flow<TrackingEvent>

    fun submitEvent(event: TrackingEvent)

    fun setSuspended(suspended: Boolean)
}
