/*
 * Base for fragments that take their ViewModel from the host activity's scope and, when they
 * implement TrackableScreen, report themselves to ScreenTrackingManager. onCreate injects
 * dependencies, fetches the ViewModel, restores or builds a TrackableScreenData and pushes it at
 * once. onDestroy pops it, so the screen stays on the tracking stack for the fragment's whole
 * life, not just while visible. The screen data is saved in the instance state bundle, so a
 * recreated fragment keeps the same id.
 */
package com.taltatia.zenrorix.architecture

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import dagger.android.support.AndroidSupportInjection
import java.util.UUID
import javax.inject.Inject

abstract class BaseMvvmFragment<VM : ViewModel> : Fragment() {

    lateinit var viewModel: VM
        protected set

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenTrackingManager: ScreenTrackingManager

    protected var screen: TrackableScreenData? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        // Injection must come first because the factory is used here. The activity scope lets
        // fragments of the same activity share one ViewModel of a given type.
        viewModel = ViewModelProviders.of(this.requireActivity(), viewModelFactory).get(getViewModelType())
        super.onCreate(savedInstanceState)
        initScreen(savedInstanceState)
        // Push runs after initScreen, since it needs screen to be set. Fragments that are not
        // trackable, with screen still null, push nothing.
        pushScreen()
    }

    @CallSuper
    override fun onDestroy() {
        // Popped before super.onDestroy, pairing with the push made in onCreate.
        popScreen()
        super.onDestroy()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        screen?.let { outState.putParcelable("SCREEN_DATA", it) }
    }

    private fun initScreen(savedInstanceState: Bundle?) {
        (this as? TrackableScreen)?.let {
            if (savedInstanceState != null) {
                screen = savedInstanceState.getParcelable("SCREEN_DATA")
            }

            if (screen == null) {
                // A random UUID gives each new screen instance its own id. For example, two
                // separate openings of the same screen share a name but get different ids.
                screen = TrackableScreenData(it.getScreenName(), UUID.randomUUID().toString())
            }
        }
    }

    private fun pushScreen() {
        val fragment = getTrackableMvvmFragment() ?: return
        val screen = fragment.screen ?: return

        screenTrackingManager.pushScreen(screen)
    }

    private fun popScreen() {
        getTrackableMvvmFragment()?.let {
            if (it.screen != null) {
                screenTrackingManager.popScreen()
            }
        }
    }

    // Only fragments that implement TrackableScreen take part in screen tracking
    private fun getTrackableMvvmFragment(): BaseMvvmFragment<VM>? = if (this is TrackableScreen) this else null

    protected abstract fun getViewModelType(): Class<VM>
}
