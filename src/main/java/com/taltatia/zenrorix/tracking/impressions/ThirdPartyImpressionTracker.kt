/*
 * Accepts tracker events for queuing, with optional success and error callbacks.
 */
package com.taltatia.zenrorix.tracking.impressions

interface ThirdPartyImpressionTracker {

    fun queueEvent(event: ThirdPartyTrackerEvent, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null)
}
