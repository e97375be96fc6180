/*
 * Draws a stroked outline either from caller-supplied points or as a randomly wobbling
 * 'hand-drawn' circle, which onDraw generates lazily whenever the path is empty. Generation fills
 * the path and reports the sampled points to the optional listener. When animation is enabled, it
 * also starts a frame-by-frame reveal in which drawAnimation copies growing segments of the path
 * into a second path and invalidates until the last contour is done. A size change clears an
 * automatic path so the next draw regenerates it; setPath marks the path manual so it survives
 * remeasuring, and resetPath hands control back to generation.
 */
package com.taltatia.zenrorix.sio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil

class ClippingCircleView : View {
    /**
     * Shared by all drawing; every constructor makes it an anti-aliased stroke, and the two
     * setters below change it directly.
     */
    private val paint = Paint()

    // Only forwarded to the paint; the getter returns the stored default
    var strokeWidth: Float = 0f
        set(width) {
            paint.strokeWidth = width
            this.invalidate()
        }

    // Only forwarded to the paint; the getter returns the stored default
    var strokeColor: Int = 0
        set(color) {
            paint.color = color
            this.invalidate()
        }

    private var path: Path
    /**
     * True after setPath; it stops onMeasure from discarding a caller-supplied path.
     */
    private var manualPath: Boolean = false

    /**
     * Pause before a contour starts, in milliseconds; it is subtracted from elapsed time while the
     * reveal position is zero.
     */
    private val animMsBetweenStrokes: Long
        get() = 300

    /**
     * Divisor that turns elapsed milliseconds into extra path length per tick, so each second
     * since the last update adds one unit of length.
     */
    private val animSpeedInMs: Long
        get() = 1000

    var isAnimationEnabled: Boolean = true
        set(value) {
            field = value
            this.invalidate()
        }

    /**
     * Set by createHandCirclePath from isAnimationEnabled and cleared when the last contour
     * finishes; onDraw uses it to choose animated or plain drawing.
     */
    private var animRunning: Boolean = false
    /**
     * Null means the next animated frame must set up measuring afresh; it is cleared whenever a
     * new circle is generated.
     */
    private var animPathMeasure: PathMeasure? = null
    private var animPath: Path? = null
    private var animLastUpdate: Long = 0
    private var animCurrentContour: Int = 0
    /**
     * Distance along the current contour already copied into animPath; zero marks the start of a
     * contour.
     */
    private var animCurrentPos: Float = 0.toFloat()

    private var widthSize = 0f
    private var heightSize = 0f

    var onCirclePathGeneratedListener : OnCirclePathGeneratedListener? = null

    constructor(context: Context) : super(context) {
        isClickable = false

        path = Path()
        paint.color = Color.parseColor("#DD1EABC8")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 18f
        paint.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isClickable = false

        path = Path()
        paint.color = Color.parseColor("#DD1EABC8")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 18f
        paint.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        isClickable = false

        path = Path()
        paint.color = Color.parseColor("#DD1EABC8")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 18f
        paint.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Get the measured dimensions
        val widthDifferent = widthSize != MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val heightDifferent = heightSize != MeasureSpec.getSize(heightMeasureSpec).toFloat()
        widthSize = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        heightSize = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        // Only a real size change clears an automatic path, so that onDraw regenerates it at the
        // new size, and asks for another layout; a repeat measure with the same size does nothing
        // here.
        if (widthDifferent || heightDifferent) {
            if (!manualPath) {
                path.reset()
            }

            requestLayout()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //create a path if there is none yet
        if (path.isEmpty) {
            // Lazy generation at the laid-out size, with factor 1.2 so the stroke runs past its
            // start; this call also decides whether the reveal animation runs.
            createHandCirclePath(width.toFloat(), height.toFloat(), 1.2f)
        }

        if (isAnimationEnabled && animRunning) {
            this.drawAnimation(canvas)
        } else {
            canvas.drawPath(path, paint)
        }
    }

    fun resetPath() {
        path.reset()
        manualPath = false
        this.invalidate()
    }

    fun setPath(coordinates: FloatArray) {
        path.reset()
        // Coordinates are read as x,y pairs: the first pair starts the path and each later full
        // pair adds a line. Integer division drops an odd trailing value, so 5 values give
        // moveTo(c0,c1) and lineTo(c2,c3) only, and fewer than two values throws.
        path.moveTo(coordinates[0], coordinates[1])

        var i = 1
        while (i < coordinates.size / 2) {
            path.lineTo(coordinates[2*i], coordinates[2*i + 1])
            i++
        }

        manualPath = true

        this.invalidate()
    }

    /**
     * Create a 'hand-drawn' circle - with some multiplied sine and cosine values to vary between
     * a perfect circle and some irregularities.
     *
     * @param width: the width of the area the circle is fitted into
     * @param height: the height of the area the circle is fitted into
     * @param factor: the fraction of a full turn to draw; values above 1 overlap the start
     */
    private fun createHandCirclePath(width: Float, height: Float, factor: Float) {
        animRunning = isAnimationEnabled
        animPathMeasure = null
        path.reset()

        // Get some random sizes for circle variations
        val diff = Math.random() * width * 0.02 + height * 0.02  // add a random offset
        // diff bounds the wobble: the offsets start in [0, 0.75·diff) and are bounced back
        // whenever they leave [-diff, diff] in the loop below.
        var currentX = Math.random() * diff * 0.75
        var currentY = Math.random() * diff * 0.75

        // Per-step drift of the offsets, scaled by half the width or height so the wobble grows
        // with the view size.
        var dx = (Math.random() - 1) * (0.0044 * (width / 2.0f))
        var dy = (Math.random() - 1) * (0.0033 * (height / 2.0f))

        // Base radius per axis: half the size minus 1.5·diff and the stroke width, which leaves a
        // margin for the wobble and the stroke.
        val startX = width / 2.0 - 1.5 * diff - paint.strokeWidth
        val startY = height / 2.0 - 1.5 * diff - paint.strokeWidth

        //start and end angle
        val theta = Math.random() * 360
        val maxTheta = 360.0f * factor

        //precision
        val delta = 4.0
        // One x,y pair per sampled angle. With factor 1.2, maxTheta is 432 and delta is 4, so 108
        // samples (angles 0 to 428) fill exactly 216 floats.
        val points = FloatArray(ceil(maxTheta / delta).toInt() shl 1)
        var count = 0

        var i = 0.0
        while (i < maxTheta) {
            currentX += dx
            currentY += dy

            // Reversing the drift sends each offset back once it passes ±diff, so it oscillates in
            // a bounded band and produces the irregular outline.
            if (currentX < -diff || currentX > diff) {
                dx = -dx
            }

            if (currentY < -diff || currentY > diff) {
                dy = -dy
            }

            // Create vector based on given values
            var x = width / 2.0 + (startX + currentX * 2.0) * Math.cos(Math.toRadians(i) + theta)
            var y = height / 2.0 + (startY + currentY * 2.0) * Math.sin(Math.toRadians(i) + theta)

            // Initialize if necessary, else extend the current line to the new point
            if (path.isEmpty) {
                path.moveTo(x.toFloat(), y.toFloat())
            }

            path.lineTo(x.toFloat(), y.toFloat())
            points[count++] = x.toFloat()
            points[count++] = y.toFloat()
            i += delta
        }

        // The listener receives the same points that went into the path, in the x,y layout that
        // setPath reads back.
        onCirclePathGeneratedListener?.onCirclePathGenerated(points)
    }

    private fun drawAnimation(canvas: Canvas) {
        // First animated frame: it measures the path's first contour and starts an empty reveal
        // path. Nothing is drawn yet, but invalidate schedules the next frame.
        if (animPathMeasure == null) {
            animPathMeasure = PathMeasure(path, false)
            animPathMeasure?.nextContour()

            animPath = Path()
            animPath!!.rLineTo(0f, 0f)

            animLastUpdate = System.currentTimeMillis()
            animCurrentContour = 0
            animCurrentPos = 0f
        } else {
            val currentTime = System.currentTimeMillis()
            var dt = currentTime - animLastUpdate

            // At the start of a contour the 300 ms pause is taken off, so drawing begins only once
            // that much time has passed since the last update.
            if (animCurrentPos == 0f) {
                dt -= animMsBetweenStrokes
            }

            if (dt > 0) {
                val scaleWithTime = dt.toFloat() / animSpeedInMs
                // End of the next segment is the elapsed seconds plus the current position plus a
                // tenth of the contour length. For a contour 500 long, each tick adds at least 50,
                // so about ten ticks reveal it.
                val lengthWayPerTick = scaleWithTime + animCurrentPos + 0.1f * (animPathMeasure?.length ?: 0f)
                var startWithMoveTo = false

                if (animCurrentPos == 0f) {
                    startWithMoveTo = true
                }

                animPathMeasure?.getSegment(animCurrentPos, lengthWayPerTick,
                        animPath, startWithMoveTo)
                animCurrentPos = lengthWayPerTick
                animLastUpdate = currentTime

                // Passing the contour's end moves on to the next contour. With none left, the
                // animation stops, the complete path is drawn once and no further frame is
                // requested.
                if (animCurrentPos > (animPathMeasure?.length?: 0f)) {
                    animCurrentPos = 0f
                    animCurrentContour++

                    if (animPathMeasure?.nextContour() != true) {
                        animRunning = false

                        //call drawPath again to close path
                        canvas.drawPath(path, paint)
                        return
                    }
                }
            }

            // Draws everything revealed so far, including on frames where dt was not positive and
            // nothing new was appended.
            if (animPath != null) {
                canvas.drawPath(animPath!!, paint)
            }
        }

        this.invalidate()
    }

    interface OnCirclePathGeneratedListener {
        fun onCirclePathGenerated(coordinates: FloatArray)
    }
}
