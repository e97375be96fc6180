/*
 * Shows one brochure page as an image with a page-number label near its bottom, and sizes both
 * itself and the image to the picture's aspect ratio at its measured height. Setting brochurePage
 * clears the loaded state and loads a preview through the assigned Picasso instance. When the
 * preview arrives, onZoom picks normal or zoom quality for the stored zoom factor, and each
 * successful load records loadedQuality and resizes the page. A global-layout listener, registered
 * only while attached, resizes again when the size changes and reports the loaded quality.
 * Overlays are placed at page fractions with percent guidelines, and removeOverlays relies on the
 * image and label being the first two children.
 */
package com.taltatia.zenrorix.sio.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.sio.model.BrochurePageViewModel
import com.taltatia.zenrorix.sio.model.Quality
import com.taltatia.zenrorix.util.PicassoScrollListener
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class BrochurePageView : ConstraintLayout, PageNumberContainer {

    /**
     * True only after a load succeeds, and cleared whenever brochurePage is assigned, so onZoom
     * ignores zoom changes until the new page's first image has arrived.
     */
    var isLoaded = false

    /**
     * Called on every global layout pass once a page has loaded, not once per load, so a listener
     * can receive the same quality many times.
     */
    var onBrochurePageLoadListener: ((Quality) -> Unit)? = null

    /**
     * Quality of the image now shown; onZoom compares against it so crossing the threshold starts
     * one reload instead of one per zoom step.
     */
    var loadedQuality: Quality? = null

    /**
     * While this is null, loadImage does nothing, so no image is requested.
     */
    var picasso: Picasso? = null

    companion object {
        /**
         * Zoom factors at or above this value use the zoom-quality image, and smaller factors use
         * the normal-quality image.
         */
        const val MIN_ZOOM_FACTOR = 2f
        const val MAX_ZOOM_FACTOR = 3f
    }

    /**
     * Any assignment, even of the same page, starts a fresh preview load.
     */
    var brochurePage: BrochurePageViewModel? = null
        set(value) {
            isLoaded = false
            field = value
            refreshImage()
        }

    var pageNumber: String? = null
        set(value) {
            field = value
            pageNumberTextView.text = value
        }

    /**
     * Added second by every constructor, so it is child index 1 after the image.
     */
    private val pageNumberTextView: TextView = TextView(context)

    private  var useAllScreen = false

    internal val pageImageView: ImageView = ImageView(context)

    /**
     * Width divided by height of the current drawable; this default applies until an image has
     * loaded, so a 1000 px height gives a 750 px-wide page.
     */
    var aspectRatio: Float = 0.75f

    /**
     * Starts at measuredHeight during construction, before any measure pass, so resizePage reads
     * measuredHeight again when this is not positive.
     */
    internal var computedHeight: Int = measuredHeight

    /**
     * Last factor passed to onZoom, kept so a finished or failed preview can choose the matching
     * quality.
     */
    private var zoomFactor = 1f

    /**
     * Adds the image as child 0 with full height and wrapped width; adjustViewBounds with
     * FIT_CENTER keeps the picture's proportions.
     */
    constructor(context: Context) : super(context) {
        addView(pageImageView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            validate()
        })

        pageImageView.apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        addView(pageNumberTextView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            // Constrained to all four parent edges, the label is centered horizontally and pushed
            // close to the bottom by the 0.9 bias.
            verticalBias = 0.9f

            validate()
        })

        pageNumberTextView.apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTextColor(-0x22000001)
            setBackgroundResource(R.drawable.bbv__page_number_background)
        }
    }

    /**
     * Builds the same children and styling as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(pageImageView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            validate()
        })

        pageImageView.apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        addView(pageNumberTextView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            verticalBias = 0.9f

            validate()
        })

        pageNumberTextView.apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTextColor(-0x22000001)
            setBackgroundResource(R.drawable.bbv__page_number_background)
        }
    }

    /**
     * Builds the same children and styling as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(pageImageView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            validate()
        })

        pageImageView.apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        addView(pageNumberTextView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            verticalBias = 0.9f

            validate()
        })

        pageNumberTextView.apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTextColor(-0x22000001)
            setBackgroundResource(R.drawable.bbv__page_number_background)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Added on attach and removed on detach, so a detached page gets no layout callbacks from
        // the window's view tree.
        viewTreeObserver.addOnGlobalLayoutListener(this.layoutMeasuredObserver)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(this.layoutMeasuredObserver)

        super.onDetachedFromWindow()
    }

    override fun revealPageNumber(animated: Boolean) {
        // Returns only when the label is already fully visible; a fade still running is replaced
        // by a new one toward 1.
        if (pageNumberTextView.alpha == 1f) {
            return
        }

        if (animated) {
            val shortAnimTime = context.resources.getInteger(android.R.integer.config_shortAnimTime)

            pageNumberTextView.animate()
                    .alpha(1f)
                    .setDuration(shortAnimTime.toLong())
                    .start()
        } else {
            pageNumberTextView.alpha = 1f
        }
    }

    /**
     * Mirror of revealPageNumber, fading toward 0 and returning only when the label is already
     * fully hidden.
     */
    override fun hidePageNumber(animated: Boolean) {
        if (pageNumberTextView.alpha == 0f) {
            return
        }

        if (animated) {
            val shortAnimTime = context.resources.getInteger(android.R.integer.config_shortAnimTime)

            pageNumberTextView.animate()
                    .alpha(0f)
                    .setDuration(shortAnimTime.toLong())
                    .start()
        } else {
            pageNumberTextView.alpha = 0f
        }
    }

    /**
     * Needs layoutParams to be set, so the view must already have a parent. Once the image width
     * is MATCH_PARENT, resizePage returns early and aspect-ratio sizing stops.
     */
    fun useAllWidth() {
        useAllScreen = true
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        val params = pageImageView.layoutParams as ConstraintLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.validate()
        pageImageView.layoutParams = params
    }

    /**
     * Edits the width field in place without reassigning the params or requesting layout; the next
     * resizePage overwrites it with the aspect-ratio width.
     */
    fun setTemporaryWidthToScreenWidth() = with(pageImageView.layoutParams) {
        width = this@BrochurePageView.resources.displayMetrics.widthPixels
    }

    /**
     * Before the first load only the factor is stored. After it, going from 1.5 to 2.5 with NORMAL
     * loaded loads ZOOM, and dropping back to 1.5 loads NORMAL.
     */
    fun onZoom(zoomFactor: Float) {
        if (isLoaded) {
            if (zoomFactor >= MIN_ZOOM_FACTOR && Quality.ZOOM != loadedQuality) {
                loadImage(Quality.ZOOM)
            } else if (zoomFactor < MIN_ZOOM_FACTOR && Quality.NORMAL != loadedQuality) {
                loadImage(Quality.NORMAL)
            }
        }
        this.zoomFactor = zoomFactor
    }

    /**
     * Positions are fractions of the page, and each distinct x or y edge gets one guideline shared
     * by all overlays on it. Ids from 1000 upward go in order to guidelines, overlay views and
     * helper views.
     */
    fun addOverlays(overlays: List<OverlayViewHolder>) {
        val guidelinesXIdsMap = mutableMapOf<Float, Int>()
        val guidelinesYIdsMap = mutableMapOf<Float, Int>()

        var index = 1000
        overlays.forEach { overlay ->
            if (!guidelinesXIdsMap.containsKey(overlay.positionInPage.x)) {
                guidelinesXIdsMap[overlay.positionInPage.x] = generateAndAddGuideline(overlay.positionInPage.x, ConstraintLayout.LayoutParams.VERTICAL, index).id
                index++
            }

            // A width of at most 1 is a page fraction; a larger one is a dp size and counts as 0
            // here. For x 0.2 and width 0.3, guidelines are placed at 0.2 and 0.5.
            val width = if (overlay.positionInPage.width <= 1) overlay.positionInPage.width else 0f
            if (width <= 1f && !guidelinesXIdsMap.containsKey(overlay.positionInPage.x + width)) {
                guidelinesXIdsMap[overlay.positionInPage.x + width] = generateAndAddGuideline(overlay.positionInPage.x + width, ConstraintLayout.LayoutParams.VERTICAL, index).id
                index++
            }

            if (!guidelinesYIdsMap.containsKey(overlay.positionInPage.y)) {
                guidelinesYIdsMap[overlay.positionInPage.y] = generateAndAddGuideline(overlay.positionInPage.y, ConstraintLayout.LayoutParams.HORIZONTAL, index).id
                index++
            }

            val height = if (overlay.positionInPage.height <= 1) overlay.positionInPage.height else 0f
            if (height <= 1f && !guidelinesYIdsMap.containsKey(overlay.positionInPage.y + height)) {
                guidelinesYIdsMap[overlay.positionInPage.y + height] = generateAndAddGuideline(overlay.positionInPage.y + height, ConstraintLayout.LayoutParams.HORIZONTAL, index).id
                index++
            }

            // The overlay needs an id for its constraints to be kept.
            overlay.view.id = index
            index++

            val params = ConstraintLayout.LayoutParams(0, 0).apply {
                leftToLeft = guidelinesXIdsMap[overlay.positionInPage.x]!!
                topToTop = guidelinesYIdsMap[overlay.positionInPage.y]!!

                val width = if (overlay.positionInPage.width <= 1) overlay.positionInPage.width else 0f
                val height = if (overlay.positionInPage.height <= 1) overlay.positionInPage.height else 0f

                if (width != 0f) {
                    rightToRight = guidelinesXIdsMap[overlay.positionInPage.x + width]!!
                    bottomToBottom = guidelinesYIdsMap[overlay.positionInPage.y + height]!!
                }
            }

            // Size given in dp: center the overlay on the guideline intersection
            if (width == 0f) {
                val pxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, overlay.positionInPage.width.toFloat(), resources.displayMetrics).toInt()
                val pxHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, overlay.positionInPage.height.toFloat(), resources.displayMetrics).toInt()

                // A 1x1 helper view is placed half the overlay's size up and left of the guideline
                // intersection, and the overlay's top-left is anchored to it. At density 2, a 48
                // dp overlay is 96 px and spans about 48 px on each side of the intersection.
                val centerView = View(context)
                centerView.id = index
                index++
                addView(centerView, ConstraintLayout.LayoutParams(1, 1).apply {
                    rightToRight = guidelinesXIdsMap[overlay.positionInPage.x]!!
                    bottomToBottom = guidelinesYIdsMap[overlay.positionInPage.y]!!

                    rightMargin = pxWidth / 2
                    bottomMargin = pxHeight / 2

                    validate()
                })

                params.apply {
                    this.width = pxWidth
                    leftToLeft = centerView.id
                    this.height = pxHeight
                    topToTop = centerView.id
                }
            }
            params.validate()

            addView(overlay.view, params)
        }
    }

    /**
     * Removes every child after the image and the label, including guidelines and helper views as
     * well as the overlay views.
     */
    fun removeOverlays() {
        // Ignore page_image and page_number
        removeViews(2, childCount - 2)
    }

    /**
     * The preview callback runs onZoom; since isLoaded is now true and the loaded quality is
     * PREVIEW, it loads NORMAL or ZOOM.
     */
    private fun refreshImage() {
        loadImage(Quality.PREVIEW) {
            // Switch to the quality matching the current zoom factor
            onZoom(zoomFactor)
        }
    }


    /**
     * Preview requests get the highest priority, zoom NORMAL and normal quality LOW, so a page
     * shows something quickly before sharper images arrive.
     */
    private fun loadImage(quality: Quality, callback: (() -> Unit)? = null) {
        Hipster.d("Loading page: ${brochurePage?.pageNumber}, quality: $quality")

        picasso?.apply {
            val url = when (quality) {
                Quality.PREVIEW -> brochurePage?.previewImageUrl
                Quality.NORMAL -> brochurePage?.normalImageUrl
                Quality.ZOOM -> brochurePage?.zoomImageUrl
            }

            val priority = when (quality) {
                Quality.PREVIEW -> Picasso.Priority.HIGH
                Quality.NORMAL -> Picasso.Priority.LOW
                Quality.ZOOM -> Picasso.Priority.NORMAL
            }

            val creator = load(url)
                    .priority(priority)

            // Sizes the page from the current drawable before the request, so a placeholder keeps
            // its proportions.
            resizePage()

            // Higher-quality requests carry the scroll tag used with PicassoScrollListener, and
            // keep the currently shown image as placeholder so the page does not blank while they
            // load.
            if (Quality.PREVIEW != quality) {
                creator.tag(PicassoScrollListener.SCROLL_TAG)

                creator.placeholder(pageImageView.drawable)
            }

            creator.into(pageImageView, object : Callback {
                override fun onSuccess() {
                    // Records the quality before resizing to the new drawable's ratio and running
                    // the callback, which relies on isLoaded being true.
                    loadedQuality = quality
                    isLoaded = true

                    resizePage()
                    callback?.invoke()
                }

                override fun onError(e: Exception) {
                    // A failed preview falls back to the quality for the current zoom; other load
                    // failures are ignored
                    if (Quality.PREVIEW == quality) {
                        loadImage(if (zoomFactor >= MIN_ZOOM_FACTOR) Quality.ZOOM else Quality.NORMAL)
                    }
                }
            })
        }
    }

    /**
     * guidePercent is the fraction of this layout's width or height along the given orientation;
     * the id lets overlays refer to the guideline.
     */
    private fun generateAndAddGuideline(guidePercent: Float, orientation: Int, i: Int) = Guideline(context).also {
        it.id = i
        addView(it, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.guidePercent = guidePercent
            it.orientation = orientation
            it.validate()
        })
    }

    private val layoutMeasuredObserver: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val previousHeight = computedHeight

            computedHeight = measuredHeight

            Hipster.d("Page $pageNumber PageSizeDiff: $measuredWidth vs ${pageImageView.measuredWidth}")
            // Resizes when the height changed since the last pass, or when the image and this view
            // differ in width.
            if (previousHeight != computedHeight || measuredWidth != pageImageView.measuredWidth) {
                Hipster.d("Page $pageNumber PageSizeDiff: Resize")
                resizePage()
            }

            if (isLoaded) {
                onBrochurePageLoadListener?.invoke(loadedQuality!!)
            }
        }
    }

    /**
     * Applies measuredHeight × aspectRatio as the width of both the image and this view. With
     * height 1200 and an 800x1000 drawable, the ratio 0.8 gives width 960. It does nothing when
     * the image uses MATCH_PARENT width or no positive height is known yet.
     */
    internal fun resizePage()  {
        computeAspectRatio()
        val params = pageImageView.layoutParams as ConstraintLayout.LayoutParams
        if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            return
        }

        if (computedHeight <= 0) {
            computedHeight = measuredHeight
        }

        if (computedHeight <= 0) {
            return
        }

        params.width = (measuredHeight * aspectRatio).toInt()
        params.height = ViewGroup.LayoutParams.MATCH_PARENT

        params.validate()

        pageImageView.layoutParams = params
        Hipster.d("Setting size ${params.width}x$measuredHeight for page $pageNumber 2")
        // Edits this view's params in place; requestLayout below applies both changes.
        layoutParams.apply {
            width = (measuredHeight * aspectRatio).toInt()
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        requestLayout()
    }

    /**
     * Keeps the previous ratio while no drawable is set; otherwise divides the drawable's
     * intrinsic width by its intrinsic height.
     */
    private fun computeAspectRatio() {
        if (pageImageView.drawable != null) {
            aspectRatio = pageImageView.drawable.intrinsicWidth.toFloat() / pageImageView.drawable.intrinsicHeight
        }
    }
}
