package com.taltatia.zenrorix.sio.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.taltatia.zenrorix.R
import kotlin.math.min

/**
 * A Custom ImageView which provides overlay rippling behind its image.
 */
class OverlayRippleView : AppCompatImageView, ValueAnimator.AnimatorUpdateListener
{
    //
    // Members
    //

    // Ripple Animator
    private var rippleAnimator: ValueAnimator? = null

    // Paint
    private val ripplePaint: Paint

    // Current ripple size
    private var rippleSize = 0

    // Max ripple size in px
    private val maxRippleSizePx: Int

    //
    // Constructors
    //

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    {
        // Initialize paint needed for rendering the ripple
        ripplePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        ripplePaint.style = Paint.Style.FILL
        // The color is set before the alpha because setColor replaces the alpha channel too, so
        // the alpha of 0 below would be lost if it came first.
        ripplePaint.color = ResourcesCompat.getColor(resources, R.color.iceberg, null)

        // Initial transparency for the ripple, so it is initially invisible / clear
        ripplePaint.alpha = 0

        // Calculate max ripple size
        maxRippleSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_RIPPLE_SIZE_DP, context.resources.displayMetrics).toInt()

        // To make sure the ripple will fit into the view completely we define a padding of requested max ripple size in dp
        setPadding(maxRippleSizePx, maxRippleSizePx, maxRippleSizePx, maxRippleSizePx)
    }

    //
    // Overridden Methods from View
    //

    override fun onAttachedToWindow()
    {
        // Each attach builds and starts a new animator; onDetachedFromWindow cancels it, so only
        // one runs at a time.
        super.onAttachedToWindow()

        // Call method to (re)animate the ripple
        animateRipple()
    }

    override fun onDetachedFromWindow()
    {
        super.onDetachedFromWindow()

        // Cancel & clear any running ripple animation
        rippleAnimator?.cancel()
        // Cancelling stops the update callbacks, which would otherwise keep invalidating a
        // detached view.
        rippleAnimator = null
    }

    // The ripple is drawn before super.onDraw so the image is painted over it. With
    // maxRippleSizePx = 8 and rippleSize = 4, the radius is half the smaller side minus 4 px.
    override fun onDraw(canvas: Canvas)
    {
        // Draw ripple
        drawRipple(canvas)

        // Continue as usual
        super.onDraw(canvas)
    }

    //
    // Public Methods
    //

    /**
     * Sets the ViewImage's resource
     *
     * @param resourceId The resource of the image to set
     */
    fun setViewImageResource(resourceId: Int)
    {
        setImageResource(resourceId)
    }

    //
    // Overridden Methods from ValueAnimator.AnimatorUpdateListener
    //

    override fun onAnimationUpdate(animation: ValueAnimator)
    {
        // Apply opacity value from animator onto the renderer
        ripplePaint.alpha = animation.animatedValue as Int

        // Calculate amount to scale ripple size from a given mapping range
        val ripple = mapRange(MIN_TRANSPARENCY.toFloat(), MAX_TRANSPARENCY.toFloat(), ripplePaint.alpha.toFloat())

        // Apply new ripple size
        rippleSize = (maxRippleSizePx * ripple).toInt()

        // Invalidate the view to trigger redrawing
        invalidate()
    }

    //
    // Private Methods
    //

    /**
     * Draws the ripple effect onto a given canvas
     *
     * @param canvas The canvas to draw on
     */
    private fun drawRipple(canvas: Canvas)
    {
        // Draw a ripple as a circle in the center of the view. Its radius is reduced by the part of the
        // padding not covered by the current rippleSize
        canvas.drawCircle(width / 2.0f, height / 2.0f, min(width, height) / 2.0f - (maxRippleSizePx - rippleSize), ripplePaint)
    }

    /**
     * Animates / Triggers the next ripple
     */
    private fun animateRipple()
    {
        // Create new animator for the ripple
        val animator = ValueAnimator.ofInt(MIN_TRANSPARENCY, MAX_TRANSPARENCY, MAX_TRANSPARENCY, MIN_TRANSPARENCY, MIN_TRANSPARENCY, MIN_TRANSPARENCY)

        // Set interpolator to be accelerated / decelerated
        animator.interpolator = AccelerateDecelerateInterpolator()

        // Let this view handle the animations updates
        animator.addUpdateListener(this)

        // Set duration and repeat modes
        animator.duration = 1800
        // The animation runs until onDetachedFromWindow cancels it.
        animator.repeatCount = ValueAnimator.INFINITE
        // REVERSE plays the five equal keyframe segments backwards on alternate cycles. The
        // trailing MIN holds of two cycles meet, giving a pause after every second pulse.
        animator.repeatMode = ValueAnimator.REVERSE

        // Start animation
        animator.start()

        // Store reference to allow cancellation when the view gets detached
        rippleAnimator = animator
    }

    companion object
    {
        // Acceptable range for transparency of the ripple animation
        private const val MIN_TRANSPARENCY = 51
        // These are Paint alpha values on the 0–255 scale. mapRange divides by their difference,
        // so they must differ.
        private const val MAX_TRANSPARENCY = 102

        // Max ripple size is relative to the view's padding
        const val MAX_RIPPLE_SIZE_DP = 4.0f

        // Simple function to map a point from a given range a-b to a range from 1.0 down to 0.5
        private fun mapRange(a: Float, b: Float, t: Float): Float
        {
            // Alpha 51 maps to 1.0, 102 to 0.5, and 76.5 to 0.75. A more opaque ripple is
            // therefore drawn smaller.
            return -0.5f * (t - a) / (b - a) + 1
        }
    }
}
