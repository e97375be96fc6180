package com.taltatia.zenrorix.sio.widget

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

/**
 * A Scroll Listener that responds to Scroll State changes by showing / hiding the page number of the
 * given [BrochureView]
 *
 * In addition to this [initialPostHidePageNumber] posts a first hide after
 * [PageNumberRevealScrollListener.INITIAL_DELAY_BEFORE_HIDE] milliseconds (to hide at start)
 */
class PageNumberRevealScrollListener(private val brochureView: BrochureView) : RecyclerView.OnScrollListener()
{
    //
    // Members
    //

    // Page number hide runnable
    private var hidePageNumberRunnable: Runnable? = null

    // Runnable delayed and repeated execution helpers
    private val handler = Handler(Looper.getMainLooper())

    // Helper that indicates if first hide posted or not
    private var initialHideFinished = false

    //
    // Companion
    //

    companion object
    {
        // Delay for the initial "hide"
        const val INITIAL_DELAY_BEFORE_HIDE = 3000L /* 3s */

        // Delay for the pagination callback (after releasing a swipe etc. to fade page number out)
        const val DELAY_BEFORE_HIDE = 1000L /* 1 s */
    }

    //
    // Overridden Methods from OnScrollListener
    //

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    {
        // Other states, such as settling after a fling, are ignored, so any pending hide keeps its
        // timer.
        when (newState)
        {
            // User scrolling view
            RecyclerView.SCROLL_STATE_DRAGGING -> postRevealPageNumber()

            // User stopping scrolling the view
            RecyclerView.SCROLL_STATE_IDLE -> postHidePageNumber()
        }
    }

    //
    // Public Methods
    //

    /**
     * Posts a one-time delayed hide of the page number, unless a hide or reveal was already posted
     */
    fun initialPostHidePageNumber()
    {
        // Check if helper indicates call was already done
        if (initialHideFinished)
        {
            // Only the first call has effect. Any drag or idle event also sets the flag, so the
            // initial hide is skipped once the user has scrolled.
            return
        }

        // Get reference to current hide runnable
        hidePageNumberRunnable?.let { runnable ->
            // Remove runnable if present in queue
            handler.removeCallbacks(runnable)
        }

        // Store helper information about 'hide' post
        initialHideFinished = true

        // Create new hide runnable
        val runnable = object : Runnable
        {
            override fun run()
            {
                // Fade out page number after initial delay
                brochureView.hidePageNumber(true)
            }
        }
        // Storing the runnable lets a later drag or idle remove this pending hide.
        hidePageNumberRunnable = runnable

        // Post hide runnable
        handler.postDelayed(runnable, INITIAL_DELAY_BEFORE_HIDE)
    }

    //
    // Private Methods
    //

    /**
     * Posts a page number reveal to the message queue. Will cancel any previous hide runnable
     */
    private fun postRevealPageNumber()
    {
        // Removing the pending hide keeps an earlier scheduled hide from undoing this reveal. The
        // reveal itself is not stored and cannot be cancelled.
        hidePageNumberRunnable?.let { runnable ->
            handler.removeCallbacks(runnable)
        }

        // Store helper information about 'hide' post
        initialHideFinished = true

        // Create new reveal runnable
        handler.post(object : Runnable
        {
            // The zoom factor is checked when the runnable runs, not when it is posted.
            override fun run()
            {
                // Ensure not zoomed in, which means the page number should be already 'hidden'
                if (brochureView.zoomFactor == 1.0f)
                {
                    // Fade in page number after drag
                    brochureView.revealPageNumber(true)
                }
            }
        })
    }

    /**
     * Posts a page number hide to the message queue. Will cancel any previous hide runnable
     */
    private fun postHidePageNumber()
    {
        // Each idle event restarts the countdown: idle at 0 ms, a drag at 500 ms and idle at 800
        // ms give one hide at 1800 ms.
        hidePageNumberRunnable?.let { runnable ->
            handler.removeCallbacks(runnable)
        }

        // Store helper information about 'hide' post
        initialHideFinished = true

        // Create new hide runnable
        val runnable = object : Runnable
        {
            override fun run()
            {
                // Fade out page number after drag
                brochureView.hidePageNumber(true)
            }
        }
        hidePageNumberRunnable = runnable

        // Post hide runnable
        handler.postDelayed(runnable, DELAY_BEFORE_HIDE)
    }
}
