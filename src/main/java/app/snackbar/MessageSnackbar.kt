/*
 * Shows a text snackbar with an optional action button. showMessage creates the Material snackbar,
 * swaps its content for the message layout and fills in the text. It then wires up the action or
 * hides its button, makes a tap on the content dismiss the snackbar, and shows it.
 */
package app.snackbar

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import app.feedback.FeedbackAction
import app.feedback.FeedbackDuration
import ui.LayoutIds
import ui.SnackbarLayouts

internal class MessageSnackbar(
    override val duration: FeedbackDuration,
    val action: FeedbackAction?,
    override val view: View,
    override val anchorView: View?,

) : BaseSnackbar {

    /**
     * This layout must contain TextViews with LayoutIds.message and LayoutIds.action, because
     * showMessage dereferences both lookups.
     */
    override val layoutId: Int = SnackbarLayouts.message

    @SuppressLint("RestrictedApi")
    override fun inflateLayout(group: ViewGroup): View {
        return super.inflateLayout(group)
    }

    override fun createSnackbar(): Snackbar {
        return super.createSnackbar()
    }

    fun showMessage(message: CharSequence) {
        val snackbar = createSnackbar()

        val layout = snackbar.view as? ViewGroup
        // If the snackbar's view is not a ViewGroup, nothing is shown.
        if (layout == null) return
        val snackBarContentView = inflateLayout(group = layout)

        val title = snackBarContentView.findViewById<TextView>(LayoutIds.message)
        title.text = message

        val actionButton = snackBarContentView.findViewById<TextView>(LayoutIds.action)

        if (action != null) {
            actionButton.text = action.text
            // A click on the action only runs its callback; the snackbar stays up until it times
            // out or the content is tapped.
            actionButton.setOnClickListener { onActionClick() }
        } else {
            actionButton.isVisible = false
        }

        snackBarContentView.setOnClickListener { dismissOnClick(snackbar = snackbar) }

        snackbar.show()
    }

    private fun onActionClick() {
        // action.action may itself be null, in which case the click does nothing.
        action?.action?.invoke()
    }

    private fun dismissOnClick(snackbar: Snackbar) {
        snackbar.dismiss()
    }
}
