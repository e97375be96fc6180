package com.taltatia.zenrorix.brochure_viewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.taltatia.common.log.Hipster;

/**
 * ViewPager whose swipe interception can be switched off, and which logs and swallows touch and
 * scroll exceptions instead of letting them propagate.
 */
public class BrochureViewPager extends ViewPager {
    private boolean pagerActive = true;

    public BrochureViewPager(Context context) {
        super(context);
    }

    public BrochureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While inactive (for example while zoomed) it never intercepts, so the child view keeps
        // the whole gesture.
        if (pagerActive) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException error) {
                // Report and swallow instead of crashing on touch handling errors
                Hipster.e(error).send();
            } catch (IndexOutOfBoundsException error) {
                Hipster.e(error).send();
            }
        }
        // Reached when inactive or after a caught exception; returning false leaves the event to
        // the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IndexOutOfBoundsException error) {
            // Report and swallow instead of crashing on touch handling errors
            Hipster.e(error).send();
        } catch (IllegalArgumentException error) {
            Hipster.e(error).send();
        }
        return false;
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPx) {
        try {
            super.onPageScrolled(position, offset, offsetPx);
        } catch (IndexOutOfBoundsException e) {
            Hipster.e(e).send();
        }
    }

    /**
     * Set if page is active. Can be false if the view is zoomed.
     *
     * @param isActive whether the pager reacts to swipe gestures
     */
    public void setActive(boolean isActive) {
        Hipster.d("isActive: %b (false if zoomed, true if not) ", isActive);
        this.pagerActive = isActive;
    }
}
