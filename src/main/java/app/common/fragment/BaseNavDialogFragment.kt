/*
 * Provides plain dialog fragments that attach to a Navigator in onAttach and, when
 * isNavigationEnabled is true, register with a NavRegistry while their view exists. Subclasses
 * supply both collaborators, and the Navigable handlers default to declining launches and URLs and
 * doing nothing in openUrl.
 */
package app.common.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.taltatia.navigation.DependencyResolver
import com.taltatia.navigation.Navigator
import com.taltatia.navigation.ParsedUrl
import app.navigation.NavRegistry

abstract class BaseNavDialogFragment : DialogFragment(), Navigable {

    protected open val containerId: Int = 0

    protected open val isNavigationEnabled: Boolean = true

    abstract val navRegistry: NavRegistry

    abstract val navigator: Navigator

    override fun handleLaunch(launchParams: DependencyResolver): Boolean = false

    override fun handleUrl(parsedURL: ParsedUrl): Boolean = false

    override fun openUrl(parsedURL: ParsedUrl, launchParams: DependencyResolver) = Unit

    override fun asFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator.attach(this, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration and unregistration check the same flag, so the flag should stay constant
        // for the view's lifetime to keep the two calls paired.
        if (isNavigationEnabled) {
            navRegistry.register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isNavigationEnabled) {
            navRegistry.unregister(this)
        }
    }
}
