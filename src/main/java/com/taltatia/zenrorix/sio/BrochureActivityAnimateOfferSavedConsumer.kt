/*
 * Plays the fly-away animation for a saved offer's bitmap. It places a semi-transparent copy at
 * the last long-pressed overlay position, then one ValueAnimator moves and shrinks it toward the
 * shopping list menu action. The consumer passes itself to both listeners, which reach the
 * activity through its activity field. The shared BooleanRef lets the update listener trigger the
 * shopping list icon animation only once. The end listener removes the temporary view from the
 * layout.
 */
package com.taltatia.zenrorix.sio

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class BrochureActivityAnimateOfferSavedConsumer(val activity: BrochureActivity,
                                                         private val animationFinishedCallback: () -> Unit) : Consumer<Bitmap> {

    override fun accept(bitmap: Bitmap) {
        val imageView = ImageView(activity)
        imageView.alpha = 0.85f
        imageView.setImageBitmap(bitmap)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.adjustViewBounds = true

        imageView.x = activity.lastLongClickedOverlayTopLeftPosition[0].toFloat()
        // The stored y is moved up by the brochure view's top offset before the view is added to
        // the layout.
        imageView.y = activity.lastLongClickedOverlayTopLeftPosition[1].toFloat() - activity.brochureView.top

        activity.layout.addView(imageView)

        val iconSize24 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, activity.resources.displayMetrics)

        val initialX = imageView.x
        val initialY = imageView.y

        // Both targets are offsets from the current position, not absolute coordinates, because
        // imageView.x and imageView.y are subtracted; the listeners add them to the initial
        // values. Without a menu action view, x falls back to 0 and the width to 24dp.
        val targetX = activity.layout.right - (activity.shoppingListMenuActionView?.x ?: 0f) - (activity.shoppingListMenuActionView?.width?.toFloat() ?: iconSize24) / 2 - bitmap.width / 2 - imageView.x
        val targetY = activity.layout.top - bitmap.height / 2 - imageView.y

        // Scale runs from 1 down to 0.005, and the duration is twice config_longAnimTime (shl 1).
        val valueAnimator = ValueAnimator.ofFloat( 1f, 0.005f)
        valueAnimator.duration = (activity.resources.getInteger(android.R.integer.config_longAnimTime).toLong() shl 1)
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()

        val calledShoppingListIconAnimation: Ref.BooleanRef = Ref.BooleanRef()
        calledShoppingListIconAnimation.element = false

        valueAnimator.addUpdateListener(BrochureActivityOfferFlyUpdateListener(calledShoppingListIconAnimation, this, imageView, initialX, targetX, initialY, targetY))

        valueAnimator.addListener(BrochureActivityOfferFlyAnimatorListener(this, imageView, initialX, targetX, initialY, targetY))

        valueAnimator.start()

        // The callback runs right after start(), before the animation has finished.
        animationFinishedCallback.invoke()
    }
}
