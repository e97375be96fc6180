/*
 * Places a fixed-size video button over each video on brochure pages and passes the tapped video
 * to the click listener. Each view is created with the video drawable and bound only with a
 * position; the video itself is found again on click from the holder's page and position.
 */
package com.taltatia.zenrorix.sio

import android.view.ViewGroup

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.sio.model.BrochurePageViewModel
import com.taltatia.zenrorix.sio.model.VideoViewModel
import com.taltatia.zenrorix.sio.widget.OverlayAdapter
import com.taltatia.zenrorix.sio.widget.OverlayRippleView
import com.taltatia.zenrorix.sio.widget.OverlayViewHolder

class VideoOverlayAdapter(private val brochurePages: List<BrochurePageViewModel>,
                          private val clickListener: (VideoViewModel) -> Unit
                          ) : OverlayAdapter() {

    /**
     * Every video button uses this value for both width and height, so only x and y come from the
     * video model.
     */
    private val widthAndHeightDp = 38f

    override fun onCreateViewHolder(parent: ViewGroup): OverlayViewHolder {

        val overlayRippleView = OverlayRippleView(parent.context)
        overlayRippleView.setViewImageResource(R.drawable.btn_video)

        return OverlayViewHolder(overlayRippleView)
    }

    override fun onBindViewHolder(holder: OverlayViewHolder, page: Int, position: Int) {

        val video = brochurePages[page].videos[position]

        holder.positionInPage = OverlayViewHolder.Position(
            video.x, video.y, widthAndHeightDp, widthAndHeightDp)
    }

    override fun onClick(holder: OverlayViewHolder) {
        clickListener(brochurePages[holder.page].videos[holder.position])
    }

    /**
     * Each video on the page yields one overlay, and positions passed to the bind and click calls
     * index this list.
     */
    override fun getOverlayCountForPage(page: Int) = brochurePages[page].videos.size

    override fun isClickEnabled() = true
}
