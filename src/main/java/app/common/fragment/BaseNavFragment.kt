/*
 * Provides navigable fragments that attach to a Navigator, register with NavRegistry while their
 * view exists, and report resume and pause through onFragmentResumed and onFragmentPaused.
 * setVisible caps the lifecycle through a fragment transaction, and the resumed flag keeps each
 * pause callback paired with an earlier resume. A visibility set before attach is held in
 * pendingVisibility and applied in onAttach.
 */
package app.common.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.taltatia.feature.common.activity.BaseActivity
import com.taltatia.navigation.DependencyResolver
import com.taltatia.navigation.NavNode
import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.Navigator
import com.taltatia.navigation.ParsedUrl
import app.navigation.NavRegistry

abstract class BaseNavFragment : Fragment(), Navigable {

    protected open val containerId: Int = 0
    protected open val isNavigationEnabled: Boolean = true

    protected val navNode: NavNode
        get() = (activity as BaseActivity).navNode

    protected val isAttachedToActivity: Boolean
        get() = activity != null

    protected val isNavigationStarted: Boolean
        get() = navigator.isStarted()

    protected val navRouter: NavigationController
        get() = navigator.navigationController()

    abstract val navigator: Navigator

    abstract val navRegistry: NavRegistry

    private var resumed: Boolean = false

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(): Int {
        view?.let {
            // The platform dimension is looked up by name; a zero id means it is absent, and a
            // missing view also yields 0.
            val resourceId = it.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                it.resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }
        return 0
    }

    open fun onFragmentPaused() {}

    override fun handleLaunch(launchParams: DependencyResolver): Boolean = false

    open fun onFragmentResumed() {}

    override fun handleUrl(parsedURL: ParsedUrl): Boolean = false

    override fun openUrl(parsedURL: ParsedUrl, launchParams: DependencyResolver) = Unit

    override fun asFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingVisibility?.let { applyMaxLifecycle(it) }
        navigator.attach(this, containerId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isNavigationEnabled) {
            navRegistry.unregister(this)
        }
    }

    override fun onPause() {
        // The guard skips onFragmentPaused when applyMaxLifecycle has already reported the pause.
        if (resumed) {
            onFragmentPaused()
        }
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        onFragmentResumed()
        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNavigationEnabled) {
            navRegistry.register(this)
        }
    }

    private var pendingVisibility: Boolean? = null

    fun setVisible(visible: Boolean?) {
        // Setting the same value again does nothing, and null only clears the pending value
        // without changing the cap.
        val visibilityChanged = pendingVisibility != visible
        pendingVisibility = visible
        if (!visibilityChanged) {
            return
        }
        if (visible != null) {
            applyMaxLifecycle(visible)
        }
    }

    // Caps the fragment's lifecycle so hidden fragments do not stay resumed.
    private fun applyMaxLifecycle(visible: Boolean) {
        val maxLifecycle =
            if (visible) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
        // Any exception is swallowed and the cap is skipped, for example when
        // parentFragmentManager throws because the fragment has no manager; the commit itself
        // takes effect later.
        runCatching {
            parentFragmentManager
                .beginTransaction()
                .setMaxLifecycle(this@BaseNavFragment, maxLifecycle)
                .commitAllowingStateLoss()
        }
        // For example, when the fragment is hidden while resumed, the STARTED cap is committed,
        // onFragmentPaused fires at once and resumed becomes false, so the later onPause caused by
        // the transaction does not fire it a second time.
        if (resumed) {
            if (!visible) {
                onFragmentPaused()
                resumed = false
            }
        }
    }
}
