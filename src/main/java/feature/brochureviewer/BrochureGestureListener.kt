/*
 * Callback interface through which gesture handling reports scrolls, drags, taps, next-button
 * presses and swipe-state changes.
 */
package feature.brochureviewer

import viewmodel.SwipeState

interface BrochureGestureListener {

    fun onScrollEnd()
    fun onDragStart()
    fun onScrollStart()
    fun onTap()
    fun onDoubleTap()
    fun onNextButtonState(isNextButtonClicked: Boolean)
    fun onSwipeStateChanged(swipeState: SwipeState)
}
