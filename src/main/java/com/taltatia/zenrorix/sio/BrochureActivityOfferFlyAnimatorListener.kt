/*
 * Removes the temporary flying ImageView from the activity's layout, reached through the
 * consumer's activity field, when the fly animation ends. Start, repeat and cancel do nothing.
 */
package com.taltatia.zenrorix.sio

import android.animation.Animator
import android.widget.ImageView

class BrochureActivityOfferFlyAnimatorListener internal constructor(private val consumer: BrochureActivityAnimateOfferSavedConsumer,
                                               private val imageView: ImageView,
                                               private val initialX: Float,
                                               private val deltaX: Float,
                                               private val initialY: Float,
                                               private val deltaY: Float) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
        // no-op
    }

    /**
     * On Android, cancel() also leads to onAnimationEnd, so a cancelled flight removes the view as
     * well.
     */
    override fun onAnimationEnd(animator: Animator) {
        consumer.activity.layout.removeView(imageView)
    }

    override fun onAnimationCancel(animator: Animator) {
        // no-op
    }

    override fun onAnimationStart(animator: Animator) {
        // no-op
    }
}
