/*
 * Provides bottom sheet dialogs that open fully expanded and close only by collapsing through
 * collapseSheet. onStart removes the peek height, expands the sheet and installs a callback that
 * onStop removes. The callback forces any collapse or hide back to expanded unless the collapsing
 * flag is set; when it is set, the callback calls onSheetDismissed and dismisses. A drag released
 * high snaps back open, and one released low goes through collapseSheet. The dialog also attaches
 * to the Navigator and registers with NavRegistry for the lifetime of its view.
 */
package app.common.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.taltatia.navigation.DependencyResolver
import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.Navigator
import com.taltatia.navigation.ParsedUrl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.navigation.NavRegistry
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), Navigable, KoinComponent {

    val navigator: Navigator by inject()

    protected open val containerId: Int = 0

    protected open val navRegistry: NavRegistry by inject()

    protected val navRouter: NavigationController
        get() = navigator.navigationController()

    /**
     * It casts the current dialog, so it can be read only while the dialog exists and is a
     * BottomSheetDialog, as it is from onStart onward.
     */
    val behavior: BottomSheetBehavior<FrameLayout>
        get() = (dialog as BottomSheetDialog).behavior

    private var savedState: Bundle? = null

    private var collapsing = false

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        private var lastSlideOffset = 1f

        private var dragging = false

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            lastSlideOffset = slideOffset
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HIDDEN,
                -> if (!isCollapsing()) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    onSheetDismissed()
                    dismissAllowingStateLoss()
                }

                BottomSheetBehavior.STATE_DRAGGING -> dragging = true

                // Snap back open after a short drag, otherwise collapse and dismiss.
                BottomSheetBehavior.STATE_SETTLING -> if (dragging) {
                    dragging = false
                    // For example, a drag released at offset 0.9 expands the sheet again, while
                    // one released at 0.6 calls collapseSheet, whose STATE_COLLAPSED then reaches
                    // the branch above with the flag set and dismisses.
                    if (lastSlideOffset > 0.75f) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        collapseSheet()
                    }
                }

                // A drag released where the sheet already rests ends here without settling.
                else -> dragging = false
            }
        }
    }

    protected fun collapseSheet() {
        // The flag must be set before the state change, because the callback reads it when
        // STATE_COLLAPSED arrives; nothing here clears it, since the sheet is dismissed next.
        collapsing = true
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    protected fun isCollapsing() = collapsing

    open fun onSheetDismissed() {
    }

    fun setSavedState(savedState: Bundle?) {
        this.savedState = savedState
    }

    override fun handleLaunch(launchParams: DependencyResolver) = super<Navigable>.handleLaunch(launchParams)

    override fun handleUrl(parsedURL: ParsedUrl) = super<Navigable>.handleUrl(parsedURL)

    override fun openUrl(parsedURL: ParsedUrl, launchParams: DependencyResolver) =
        super<Navigable>.openUrl(parsedURL, launchParams)

    override fun asFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator.attach(this, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navRegistry.register(this)
    }

    override fun onDestroyView() {
        // Unregistering happens before super.onDestroyView, the reverse of the registration in
        // onViewCreated.
        navRegistry.unregister(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // A peek height of 0 leaves nothing of the sheet showing in the collapsed state, so a
        // collapse reads as closing.
        behavior.peekHeight = 0
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onStop() {
        super.onStop()
        behavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    companion object
}
