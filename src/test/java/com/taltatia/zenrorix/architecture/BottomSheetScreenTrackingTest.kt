/*
 * Checks that BaseBottomSheetCallback treats a shown bottom sheet as a screen for the screen
 * tracker. Showing the sheet pops the current screen and pushes the sheet's name, and hiding it
 * pops the sheet and brings back the previous screen with its id. A collapsed sheet counts as
 * shown only when it has a peek height, and state changes are ignored unless the lifecycle is
 * resumed. Pausing pops the sheet without restoring anything. The tracker starts with a "brochure"
 * screen, and the test moves the lifecycle by hand through a LifecycleRegistry.
 */
package com.taltatia.zenrorix.architecture

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomSheetScreenTrackingTest {

    private val sheet = View(ApplicationProvider.getApplicationContext())
    /**
     * Seeded with brochure "b-1", so every log starts with "push brochure" and hiding the sheet
     * must restore that name and id.
     */
    private val tracker = RecordingScreenTracker().apply { pushScreen(TrackableScreenData("brochure", "b-1")) }
    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread check, letting the tests set states directly.
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Each call builds a fresh behavior and puts the shared registry back to RESUMED, so callbacks
     * start out able to track; every callback shares the one tracker.
     */
    private fun callback(hideable: Boolean, peekHeight: Int): BaseBottomSheetCallback {
        val behavior = BottomSheetBehavior<View>().apply {
            isHideable = hideable
            this.peekHeight = peekHeight
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        return BaseBottomSheetCallback("offers_sheet", behavior, tracker, owner.registry)
    }

    @Test
    fun openSheetIsTrackedAsScreenAndClosingRestoresThePreviousOne() {
        val callback = callback(hideable = true, peekHeight = 0)

        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_EXPANDED)
        assertEquals("offers_sheet", tracker.currentScreenName)
        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_HIDDEN)

        assertEquals("brochure", tracker.currentScreenName)
        assertEquals("b-1", tracker.currentScreenId("brochure"))
    }

    @Test
    fun collapsedSheetWithPeekCountsAsShown() {
        val callback = callback(hideable = true, peekHeight = 100)

        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_COLLAPSED)
        assertEquals("offers_sheet", tracker.currentScreenName)

        // Without peek height a collapsed sheet is hidden.
        val flat = callback(hideable = true, peekHeight = 0)
        flat.onStateChanged(sheet, BottomSheetBehavior.STATE_COLLAPSED)
        // Showing the sheet popped the brochure before pushing itself; the flat sheet's collapse
        // added no entry.
        assertEquals(listOf("push brochure", "pop brochure", "push offers_sheet"), tracker.log)
    }

    @Test
    fun changesBeforeResumeAreIgnoredAndPauseEndsTheScreen() {
        val callback = callback(hideable = true, peekHeight = 0)
        // STARTED is below RESUMED, so the expansion that follows must not be tracked.
        owner.registry.currentState = Lifecycle.State.STARTED
        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_EXPANDED)
        assertEquals("brochure", tracker.currentScreenName)

        owner.registry.currentState = Lifecycle.State.RESUMED
        callback.onStateChanged(sheet, BottomSheetBehavior.STATE_EXPANDED)
        // Pausing moves the registry from RESUMED back to STARTED, which the callback observes.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)

        // Pausing pops the sheet without pushing the brochure back.
        assertEquals(listOf("push brochure", "pop brochure", "push offers_sheet", "pop offers_sheet"), tracker.log)
    }
}
