/*
 * Draws a pulsing glow marker centred on every offer of each page. Each marker is a plain View
 * with the offer background drawable, with a fixed size of 34 by 34, and it is positioned from the
 * offer's rectangle. An alpha animation starts whenever its view is attached to the window.
 */
package com.taltatia.zenrorix.sio

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.sio.model.BrochurePageViewModel
import com.taltatia.zenrorix.sio.widget.OverlayAdapter
import com.taltatia.zenrorix.sio.widget.OverlayViewHolder

class OfferGlowOverlayAdapter(private val brochurePages: List<BrochurePageViewModel>) : OverlayAdapter() {

    companion object {
        private const val ANIMATION_DURATION = 800L
        /**
         * -1 equals Animation.INFINITE, so the pulse repeats until the view's animation is
         * cleared.
         */
        private const val ANIMATION_REPEAT_COUNT = -1  //Infinity
    }

    private val widthAndHeightDp = 34.0f

    override fun onCreateViewHolder(parent: ViewGroup): OverlayViewHolder {
        val view = View(parent.context)
        view.background = ResourcesCompat.getDrawable(view.resources, R.drawable.offer_background, null)
        return OverlayViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: OverlayViewHolder, page: Int, position: Int) {
        val offer = brochurePages[page].offers[position]

        val halfWidth = offer.width / 2.0f
        val halfHeight = offer.height / 2.0f

        // Example: an offer at x 100 and y 40 with width 60 and height 20 gives 130 and 50, so the
        // offer's centre is passed here, not its corner.
        viewHolder.positionInPage = OverlayViewHolder.Position(offer.x + halfWidth, offer.y + halfHeight, widthAndHeightDp, widthAndHeightDp)
    }

    override fun getOverlayCountForPage(page: Int): Int = brochurePages[page].offers.size

    override fun onViewAttachedToWindow(viewHolder: OverlayViewHolder) {
        // A new animation is created on each attach, so a reattached view restarts at full
        // opacity.
        viewHolder.view.startAnimation(getFadeInFadeOutAnimation())
    }

    private fun getFadeInFadeOutAnimation(): AlphaAnimation = AlphaAnimation(1f, 0f).apply {
        duration = ANIMATION_DURATION
        interpolator = LinearInterpolator()
        repeatCount = ANIMATION_REPEAT_COUNT
        // REVERSE makes one 800 ms run fade from 1 to 0 and the next run fade from 0 back to 1.
        repeatMode = Animation.REVERSE
    }

}
