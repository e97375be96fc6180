package com.taltatia.zenrorix.sio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A child of [BottomSheetBehavior] that swallows a [NullPointerException] thrown while intercepting
 * touch events and allows to disable user dragging.
 */
class SafeBottomSheetBehavior<V : View> : BottomSheetBehavior<V>
{
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // A lock that allows to disable user dragging state change
    var allowUserDragging = true

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean
    {
        return try
        {
            // When dragging is disallowed, super is never called and the sheet never intercepts
            // the event.
            allowUserDragging && super.onInterceptTouchEvent(parent, child, event)
        }
        catch (e: NullPointerException)
        {
            // A swallowed NullPointerException counts as not intercepting, so the event continues
            // to the child views.
            false
        }
    }
}
