/*
 * Builds the icon-toggle animation for a floating action menu and registers it with the menu
 * through setIconToggleAnimatorSet. The menu icon shrinks to 20% scale, its drawable is swapped
 * and tinted, and it then grows back with an overshoot.
 */
package app.shelf

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.github.clans.fab.FloatingActionMenu
import ku.AppColors
import ku.AppIcons

fun FloatingActionMenu.animateIconToggle() {
    val flip = AnimatorSet()
    val shrinkX = ObjectAnimator.ofFloat(menuIconView, "scaleX", 1f, 0.2f)
    val shrinkY = ObjectAnimator.ofFloat(menuIconView, "scaleY", 1f, 0.2f)
    val growX = ObjectAnimator.ofFloat(menuIconView, "scaleX", 0.2f, 1f)
    val growY = ObjectAnimator.ofFloat(menuIconView, "scaleY", 0.2f, 1f)

    shrinkX.duration = 75
    shrinkY.duration = 75
    growX.duration = 225
    growY.duration = 225

    // The drawable is swapped when the grow phase starts, which is when the icon is at its
    // smallest, so the change of image is hard to see.
    growX.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            val openIcon = if (w()) AppIcons.OPEN else AppIcons.CLOSE
            val drawable = ContextCompat.getDrawable(context, openIcon)
            val tintColor = ContextCompat.getColor(context, AppColors.ICON_TINT)
            // getDrawable can return null; the tint is then skipped and null is set, which clears
            // the icon.
            drawable?.let { DrawableCompat.setTint(it, tintColor) }
            menuIconView.setImageDrawable(drawable)
        }
    })

    flip.play(shrinkX).with(shrinkY)
    // after(shrinkX) starts the grow pair only once shrinking ends, so one flip lasts 75 + 225 =
    // 300 ms.
    flip.play(growX).with(growY).after(shrinkX)
    // The interpolator on the set is applied to all four animators, so growth overshoots past
    // scale 1 before it settles.
    flip.interpolator = OvershootInterpolator(2f)
    setIconToggleAnimatorSet(flip)
}
