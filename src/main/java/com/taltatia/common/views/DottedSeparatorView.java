/*
 * Draws one horizontal row of filled round dots, centred vertically. init takes colour, diameter
 * and gap from density-scaled defaults or XML attributes and puts the colour into one Paint. Each
 * onMeasure stores the width and vertical centre and starts an AsyncTask that builds one RectF per
 * dot. Its onPostExecute swaps that array in and calls invalidate, and onDraw fills an oval in
 * each rectangle.
 */
package com.taltatia.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltatia.zenrorix.R;

/**
 * Horizontally aligned dotted separator with customizable dots size and color
 */
public class DottedSeparatorView extends View {

    private Paint dotPaint;
    private int dotsColor;
    private float dotsSize;
    private float dotsSpacing;
    /**
     * Starts empty so onDraw draws nothing until the first layout task delivers its array.
     */
    private RectF[] dotsConstraints = new RectF[0];
    private int width;
    private float y;
    private AsyncTask<Void, Void, RectF[]> generateLayoutTask;

    public DottedSeparatorView(Context context) {
        super(context);
        init(context, null);
    }

    public DottedSeparatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DottedSeparatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint("NewApi")
    public DottedSeparatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        float density = getResources().getDisplayMetrics().density;

        dotsColor = ContextCompat.getColor(context, R.color.clipToCardBackground);
        // Defaults are 2 dp across and a 6 dp gap; on a density of 2 that is 4 px and 12 px.
        dotsSize = 2 * density;
        dotsSpacing = 6 * density;

        if (attrs != null) {
            // Indices 0, 1 and 2 are read as colour, size and spacing, in the order the styleable
            // lists them, and recycle must come after the reads.
            TypedArray a = context.obtainStyledAttributes(attrs, de.zenrorix.android.R.styleable.DottedSeparatorView, 0, 0);
            dotsColor = a.getColor(0, dotsColor);
            dotsSize = a.getDimension(1, dotsSize);
            dotsSpacing = a.getDimension(2, dotsSpacing);

            a.recycle();
        }

        dotPaint = new Paint();
        dotPaint.setColor(dotsColor);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Integer half of the height, so a 5 px tall view puts the dot centres at y = 2.
        y = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec) / 2;

        generateLayout();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // draw dots
        for (RectF constraint : dotsConstraints) {
            canvas.drawOval(constraint, dotPaint);
        }
    }

    private void generateLayout() {
        // cancel(true) keeps the old task's onPostExecute from running, so an array built from an
        // earlier width or y never replaces a newer one.
        if (generateLayoutTask != null) {
            // cancel previously started task
            generateLayoutTask.cancel(true);
            generateLayoutTask = null;
        }

        generateLayoutTask = new AsyncTask<Void, Void, RectF[]>() {
            @Override
            protected RectF[] doInBackground(Void... params) {
                // With width 100, size 2 and spacing 6: (100 - 3) / 8 = 12, plus 1 gives 13 dots,
                // centred at x = 3, 11, ..., 99. Start and step are cut to whole pixels, so with
                // size 3.5 and spacing 7 the step is 10, not 10.5.
                int maxDots = ((int) (width - dotsSpacing / 2f)) / ((int) (dotsSize + dotsSpacing)) + 1;
                RectF[] dotConstraints = new RectF[maxDots];

                int x = ((int) (dotsSpacing/ 2f));
                for (int i = 0; i < maxDots; i++) {
                    dotConstraints[i] = new RectF(x - dotsSize / 2f, y - dotsSize / 2f, x + (dotsSize / 2f), y + (dotsSize / 2f));
                    x += ((int) (dotsSize + dotsSpacing));
                }

                return dotConstraints;
            }

            @Override
            protected void onPostExecute(RectF[] rectFs) {
                dotsConstraints = rectFs;
                invalidate();
            }
        };

        generateLayoutTask.execute();
    }
}
