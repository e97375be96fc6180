/*
 * Shows a snackbar with a fixed title, a given shopping-list name and an optional offer image.
 * showWithImage builds the Material snackbar, swaps its content for the offer-image layout and
 * fills it in. When the snackbar view is not a SnackbarLayout, it falls back to showing the title
 * as plain snackbar text. The action button runs the action and then dismisses; a tap elsewhere on
 * the content only dismisses.
 */
package app.snackbar

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.taltatia.images.view.TaltatiaImageView
import com.google.android.material.snackbar.Snackbar
import app.feedback.FeedbackAction
import app.feedback.FeedbackDuration
import model.OfferImage
import app.theme.StringIds
import ui.LayoutIds
import ui.SnackbarLayouts

internal class OfferImageSnackbar(
    override val duration: FeedbackDuration,
    val action: FeedbackAction?,
    override val view: View,
    override val anchorView: View?,

) : BaseSnackbar {

    override val layoutId: Int = SnackbarLayouts.offerImage

    @SuppressLint("RestrictedApi")
    override fun inflateLayout(group: ViewGroup): View {
        return super.inflateLayout(snackBarLayout = group)
    }

    override fun createSnackbar(): Snackbar {
        return super.createSnackbar()
    }

    @SuppressLint("RestrictedApi")
    fun showWithImage(shoppingListName: String, offerImage: OfferImage?) {
        val snackbar = createSnackbar()

        // In this fallback only the title string is shown, without the list name, image or action.
        val layout = snackbar.view as? Snackbar.SnackbarLayout
        if (layout == null) {
            snackbar.setText(view.resources.getText(StringIds.offerImageSnackbarTitle))
            snackbar.show()
            return
        }

        val snackBarContentView = inflateLayout(group = layout)

        val title = snackBarContentView.findViewById<TextView>(LayoutIds.title)
        title.text = view.resources.getText(StringIds.offerImageSnackbarTitle)

        val shoppingListTitle = snackBarContentView.findViewById<TextView>(LayoutIds.shoppingListName)
        shoppingListTitle.text = shoppingListName

        // The action, image and card lookups are treated as optional through safe calls; the title
        // and the list-name views are dereferenced and must exist.
        val actionButton = snackBarContentView.findViewById<TextView?>(LayoutIds.action)

        val imageView = snackBarContentView.findViewById<TaltatiaImageView>(LayoutIds.offerImage)
        val imageViewCard = snackBarContentView.findViewById<CardView>(LayoutIds.offerImageCard)
        // With no image, the whole card is hidden, not just the image view.
        if (offerImage != null) {
            imageView?.setImage(offerImage)
        } else {
            imageViewCard?.isVisible = false
        }

        // The button is shown only when both an action and the button exist; otherwise its
        // listener is cleared and it is set to gone, so it takes no space.
        if (action != null && actionButton != null) {
            actionButton.text = action.text
            actionButton.isVisible = true
            actionButton.setOnClickListener { onActionClick(snackbar) }
        } else {
            actionButton?.run {
                setOnClickListener(null)
                isGone = true
            }
        }

        snackBarContentView.setOnClickListener { dismissOnClick(snackbar) }

        snackbar.show()
    }

    /**
     * The callback runs first and then the snackbar is dismissed, so it closes on an action click
     * even when action.action is null.
     */
    private fun onActionClick(snackbar: Snackbar) {
        action?.action?.invoke()
        snackbar.dismiss()
    }

    private fun dismissOnClick(snackbar: Snackbar) {
        snackbar.dismiss()
    }
}
