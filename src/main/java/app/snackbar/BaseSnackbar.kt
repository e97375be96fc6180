/*
 * Provides the shared behaviour for custom snackbars. An implementation supplies a layout id, a
 * duration, a host view and an optional anchor. It calls createSnackbar to get a Material Snackbar
 * with empty text, then inflateLayout to swap the snackbar's own content for its layout. When no
 * anchor is set, an insets listener keeps the bottom margin above the navigation bar.
 */
package app.snackbar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.snackbar.Snackbar
import dimens.SnackbarDimens
import app.feedback.FeedbackDuration

internal sealed interface BaseSnackbar {
    val layoutId: Int
    val duration: FeedbackDuration
    val anchorView: View?
    val view: View

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun attachInsetsListener(rootView: View) {
        // With an anchor, the Snackbar positions itself against that view, so the navigation-bar
        // margin is applied only when there is no anchor.
        if (anchorView == null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // A zero bottom inset falls back to the platform navigation_bar_height dimension;
                // getIdentifier returns 0 when that resource is absent, which leaves the height at
                // 0.
                val navigationBarHeight =
                    if (navBarHeight == 0) {
                        val resourceId = view.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                        if (resourceId > 0) {
                            view.resources.getDimensionPixelSize(resourceId)
                        } else {
                            0
                        }
                    } else {
                        navBarHeight
                    }
                // The margin is the bar height plus the snackbar bottom-margin dimension, for
                // example 63 px plus 24 px gives 87 px; the view's layout params must be
                // MarginLayoutParams for this cast.
                rootView.updateLayoutParams<MarginLayoutParams> {
                    val bottomMarginInContainerView = view.resources.getDimensionPixelSize(SnackbarDimens.snackbarBottomMargin)
                    bottomMargin = navigationBarHeight + bottomMarginInContainerView
                }
                // The insets are returned unchanged, so children still receive them.
                insets
            }
        }
    }

    @SuppressLint("RestrictedApi")
    fun inflateLayout(snackBarLayout: ViewGroup): View {
        // Clears the default snackbar views, padding and background so that only the inflated
        // layout shows.
        snackBarLayout.removeAllViews()
        snackBarLayout.run {
            setPadding(0, 0, 0, 0)
            background = null
        }
        // With attachToRoot set to true, inflate returns snackBarLayout itself rather than the
        // inflated child, so both the listener and the returned view belong to the snackbar's
        // layout.
        val contentView = LayoutInflater.from(view.context).inflate(
            layoutId,
            snackBarLayout,
            true, // attach the inflated layout to snackBarLayout
        )
        attachInsetsListener(contentView)

        return contentView
    }

    fun createSnackbar(): Snackbar {
        val snackbarLength = when (duration) {
            FeedbackDuration.SHORT -> Snackbar.LENGTH_SHORT
            FeedbackDuration.LONG -> Snackbar.LENGTH_LONG
        }
        // The text is left empty because inflateLayout later removes the default views.
        return Snackbar.make(
            /* view = */ view,
            /* text = */ "",
            /* duration = */ snackbarLength,
        ).apply {
            // A null anchor leaves the snackbar unanchored.
            setAnchorView(this@BaseSnackbar.anchorView)
        }
    }
}
