package com.taltatia.zenrorix.util

import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

/**
 * Pauses the image requests tagged [SCROLL_TAG] while a list scrolls, and resumes them when it
 * comes to rest, so scrolling is not slowed down by loading images that are gone a moment later.
 */
class PicassoScrollListener(private val picasso: Picasso) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            picasso.resumeTag(SCROLL_TAG)
        } else {
            picasso.pauseTag(SCROLL_TAG)
        }
    }

    companion object {
        const val SCROLL_TAG = "PicassoScrollListener"
    }
}
