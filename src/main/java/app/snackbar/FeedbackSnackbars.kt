/*
 * Shows feedback snackbars on an activity. Each entry point first looks up the activity's content
 * root. Only when that root is found does it build a MessageSnackbar, for a resource string, plain
 * text or styled text, or an OfferImageSnackbar, and show it. A failed lookup is reported through
 * ErrorReporter, and then nothing is shown, without any signal to the caller.
 */
package app.snackbar

import android.app.Activity
import android.text.Spannable
import android.view.View
import androidx.annotation.StringRes
import app.feedback.FeedbackAction
import app.feedback.FeedbackDuration
import model.OfferImage
import reporting.ErrorReporter

internal object FeedbackSnackbars {

    /**
     * Returns the android.R.id.content view under the window's decor view, or null when there is
     * no window or the lookup throws; the throwable is sent to ErrorReporter before null is
     * returned.
     */
    private fun Activity.findRootView(): View? {
        return try {
            window?.decorView?.findViewById(android.R.id.content)
        } catch (throwable: Throwable) {
            ErrorReporter.report(throwable, "Feedback findRootView exception").send()
            null
        }
    }

    /**
     * The string resource is read only after a root view is found, so nothing is resolved when
     * there is nowhere to show it.
     */
    fun showWithResource(
        activity: Activity,
        @StringRes res: Int,
        action: FeedbackAction?,
        duration: FeedbackDuration,
        anchorView: View?,
    ) {
        val rootView = activity.findRootView()
        if (rootView != null) {
            val feedbackSnackbar = MessageSnackbar(
                duration = duration,
                action = action,
                view = rootView,
                anchorView = anchorView,
            )

            val message = activity.getString(res)
            feedbackSnackbar.showMessage(message)
        }
    }

    /**
     * The text goes straight to showMessage, so any spans a CharSequence carries are kept.
     */
    fun showText(
        activity: Activity,
        text: CharSequence,
        duration: FeedbackDuration,
        action: FeedbackAction?,
        anchorView: View?,
    ) {
        val rootView = activity.findRootView()
        if (rootView != null) {
            MessageSnackbar(
                duration = duration,
                action = action,
                view = rootView,
                anchorView = anchorView,
            ).showMessage(message = text)
        }
    }

    /**
     * The Spannable is passed as the CharSequence message, so its styling shows in the snackbar's
     * text view.
     */
    fun showStyled(
        activity: Activity,
        styledText: Spannable,
        duration: FeedbackDuration,
        action: FeedbackAction?,
        anchorView: View?,
    ) {
        val rootView = activity.findRootView()
        if (rootView != null) {
            MessageSnackbar(
                duration = duration,
                action = action,
                view = rootView,
                anchorView = anchorView,
            ).showMessage(message = styledText)
        }
    }

    /**
     * The message becomes the shopping-list name line; OfferImageSnackbar adds its own fixed
     * title. A null image hides the image card.
     */
    fun showWithImage(
        activity: Activity,
        message: String,
        image: OfferImage?,
        duration: FeedbackDuration,
        anchorView: View?,
        action: FeedbackAction?,
    ) {
        val rootView = activity.findRootView()
        if (rootView != null) {
            OfferImageSnackbar(
                duration = duration,
                action = action,
                view = rootView,
                anchorView = anchorView,
            ).showWithImage(shoppingListName = message, offerImage = image)
        }
    }
}
