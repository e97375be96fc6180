/*
 * Base for dialogs that take their ViewModel from the host activity's scope through an injected
 * factory. When the dialog also implements TrackableScreen, it reports itself to
 * ScreenTrackingManager. onCreate injects dependencies, fetches the ViewModel, then restores or
 * builds a TrackableScreenData. onStart pushes that screen and onStop pops it, so the tracking
 * stack follows the dialog's visibility. The screen data is saved under one bundle key so its id
 * survives recreation.
 */
package com.taltatia.zenrorix.architecture

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import dagger.android.support.AndroidSupportInjection
import java.util.UUID
import javax.inject.Inject

abstract class BaseMvvmDialogFragment<VM : ViewModel> : DialogFragment() {

    protected lateinit var viewModel: VM
    protected var screen: TrackableScreenData? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenTrackingManager: ScreenTrackingManager

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        // The ViewModel is scoped to the activity, so the dialog shares one instance with the
        // activity and with any fragment asking for the same type. requireActivity throws if the
        // dialog is not attached.
        viewModel = ViewModelProviders.of(this.requireActivity(), viewModelFactory).get(getViewModelType())
        super.onCreate(savedInstanceState)
        initScreen(savedInstanceState)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        pushScreen()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        popScreen()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        screen?.let { outState.putParcelable("SCREEN_DATA", it) }
    }

    private fun initScreen(savedInstanceState: Bundle?) {
        (this as? TrackableScreen)?.let {
            if (savedInstanceState != null) {
                // On recreation the saved data is reused with its original id. If the bundle lacks
                // the entry, the null check below creates new data.
                screen = savedInstanceState.getParcelable("SCREEN_DATA")
            }

            if (screen == null) {
                screen = TrackableScreenData(it.getScreenName(), UUID.randomUUID().toString())
            }
        }
    }

    private fun pushScreen() {
        val fragment = getTrackableMvvmDialogFragment() ?: return
        val screen = fragment.screen ?: return

        screenTrackingManager.pushScreen(screen)
    }

    private fun popScreen() {
        getTrackableMvvmDialogFragment()?.let {
            if (it.screen != null) {
                screenTrackingManager.popScreen()
            }
        }
    }

    // Only dialogs that implement TrackableScreen take part in screen tracking
    private fun getTrackableMvvmDialogFragment(): BaseMvvmDialogFragment<VM>? = if (this is TrackableScreen) this else null

    protected abstract fun getViewModelType(): Class<VM>
}
