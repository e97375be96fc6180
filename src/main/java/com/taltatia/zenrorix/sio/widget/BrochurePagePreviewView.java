package com.taltatia.zenrorix.sio.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView which scales its drawable through a Matrix so that it fills the measured space,
 * cropping whatever doesn't fit. When scaling is disabled the drawable is shown with FIT_CENTER.
 */
public class BrochurePagePreviewView extends AppCompatImageView {

    private boolean disableScaling = false;

    public BrochurePagePreviewView(Context context) {
        super(context);
        initialize();
    }

    public BrochurePagePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BrochurePagePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // The drawable is passed in directly because getDrawable() still returns the previous
        // drawable until super runs.
        if (drawable != null) {
            resetMatrix(drawable);
        }
        super.setImageDrawable(drawable);
    }

    public void setDisableScaling(boolean isDisabled) {
        disableScaling = isDisabled;
        resetMatrix(getDrawable());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The fill scale depends on the measured size, so it is recomputed after every measure
        // pass.
        resetMatrix(getDrawable());
    }

    private void initialize() {
        setScaleType(ScaleType.MATRIX);
    }

    private void resetMatrix(@Nullable Drawable drawable) {
        // Before the first measure the size is zero and the ratios below would be NaN or infinite.
        // onMeasure retries once the size is known.
        if (drawable == null || getMeasuredWidth() == 0 || getMeasuredHeight() == 0) return;

        if (disableScaling) {
            // fall back to FIT_CENTER, which scales the drawable to fit inside the available space
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }

        setScaleType(ScaleType.MATRIX);

        float drawableWidth = drawable.getIntrinsicWidth();
        float drawableHeight = drawable.getIntrinsicHeight();
        float availableWidth = getMeasuredWidth();
        float availableHeight = getMeasuredHeight();

        // reset previous scaling transformation
        Matrix matrix = new Matrix();
        matrix.reset();

        // No translation is applied, so the image stays anchored top-left and any overflow is cut
        // at the right or bottom. Example: a 300x600 view with a 400x400 drawable gives 0.5 < 1,
        // so the scale is 1.5, the image is drawn 600x600 and 300 px are cut off the right.
        if (availableWidth / availableHeight < drawableWidth / drawableHeight) {
            // container is relatively narrower than the drawable: fill the height, crop the width
            float scale = availableHeight / drawableHeight;
            matrix.postScale(scale, scale);
        } else {
            // container is relatively wider than the drawable: fill the width, crop the height
            float scale = availableWidth / drawableWidth;
            matrix.postScale(scale, scale);
        }
        setImageMatrix(matrix);
    }
}
