package com.taltatia.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Debug;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.io.InputStream;

public class ViewPagerParallax extends ViewPager {
    private static final String TAG  = "ViewPagerParallax";
    private int mBackgroundId = -1;
    private int mBackgroundSavedId = -1;
    private int mSavedWidth = -1;
    private int mSavedHeight = -1;
    private int mSavedMaxNumPages = -1;
    private boolean mInsufficientMemory=false;
    private Bitmap mBitmap;
    private float mZoomLevel;
    private float mOverlapLevel;
    private int mMaxNumPages = 0;
    private int mImageWidth;
    private int mImageHeight;
    private final Rect mSrcRect = new Rect();
    private final Rect mDestRect = new Rect();
    private boolean mPagingEnable  = true;

    // keeps track of where in the pager the screen is
    private boolean mParallaxEnabled=true;
    int mCurrentPosition=-1;
    float mCurrentOffset = 0;

    public ViewPagerParallax(Context context) {
        super(context);
    }

    public ViewPagerParallax(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mBitmap != null) {
            // This frees the pixel memory on detach; onDraw skips drawing while mBitmap is null.
            mBitmap.recycle();
            mBitmap = null;
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        // This keeps the background offset in step when the item is set directly rather than by
        // scrolling.
        mCurrentPosition = item;
    }


    @Override
    protected void onLayout (boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        /* init only if there is sufficient memory */
        if (!mInsufficientMemory && mParallaxEnabled)
        {
            initBackground();
        }
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels)
    {
        super.onPageScrolled(position, offset, offsetPixels);
        mCurrentPosition = position;
        mCurrentOffset = offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // we can't have a fake drag and normal swipes at the same time, so stop on touch
        if (!isFakeDragging() && mPagingEnable && super.onInterceptTouchEvent(event)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off, every touch is reported unhandled and never reaches the pager.
        return mPagingEnable && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw (Canvas canvas)
    {
        super.onDraw(canvas);
        if(mInsufficientMemory || !mParallaxEnabled)
        {
            return;
        }

        if(mBitmap ==null)
        {
            //.. do not draw bitmap if failed to initialize background
            return;
        }

        // -1 means neither setCurrentItem nor a scroll callback has set a position yet.
        if(mCurrentPosition==-1)
        {
            // set mCurrentPosition to the ViewPager position
            // (instead of 0, so the offset of the Bitmap is correct)
            mCurrentPosition = getCurrentItem();
        }
        /* extract the segment that wanted to be drawn and draw it on the canvas */
        mSrcRect.set((int) (mOverlapLevel * (mCurrentPosition + mCurrentOffset)), 0 , (int) ((mOverlapLevel * (mCurrentPosition + mCurrentOffset)) + (getWidth() * mZoomLevel)), mImageHeight);
        // The destination follows getScrollX, so the slice always covers the visible area. The
        // background shifts only by the source offset, not with the pages.
        mDestRect.set(getScrollX(), 0 ,  getScrollX() + canvas.getWidth(),canvas.getHeight());
        canvas.drawBitmap(mBitmap, mSrcRect, mDestRect, null);
    }
	
	
    public void setPageCount(int count){
		mMaxNumPages = count;        
        initBackground();
    }    

    public void setBackgroundRawId(int resourceId)
    {
        mBackgroundId = resourceId;
        initBackground();
    }
    
    public void setPagingEnable(boolean enable) {
        mPagingEnable = enable;
    }
    
    public boolean isPagingEnabled() {
    	return mPagingEnable;
    }

    public void setParallaxEnabled(boolean enabled)
    {
        mParallaxEnabled = enabled;
    }

    private void initBackground()
    {
        // Nothing can be sized until a background, a page count and a laid-out size all exist.
        // Layout and both setters call this, so whichever comes last does the work.
        if(mBackgroundId == -1 || mMaxNumPages==0 || getWidth()==0 || getHeight()==0) return;

        // return if bitmap with current background,  width and height is already initialized
        if((mBitmap != null) && (mSavedHeight== getHeight()) && (mSavedWidth== getWidth()) && (mBackgroundSavedId ==mBackgroundId) && (mSavedMaxNumPages==mMaxNumPages))
        {
            return;
        }

        InputStream is = null;
        try
        {
            is = getContext().getResources().openRawResource(mBackgroundId);
            final BitmapFactory.Options options = new BitmapFactory.Options(); 
        /* do not allocate memory for bitmap, just check and calculate sample size*/
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            mImageHeight = options.outHeight;
            mImageWidth = options.outWidth;
            // This is the ratio of image height to view height; a 2000 px high image in a 1000 px
            // view gives 2.0.
            mZoomLevel = ((float) mImageHeight) / getHeight();

            options.inJustDecodeBounds = false;
            options.inSampleSize = Math.round(mZoomLevel);  // scale to a fixed size of the device
            // A sample size of 2 halves both sides, so the stored dimensions are divided to
            // describe the bitmap actually decoded.
            if(options.inSampleSize>1)
            {
                mImageHeight /= options.inSampleSize;
                mImageWidth /= options.inSampleSize;
                mZoomLevel = ((float) mImageHeight) / getHeight();
            }

            // check if there is enough memory when allocating the bitmap
            double nativeHeap = Debug.getNativeHeapAllocatedSize();
            // Memory left in KB is the heap limit, minus heap in use, minus native allocations.
            int availMemoryKb = (int)(((double) Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) - nativeHeap) / 1024);

            // bitmap requires 4 times of its size [bytes]/1024 to be stored in bytes
            int bitmapSizeKb = (mImageHeight * mImageWidth << 2)  / 1024;

            // disabling background images if there is not enough memory available
            if(bitmapSizeKb > availMemoryKb / 2)
            {
                // The bitmap must fit in half the remaining memory. Once this trips,
                // mInsufficientMemory is never cleared, so the background stays off for this view.
                // Example: a 1000 × 1500 px bitmap needs 6,000,000 bytes, which is 5859 KB.
                setParallaxEnabled(false);
                mInsufficientMemory = true;
                return;
            }

            /* content view width is always bigger than the page view with => speed output due to it.
            * Formula for Output = (Input Width /Zoom Level) - Page View Width
            * calculate how much pixels will viewpager scroll (we will crop mSrcRect with this value)*/
            mOverlapLevel = Math.max((mImageWidth/mZoomLevel)-getWidth(), 0) / (mMaxNumPages - 1);

            // limit to half the page width before scaling by the zoom level
            mOverlapLevel = Math.min(mOverlapLevel, getWidth() / 2) * mZoomLevel;

            // This rewinds the stream read by the bounds pass so the real decode starts from the
            // beginning. The same options, now with inJustDecodeBounds off, apply the sample size.
            is.reset();
            mBitmap = BitmapFactory.decodeStream(is, null, options);
            is.close();

            // Recording the inputs lets later layout passes return early instead of decoding
            // again.
            mSavedHeight=getHeight();
            mSavedWidth=getWidth();
            mBackgroundSavedId= mBackgroundId;
            mSavedMaxNumPages=mMaxNumPages;
        }
        catch (IOException e)
        {
            // Clearing the id makes initBackground return at once until a new resource id is set.
            mBackgroundId = -1;
        }
        finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException ignored)
                {
                }
            }
        }
    }
}
