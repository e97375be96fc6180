/*
 * Keeps the screen-tracking stack in line with a bottom sheet's visibility. The sheet's state
 * changes and the owner's lifecycle events both go through private onShow and onHide. onShow pops
 * the current screen, remembers it as the previous one and pushes this sheet's screen. onHide pops
 * the sheet's screen and can push the previous one back. lastState stops repeated pushes or pops,
 * and the timestamps skip a repeat call that comes within debounceTimeMs of the last one.
 */
package com.taltatia.zenrorix.architecture

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BaseBottomSheetCallback(
    private val screenName: String,
    private val bottomSheetBehavior: BottomSheetBehavior<*>,
    private val screenTrackingManager: ScreenTrackingManager,
    private val lifecycle: Lifecycle,
    private val debounceTimeMs: Int = 0
) : BottomSheetBehavior.BottomSheetCallback(), LifecycleObserver {

    /**
     * True when collapsing should count as hidden, meaning the sheet is not hideable or its peek
     * height is 0.
     */
    private val hideOnCollapse: Boolean
        get() = !bottomSheetBehavior.isHideable || bottomSheetBehavior.peekHeight == 0

    /**
     * Always the opposite of hideOnCollapse, because the second clause holds whenever isHideable
     * is true. For example, a hideable sheet with a peek height of 200 shows its screen when
     * collapsed.
     */
    private val showOnCollapse: Boolean
        get() = !hideOnCollapse && (bottomSheetBehavior.isHideable || bottomSheetBehavior.peekHeight > 0)

    private var lastState = BottomSheetScreenState.HIDDEN
    private var lastCollapsed: Long? = null
    private var lastExpanded: Long? = null

    private var trackableScreenData: TrackableScreenData? = null
    private var previousScreen: TrackableScreenData? = null

    /**
     * Registers for lifecycle events so that pause and resume can pop and re-push the sheet's
     * screen.
     */
    init {
        lifecycle.addObserver(this)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        //ignore
    }

    /**
     * A pause passes false, so the sheet's screen is popped and nothing is pushed back in its
     * place.
     */
    private fun onHide(popPrevious: Boolean = true) {

        if (lastState != BottomSheetScreenState.HIDDEN && isHiddenWithinDebounceTime()) {

            trackableScreenData?.let {

                screenTrackingManager.popScreen()

                if (popPrevious && previousScreen != null) {
                    screenTrackingManager.pushScreen(previousScreen!!)
                }
            }

            trackableScreenData = null
            // The state and timestamp are set even when there was no tracked screen to pop.
            lastCollapsed = System.currentTimeMillis()
            lastState = BottomSheetScreenState.HIDDEN
        }
    }

    private fun onShow() {

        if (lastState != BottomSheetScreenState.SHOWN && isDisplayedWithinDebounceTime()) {

            trackableScreenData = TrackableScreenData(screenName)
            // Holds the popped screen so that hiding can restore it.
            previousScreen = screenTrackingManager.popScreen()
            screenTrackingManager.pushScreen(trackableScreenData!!)
            lastExpanded = System.currentTimeMillis()
            lastState = BottomSheetScreenState.SHOWN
        }
    }

    private fun isHiddenWithinDebounceTime(): Boolean {
        // Passes only when more time than debounceTimeMs has gone by. With the default of 0, a
        // call 1 ms later passes but a call in the same millisecond does not. With no earlier
        // timestamp, it passes.
        return lastCollapsed?.let { timestamp -> System.currentTimeMillis() - timestamp > debounceTimeMs } ?: true
    }

    private fun isDisplayedWithinDebounceTime(): Boolean {
        return lastExpanded?.let { timestamp -> System.currentTimeMillis() - timestamp > debounceTimeMs } ?: true
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        onStateChanged(newState)
    }

    private fun onStateChanged(newState: Int) {
        // States are ordered, so any change that arrives before the owner is resumed is ignored.
        if (lifecycle.currentState < Lifecycle.State.RESUMED) {
            return
        }

        when (newState) {

            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_HALF_EXPANDED -> onShow()

            // Collapsing counts as hiding or showing, depending on the sheet's hideable flag and
            // peek height.
            BottomSheetBehavior.STATE_COLLAPSED -> {
                if (lastState == BottomSheetScreenState.SHOWN && hideOnCollapse) {
                    onHide()
                } else if (lastState == BottomSheetScreenState.HIDDEN && showOnCollapse) {
                    onShow()
                }
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                if (bottomSheetBehavior.isHideable) {
                    onHide()
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        onHide(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // After a pause, lastState is HIDDEN, so re-applying a visible state pushes the sheet's
        // screen again.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
            || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED && showOnCollapse) {
            onStateChanged(bottomSheetBehavior.state)
        }
    }
}
