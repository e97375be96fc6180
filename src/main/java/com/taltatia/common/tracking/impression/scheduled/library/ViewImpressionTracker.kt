/*
 * Holds weak references to registered views and, on each updateStateFromViews call, rebuilds the
 * impression list from the views whose visible portion meets the qualifier. A visible view either
 * gets a fresh impression from the factory or has its existing one, matched by trackingId,
 * migrated forward. Impressions of views that are no longer visible are dropped. The view set and
 * the list are both guarded by the tracker's own lock.
 */
package com.taltatia.common.tracking.impression.scheduled.library

import java.lang.ref.WeakReference
import java.util.Date
import kotlin.properties.Delegates

internal open class ViewImpressionTracker<T : ImpressionTrackingData>(
        val impressionQualifiers: ImpressionQualifiers = ImpressionQualifiers(0.5f, 1000L),
        private val impressionFactory: ImpressionFactory<T> = ImpressionFactoryImpl(impressionQualifiers.minimumDuration)) {

    /**
     * visiblePortion() must be at least minimumVisiblePortion, so with the default of 0.5 a view
     * at 0.4 is skipped.
     */
    data class ImpressionQualifiers(val minimumVisiblePortion: Float, val minimumDuration: Long)

    private val weakViews = LinkedHashSet<WeakReference<TrackableView<T>>>()

    /**
     * Both assignments happen inside synchronized(this), so this hook runs while the lock is held,
     * and reset fires it too.
     */
    private var impressions: List<Impression<T>> by Delegates.observable(listOf()) { _, _, new ->
        didUpdateImpressions(new)
    }

    open fun didUpdateImpressions(impressions: List<Impression<T>>) {}

    private fun getVisibleViews(): List<TrackableView<T>> {
        // Drop references to views that have already been collected
        val views = synchronized(this) {
            weakViews.removeAll { it.get() == null }
            weakViews.toList()
        }

        return views
                .mapNotNull { it.get() }
                .filter { it.visiblePortion() >= impressionQualifiers.minimumVisiblePortion }
    }

    fun get(): List<Impression<T>> {
        return impressions.map { it.copy() }
    }

    fun registerView(view: TrackableView<T>) {
        // WeakReference uses identity equality, so removing the view first keeps each view in the
        // set at most once.
        unregisterView(view)

        synchronized(this) { weakViews.add(WeakReference(view)) }
    }

    fun reset() {
        synchronized(this) {
            impressions = listOf()
        }
    }

    fun unregisterView(view: TrackableView<T>) {
        synchronized(this) { weakViews.removeAll { it.get() === view } }
    }

    internal fun updateStateFromViews(currentDate: Date = Date()) {
        val visibleViews = getVisibleViews()

        synchronized(this) {
            // If two visible views share a trackingId, both are migrated from the same earlier
            // impression.
            impressions = visibleViews.map { view ->
                val currentImpression = impressions.firstOrNull { it.trackingId == view.trackingId }
                if (currentImpression == null) {
                    impressionFactory.create(
                            id = view.trackingId,
                            trackingData = view.trackingData,
                            debugInfo = view.debugInfo,
                            visiblePortion = view.visiblePortion(),
                            visibleRect = view.visibleRectOnScreen,
                            currentDate = currentDate)
                } else {
                    impressionFactory.migrateExisting(
                            impression = currentImpression,
                            newVisiblePortion = view.visiblePortion(),
                            newRect = view.visibleRectOnScreen,
                            currentDate = currentDate)
                }
            }
        }
    }
}
