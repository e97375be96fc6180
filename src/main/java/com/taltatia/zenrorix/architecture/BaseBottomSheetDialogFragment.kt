/*
 * Base bottom-sheet dialog fragment that injects its dependencies and reports itself to the screen
 * tracker. Injection runs in onCreate, before the view exists, so the tracker is ready when
 * onViewCreated registers the fragment. onDestroyView unregisters it.
 */
package com.taltatia.zenrorix.architecture

import android.os.Bundle
import android.view.View
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import android.widget.FrameLayout
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Throws if the dialog is not a BottomSheetDialog or has not been created yet.
     */
    val behavior: BottomSheetBehavior<FrameLayout>
        get() = (dialog as BottomSheetDialog).behavior

    @Inject
    lateinit var screenTrackingManager: ScreenTrackingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroyView() {
        // Runs before the superclass tears the view down.
        screenTrackingManager.unregisterFragment(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenTrackingManager.registerFragment(this)
    }
}
