/*
 * Shows user feedback as Snackbars on whichever Activity is currently resumed. Construction
 * registers lifecycle callbacks on the Application that record the resumed Activity in a weak
 * reference and clear it on pause. Every show path reads that reference and does nothing when no
 * Activity is resumed. Each call hands the message to FeedbackSnackbars, with the bottom
 * navigation view of the current Activity as its anchor. Resource messages with a publisher name
 * are first formatted into a styled Spannable and then take the styled path.
 */
package app.feedback

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.View
import app.snackbar.FeedbackSnackbars
import app.model.OfferImage
import java.lang.ref.WeakReference
import app.logging.ErrorReporter
import app.lifecycle.ActivityLifecycleListener
import app.ui.LayoutIds

/**
 * Presents visual feedback as Snackbars.
 *
 * Tracks the resumed Activity through lifecycle callbacks and uses
 * the bottom navigation as the Snackbar anchor.
 */
class FeedbackPresenter(private val context: Context) : FeedbackHost {

    /**
     * Held weakly so this presenter does not keep a paused or destroyed Activity alive; it is
     * reset to an empty reference rather than null, so reads never need a null check on the
     * reference itself.
     */
    private var currentActivity: WeakReference<Activity?> = WeakReference(null)

    init {
        val app = context.applicationContext as Application
        app.registerActivityLifecycleCallbacks(object : ActivityLifecycleListener {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {
                // Clears only when the paused Activity is the one recorded, so a late pause
                // arriving after another Activity has resumed does not wipe the newer reference.
                if (currentActivity.get() == activity) {
                    currentActivity = WeakReference(null)
                }
            }
        })
    }

    /**
     * Safely resolves the bottom navigation anchor view for Snackbar display.
     */
    private fun safeBottomNavigationAnchor(): View? {
        // Any failure during the lookup is reported and turned into a null anchor, so callers get
        // no anchor instead of an exception.
        return try {
            val safeActivity = currentActivity.get()
            if (safeActivity != null) {
                safeActivity.findViewById(LayoutIds.bottomNavigation)
            } else {
                null
            }
        } catch (e: Throwable) {
            ErrorReporter.error(e, "Feedback safeBottomNavigationAnchor exception").report()
            null
        }
    }

    override fun showFeedback(
        string: CharSequence,
        action: FeedbackAction?,
        duration: FeedbackDuration
    ) {
        val safeActivity = currentActivity.get() ?: return
        FeedbackSnackbars.showText(
            activity = safeActivity,
            message = string,
            duration = duration,
            action = action,
            anchorView = safeBottomNavigationAnchor()
        )
    }

    override fun showFeedback(
        shoppingListName: String,
        offerImage: OfferImage?,
        action: FeedbackAction?,
        duration: FeedbackDuration
    ) {
        val safeActivity = currentActivity.get() ?: return
        FeedbackSnackbars.showWithImage(
            activity = safeActivity,
            offerName = shoppingListName,
            offerImage = offerImage,
            duration = duration,
            anchorView = safeBottomNavigationAnchor(),
            action = action
        )
    }

    override fun showFeedback(
        stringResource: Int,
        publisherName: String?,
        action: FeedbackAction?,
        duration: FeedbackDuration
    ) {
        // An empty name takes the plain resource path, the same as null.
        if (publisherName != null && publisherName.isNotEmpty()) {
            val messageText = context.getString(stringResource, publisherName)
            val spannable = SpannableString(messageText)
            // Applies medium weight to the first publisherName.length characters, which covers the
            // name only when the formatted string begins with it; for example, a 5-character name
            // styles characters 0 to 4.
            spannable.setSpan(
                TypefaceSpan("sans-serif-medium"),
                0,
                publisherName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            showStyledFeedback(spannable, action, duration)
        } else {
            val safeActivity = currentActivity.get() ?: return
            FeedbackSnackbars.showWithResource(
                activity = safeActivity,
                messageRes = stringResource,
                action = action,
                duration = duration,
                anchorView = safeBottomNavigationAnchor()
            )
        }
    }

    /**
     * Shows a Spannable styled message.
     */
    fun showStyledFeedback(
        styledText: Spannable,
        action: FeedbackAction?,
        duration: FeedbackDuration
    ) {
        val safeActivity = currentActivity.get() ?: return
        FeedbackSnackbars.showStyled(
            activity = safeActivity,
            styledMessage = styledText,
            duration = duration,
            action = action,
            anchorView = safeBottomNavigationAnchor()
        )
    }
}
