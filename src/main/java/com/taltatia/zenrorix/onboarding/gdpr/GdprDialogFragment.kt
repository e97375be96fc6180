/*
 * Shows a full-screen dialog that cannot be cancelled, asking the user to accept or reject
 * remarketing consent. Each choice goes to the view model for tracking, and then the dialog closes
 * itself. Screen-enter is tracked in onCreate and screen-exit in onDestroy, so the pair spans the
 * fragment's whole lifetime, not just its view. Full-screen display is set in three places: the
 * style in onCreate, the window flags in onCreateDialog and the window size in onStart. The
 * privacy link opens a separate dialog on top without closing this one.
 */
package com.taltatia.zenrorix.onboarding.gdpr

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmDialogFragment

class GdprDialogFragment : BaseMvvmDialogFragment<GdprDialogViewModel>() {

    override fun getViewModelType(): Class<GdprDialogViewModel> = GdprDialogViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AlertDialogTheme_FullScreenDialogStyle
        )
        viewModel.trackScreenEnter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).apply {
            window?.run {
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                // requestFeature has to run before the dialog's content is set, which is why it
                // runs here on the newly created dialog.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and taps outside cannot close the dialog, so the user has to pick accept or
        // reject.
        isCancelable = false
       return inflater.inflate(R.layout.dialog_gdpr, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroy() {
        viewModel.trackScreenExit()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // The window exists by onStart, so resizing it here makes the dialog fill the screen
            // in both directions.
            dialog.window?.setLayout(width, height)
        }
    }

    private fun setupViews() {
        view!!.findViewById<Button>(de.zenrorix.android.R.id.gdprDialogAccept)!!.setOnClickListener {
            viewModel.acceptReMarketing()
            removeFragment()
        }

        view!!.findViewById<Button>(de.zenrorix.android.R.id.gdprDialogReject)!!.setOnClickListener {
            viewModel.rejectReMarketing()
            removeFragment()
        }

        view!!.findViewById<TextView>(de.zenrorix.android.R.id.gdprPrivacyPage)!!.setOnClickListener {
            val dialog = PrivacyDialogFragment()
            dialog.show(requireActivity().supportFragmentManager, PrivacyDialogFragment::class.java.name)
        }
    }

    private fun removeFragment() {
        dismiss()
    }
}
