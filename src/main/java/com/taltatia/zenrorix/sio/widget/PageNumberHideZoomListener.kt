package com.taltatia.zenrorix.sio.widget

import android.os.Handler
import android.os.Looper

/**
 * A Zoom Listener that responds to Zooming by hiding the page number
 */
class PageNumberHideZoomListener(private val brochureView: BrochureView) : BrochureView.OnZoomListener
{
    //
    // Members
    //

    // Handler used to post the callbacks
    private val handler = Handler(Looper.getMainLooper())

    //
    // Overridden Methods from OnZoomListener
    //

    override fun onZoom(currentZoomFactor: Float)
    {
        // The comparison is exact, so any zoom factor other than exactly 1.0 hides the page
        // number. Each such event posts its own hide.
        if (currentZoomFactor != 1.0f)
        {
            // Post a hide page number runnable
            handler.post(object : Runnable
            {
                override fun run()
                {
                    // Posting defers the hide to the main thread's queue instead of running it
                    // inside the zoom callback.
                    brochureView.hidePageNumber(true)
                }
            })
        }
    }
}
