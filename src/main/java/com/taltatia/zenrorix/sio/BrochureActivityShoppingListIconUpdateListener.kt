/*
 * Update listener that applies the animator's current value as both the x and y scale of the view
 * on every frame. The cast requires a float-producing animator.
 */
package com.taltatia.zenrorix.sio

import android.animation.ValueAnimator
import android.view.View

internal class BrochureActivityShoppingListIconUpdateListener(private val view: View,
                                                              private val activity: BrochureActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        view.scaleX = valueAnimator.animatedValue as Float

        view.scaleY = view.scaleX
    }
}
