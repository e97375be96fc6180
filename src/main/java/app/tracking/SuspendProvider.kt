/*
 * Contract for suspending sources that produce one kind of tracking data.
 */
package app.tracking

import hv.TrackingData

interface SuspendProvider<T : TrackingData> {
    suspend fun load(): T
}
