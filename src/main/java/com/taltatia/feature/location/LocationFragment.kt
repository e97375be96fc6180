/*
 * Shows the location screen in Compose and reacts to view states from the view model with side
 * effects. A missing permission opens a dialog leading to the app's system settings, and an error
 * shows a short snackbar. The UI, screen config and state stream all come from the same view model
 * instance, and an empty query is set when the fragment has no argument.
 */
package com.taltatia.feature.location

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dialog.DialogBuilder
import app.feedback.FeedbackDuration
import app.feedback.FeedbackHost
import fragment.ComposeFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import screen.ScreenConfig
import screen.ScreenConfigProvider
import app.theme.StringIds
import ui.LocationScreen

class LocationFragment : ComposeFragment(), ScreenConfigProvider {

    private val snackbar by inject<FeedbackHost>()

    private val viewModel by viewModel<CheckItemUseCase>()

    companion object {
        fun create() = LocationFragment()
    }

    /**
     * The screen config comes straight from the view model.
     */
    override fun screenConfig(): ScreenConfig = viewModel.screenConfig()

    override fun initialize() {
        val viewStates = viewModel.viewStates()
        viewLifecycleOwner.lifecycleScope.launch {
            // States are collected only while the view is at least STARTED, so dialogs and
            // snackbars are never shown for a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewStates
                    .collect {
                        // Any other state produces no action in this collector.
                        when (it) {
                            ViewState.NoPermission -> showPermissionDialog()
                            is ViewState.Error -> showError(it.code)
                        }
                    }
            }
        }

        // Without an argument, the view model is given an empty query so it still has a starting
        // search.
        if (argument() == null) {
            viewModel.setQuery("")
        }
    }

    @Composable
    override fun ComposeUI() {
        LocationScreen(viewModel)
    }

    /**
     * The error code from ViewState.Error is passed unchanged to the feedback host.
     */
    private fun showError(error: Int) {
        snackbar.showFeedback(error, duration = FeedbackDuration.SHORT)
    }

    private fun showPermissionDialog() {
        // The dialog can be dismissed by back or an outside tap, and the negative button just
        // cancels it.
        DialogBuilder(
            requireActivity()
        ).setCancelable(true)
            .setTitle(StringIds.permissionDialogTitle)
            .setMessage(StringIds.permissionDialogMessage)
            .setPositiveButton(StringIds.openSettings) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(StringIds.cancel) { dialog, _ ->
                dialog.cancel()
            }
            .create()
            .show()
    }

    private fun openAppSettings() {
        // Targets the system details page for this app's own package, built as a "package" URI
        // from the activity's package name.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }
}
