/*
 * Provides a base for fragments whose whole view is a Compose tree wrapped in ComposeScaffold,
 * with subclasses supplying Content and optionally hooking onViewReady. On attach it registers
 * itself with the injected Navigator under containerId, and each view creation hides the
 * navigation UI. The Navigable callbacks are forwarded to the interface's own default
 * implementations.
 */
package app.common.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.taltatia.navigation.DependencyResolver
import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.Navigator
import com.taltatia.navigation.ParsedUrl
import app.core.BaseFragment
import app.ui.ComposeScaffold
import org.koin.core.component.inject

abstract class BaseBottomSheetDialogComposeFragment :
    BaseFragment(),
    Navigable {

    val navigator: Navigator by inject()

    private var savedState: Bundle? = null

    protected open val containerId: Int = 0

    protected val navRouter: NavigationController
        get() = navigator.navigationController()

    @Composable
    abstract fun Content()

    open fun onViewReady() = Unit

    override fun handleLaunch(launchParams: DependencyResolver) = super<Navigable>.handleLaunch(launchParams)

    override fun handleUrl(parsedURL: ParsedUrl) = super<Navigable>.handleUrl(parsedURL)

    override fun openUrl(parsedURL: ParsedUrl, launchParams: DependencyResolver) =
        super<Navigable>.openUrl(parsedURL, launchParams)

    override fun asFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator.attach(this, containerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        navigator.setNavigationVisible(false)
        return ComposeView(context = requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // for a fragment is its view lifecycle rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { renderContent() }
            this@BaseBottomSheetDialogComposeFragment.savedState = savedInstanceState
            // It is called inside apply after setContent, so a subclass hook runs with the content
            // already set but before onCreateView returns the view, and therefore before
            // onViewCreated.
            onViewReady()
        }
    }

    @Composable
    private fun renderContent() {
        ComposeScaffold { renderBody() }
    }

    @Composable
    private fun renderBody() {
        Content()
    }
}
