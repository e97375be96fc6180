/*
 * When the shopping list icon's animation ends, starts a follow-up animation that scales the icon
 * from 1.5 back to 1 with a BounceInterpolator. The follow-up runs for the platform's
 * config_longAnimTime. Repeat, cancel and start do nothing.
 */
package com.taltatia.zenrorix.sio

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.BounceInterpolator

class BrochureActivityShoppingListIconAnimatorListener(private val view: View,
                                                       private val activity: BrochureActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animator: Animator) {
        // The first frame sets the scale to 1.5, so the bounce settles from 1.5 to normal size 1.
        // X and y share the value, which keeps the icon's proportions.
        val valueAnimator = ValueAnimator.ofFloat(1.5f, 1f)
        valueAnimator.duration = activity.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        valueAnimator.interpolator = BounceInterpolator()
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                view.scaleX = valueAnimator.animatedValue as Float

                view.scaleY = view.scaleX
            }
        })

        valueAnimator.start()
    }

    override fun onAnimationCancel(animator: Animator) {
        // no-op
    }

    override fun onAnimationStart(animator: Animator) {
        // no-op
    }
}
