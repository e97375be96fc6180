package com.taltatia.zenrorix.sio.widget

import android.view.View

/**
 * Class providing information about the position of an overlay view.
 */
class OverlayViewHolder(val view: View)
{
    //
    // Members
    //

    // Page
    internal var page = 0

    // Pass
    internal var pass = 0

    // Position
    internal var position = 0

    // Position of the overlay inside the page
    lateinit var positionInPage: Position

    //
    // Data Classes
    //

    data class Position(
            val x: Float,
            val y: Float,
            val width: Float,
            val height: Float
    )
}
