/*
 * Runs one update pass, asking each tracker to refresh from its views.
 */
package com.taltatia.common.tracking.impression.scheduled.library

internal fun ViewImpressionUpdateTimer.updateTrackers() {
    trackers.forEach { it.updateStateFromViews() }
}
