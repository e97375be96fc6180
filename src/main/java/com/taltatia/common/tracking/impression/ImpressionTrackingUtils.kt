/*
 * Keeps at most one ImpressionTracker per RecyclerView in a weakly keyed map. Adding closes and
 * drops any earlier tracker for the list before it makes a new one. Lookups only read the map, and
 * removal closes the tracker it takes out. The extension functions forward to the object so that
 * Kotlin callers get the default arguments.
 */
package com.taltatia.common.tracking.impression

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * Attaches one ImpressionTracker to a RecyclerView, finds it again and removes it.
 */
object ImpressionTrackingUtils {

    /**
     * 0 lets any holder with some visible area count, since the tracker already skips fully hidden
     * ones.
     */
    const val DEFAULT_MIN_VISIBILITY = 0f
    /**
     * One second of idle list before a report.
     */
    const val DEFAULT_MIN_DURATION_MILLIS = 1000L

    /**
     * The one thread on which the listeners map their visible items.
     */
    @JvmField
    val SINGLE_THREAD_SCHEDULER: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * The map is not synchronized, so calls that change it must not run on several threads at
     * once.
     */
    private val trackers = WeakHashMap<RecyclerView, ImpressionTracker>()

    @JvmStatic
    fun addImpressionTracking(recyclerView: RecyclerView, listener: ImpressionTrackingListener): ImpressionTracker =
        addImpressionTracking(recyclerView, DEFAULT_MIN_VISIBILITY, DEFAULT_MIN_DURATION_MILLIS, listener)

    /**
     * A list tracked already is tracked anew: its earlier tracker is closed.
     */
    @JvmStatic
    fun addImpressionTracking(
        recyclerView: RecyclerView,
        minVisibility: Float,
        minDurationMillis: Long,
        listener: ImpressionTrackingListener
    ): ImpressionTracker {
        // Closing first stops the old tracker's pending report and listeners, so a list tracked
        // through these calls does not report to two listeners.
        removeImpressionTracking(recyclerView)
        return ImpressionTracker(recyclerView, minVisibility, minDurationMillis, listener)
            .also { trackers[recyclerView] = it }
    }

    @JvmStatic
    fun getImpressionTracker(recyclerView: RecyclerView): ImpressionTracker? = trackers[recyclerView]

    @JvmStatic
    fun removeImpressionTracking(recyclerView: RecyclerView) {
        // Does nothing for a list that is not tracked.
        trackers.remove(recyclerView)?.close()
    }
}

fun RecyclerView.addImpressionTracking(
    minVisibility: Float = ImpressionTrackingUtils.DEFAULT_MIN_VISIBILITY,
    minDurationMillis: Long = ImpressionTrackingUtils.DEFAULT_MIN_DURATION_MILLIS,
    listener: ImpressionTrackingListener
): ImpressionTracker = ImpressionTrackingUtils.addImpressionTracking(this, minVisibility, minDurationMillis, listener)

fun RecyclerView.getImpressionTracker(): ImpressionTracker? = ImpressionTrackingUtils.getImpressionTracker(this)
