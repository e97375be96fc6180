/*
 * Drives each frame of the offer fly animation. It moves the image by fractions of the x and y
 * offsets and scales it with the animated value. It also starts the shopping list icon animation
 * once, through the consumer's activity.
 */
package com.taltatia.zenrorix.sio

import android.animation.ValueAnimator
import android.widget.ImageView
import kotlin.jvm.internal.Ref

internal class BrochureActivityOfferFlyUpdateListener(private val calledShoppingListIconAnimation: Ref.BooleanRef,
                                                      private val consumer: BrochureActivityAnimateOfferSavedConsumer,
                                                      private val imageView: ImageView,
                                                      private val initialX: Float,
                                                      private val deltaX: Float,
                                                      private val initialY: Float,
                                                      private val deltaY: Float) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // kick off the shopping list icon animation once, after 75% of the way to the destination
        if (valueAnimator.animatedFraction > 0.75 && !calledShoppingListIconAnimation.element) {
            calledShoppingListIconAnimation.element = true
            consumer.activity.animateShoppingListIcon()
        }
        // X moves 1.75 times faster than y and is capped at the full offset. At fraction 0.4, x
        // has covered 70% and y 40%; from about 0.57 on, x stays put and the image drops straight.
        imageView.x = initialX + deltaX * Math.min(1f, valueAnimator.animatedFraction * 1.75f)
        imageView.y = initialY + deltaY * valueAnimator.animatedFraction
        // The animated value falls from 1 to 0.005, and both axes share it.
        imageView.scaleX = valueAnimator.animatedValue as Float
        imageView.scaleY = imageView.scaleX
    }
}
