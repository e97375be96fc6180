/*
 * Shows a brochure in a horizontal or vertical BrochureView, with a preview image laid over it for
 * the entry, reveal and back animations. The presenter drives the screen through the
 * BrochurePreviewView callbacks, and the fragment reports page, gesture, zoom and offer events
 * back to it. Calls that arrive before onCreateView are held in pendingAction and pendingRunnable
 * and replayed in onViewCreated. Overlay offers collected from the presenter are attached as
 * overlay adapters, and saving an offer picks a shopping list and flies a cropped page snapshot
 * toward the bounds the presenter supplies. onDestroyView detaches the listeners and nulls every
 * view reference, so later callbacks find nothing to act on.
 */
package brochureview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.taltatia.feature.brochureviewer.staticbrochureviewer.BrochureContract
import feature.brochureviewer.BrochurePreviewView
import feature.brochureviewer.BrochureViewerPresenter
import com.taltatia.feature.brochureviewer.staticbrochureviewer.BrochureViewerViewModel
import com.taltatia.feature.brochureviewer.widget.BrochurePagePreviewView
import com.taltatia.feature.brochureviewer.widget.BrochureView
import com.taltatia.feature.brochureviewer.widget.OffersTrackingScrollListener
import com.taltatia.feature.brochureviewer.widget.OverlayOffersAdapter
import com.taltatia.feature.brochureviewer.widget.OverlayViewHolder
import com.taltatia.feature.brochureviewer.widget.vertical.VerticalBrochureView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import config.FeatureConfig
import databinding.BrochureViewerBinding
import e50.A
import e50.k
import app.feedback.FeedbackAction
import app.feedback.FeedbackHost
import feedback.showShoppingListFeedback
import imageloader.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lastpage.LastPageActions
import lastpage.LastPageProvider
import locale.LocaleProvider
import logging.Logger
import model.BrochureViewModel
import model.ImageQuality
import model.NextBrochure
import model.OverlayOfferViewModel
import offer.BrochurePage
import orientation.BrochureOrientation
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope
import overlay.ClippedOffersAdapter
import overlay.HintOverlay
import overlay.OverlayListener
import overlay.PageAdapter
import overlay.PageStripAdapter
import pagecontent.PageContentConfig
import app.shoppinglist2.ShoppingListPicker
import queue.NextBrochuresQueue
import session.UserSession
import settings.OrientationSettings
import tracking.Screen
import tracking.TrackedScreen
import util.dpToPx
import util.runDelayed
import viewer.R
import web.UrlOpener
import java.lang.ref.WeakReference
import kotlin.math.min
import kotlin.math.roundToInt
import design.R as DesignR
import strings.R as StringsR

/**
 * Implements the page and gesture listener interfaces itself, so showBrochure registers `this` on
 * the BrochureView and onDestroyView removes it again.
 */
class BrochureViewerFragment
    : BaseFragment(), BrochureView.PageListener, BrochureView.GestureListener, BrochurePreviewView, TrackedScreen {

    // Written by every showPreview call and saved to the instance state, so restorePreview can
    // show the same image again after navigating back.
    private var previewImageUrl: String? = null

    // Only a non-null argument overwrites this; hasTransition and restorePreview branch on whether
    // it is set.
    private var transitionName: String? = null

    private var brochureView: BrochureView? = null

    private var previewView: BrochurePagePreviewView? = null

    private var offersScrollListener: RecyclerView.OnScrollListener? = null

    private lateinit var viewContext: Context

    // Holds the latest showBrochure call made before the binding existed. Each new call replaces
    // the previous one, and onViewCreated invokes it.
    private var pendingAction: (() -> Unit)? = null

    // Deferred entry animation. It runs from onViewCreated or after the preview image finishes
    // loading, and runPendingEntryAnimation and fadeInPreview clear it so a later run() finds
    // nothing.
    private var pendingRunnable: Runnable? = null

    private var binding: BrochureViewerBinding? = null
    private var pageStripAdapter: PageStripAdapter? = null
    private var clippedOffersAdapter: ClippedOffersAdapter? = null
    private var overlayOffersAdapter: OverlayOffersAdapter? = null
    private var hintOverlay: HintOverlay? = null
    // Holder of the last clicked or positioned overlay. saveOffer uses its presence to choose
    // between the flight animation and an immediate success report.
    private var activeOverlayHolder: OverlayViewHolder? = null

    override val screen: Screen = createScreen("brochure_viewer")
    // Resolved on first access from the parent fragment's Koin scope id; requireParentFragment
    // throws IllegalStateException when there is no parent.
    override val scope: Scope by lazy { getKoin().getScope(requireParentFragment().getScopeId()) }
    private val orientationSettings: OrientationSettings by inject()
    private val viewModel: BrochureViewerPresenter by inject()
    private val brochureViewerViewModel: BrochureViewerViewModel by viewModel()
    // Reads viewContext, so it must not be touched before onCreateView assigns the lateinit field,
    // otherwise UninitializedPropertyAccessException is thrown.
    private val animationsDuration by lazy(LazyThreadSafetyMode.NONE) {
        viewContext.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }
    private var firstPage: BrochurePage = BrochurePage.first()
    // Reused buffer for getLocationOnScreen (index 0 is x, index 1 is y); flyOverlayToPage later
    // reads it as the start point of the snapshot.
    private val overlayLocation = IntArray(2)
    private val urlOpener: UrlOpener by inject()
    private val pageContentConfig: PageContentConfig by inject()
    private val lastPageActions: LastPageActions by inject()
    private val shoppingListPicker: ShoppingListPicker by inject()
    private val userSession: UserSession by inject()
    private val imageLoader: ImageLoader by inject()
    private val featureConfig: FeatureConfig by inject()
    private val feedbackHost: FeedbackHost by inject()
    // Evaluated once on first access and then fixed for the lifetime of this fragment instance.
    private val isPortrait by lazy(LazyThreadSafetyMode.NONE) {
        viewContext.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }
    private val isVerticalOrientation by lazy(LazyThreadSafetyMode.NONE) {
        orientationSettings.orientation == BrochureOrientation.Vertical
    }
    // Each read wraps the field's current value, so after onDestroyView nulls the fields the
    // animator's get() returns null.
    private val previewViewRef get() = WeakReference(previewView)
    private val brochureViewRef get() = WeakReference(brochureView)

    override fun showPreview(
        previewImageUrl: String?,
        transitionName: String?,
        onFinished: (() -> Unit)?
    ) {
        // Stored even when the fragment is not added, so onViewCreated can apply it later.
        this.previewImageUrl = previewImageUrl
        if (transitionName != null) {
            this.transitionName = transitionName
        }

        // Not attached: only the callback runs. When the view is not created yet, the second
        // branch returns without invoking onFinished.
        if (!isAdded) {
            onFinished?.invoke()
        } else if (!previewImageUrl.isNullOrBlank()) {
            val preview = previewView ?: return
            preview.visibility = View.VISIBLE
            if (transitionName != null) {
                ViewCompat.setTransitionName(preview, transitionName)
            }
            // Success and error do the same thing, so the entry sequence goes on even when the
            // preview image cannot be loaded.
            imageLoader.loadImage(
                previewImageUrl,
                preview,
                onSuccess = {
                    onFinished?.invoke()
                    pendingRunnable?.run()
                },
                onError = {
                    onFinished?.invoke()
                    pendingRunnable?.run()
                },
            )
        } else {
            // With no preview URL, the first page is reported to the presenter at PREVIEW quality
            // and the sequence goes on immediately.
            viewModel.updateImageQuality(firstPage, ImageQuality.PREVIEW)
            onFinished?.invoke()
            pendingRunnable?.run()
        }
    }

    override fun navigateBack() {
        val bv = brochureView ?: return
        if (bv.zoomFactor > 1f) {
            // Zoom out first and continue once the brochure is back at its normal scale
            bv.setZoomListener(object : BrochureView.ZoomListener {
                override fun onZoomChanged(zoomFactor: Float) {
                    viewModel.onZoomChanged(zoomFactor)
                    if (bv.zoomFactor == 1f) {
                        // The plain zoom listener is restored before the recursive call, so the
                        // second pass sees zoom 1 and takes the scroll-back path.
                        setupZoomListener()
                        navigateBack()
                    }
                }
            })
            bv.zoomTo(1f)
            return
        }

        val firstVisiblePage: BrochurePage = bv.firstVisiblePage
        val lastVisiblePage: BrochurePage = bv.lastVisiblePage
        // The smaller of the two distances to firstPage decides; the horizontal view only jumps
        // without animation when the nearer visible edge is more than 5 away.
        val distance: Int = min(firstVisiblePage.distanceTo(firstPage), lastVisiblePage.distanceTo(firstPage))
        if (!isVerticalOrientation && distance > 5) {
            // Jump close to the first page so the smooth scroll back stays short
            bv.scrollToPage(firstPage.offsetBy(5), false)
        }
        // Any jump has already been applied, so the smooth scroll inside updatePreviewAnimation
        // covers at most the remaining short distance.
        updatePreviewAnimation()
    }

    override fun onZoomGestureEnded() {
        val bv = brochureView ?: return
        if (bv.zoomFactor == 1f) {
            return
        }

        // After 750 ms the zoom snaps back to 1, but only while the fragment is still added; bv is
        // the view captured when the gesture ended.
        runDelayed(750L) {
            if (isAdded) {
                bv.zoomTo(1f)
            }
        }
    }

    override fun onPageQualityLoaded(page: BrochurePage, quality: ImageQuality) {
        viewModel.updateImageQuality(page, quality)
    }

    override fun onVisiblePagesChanged(
        firstVisiblePage: BrochurePage,
        lastVisiblePage: BrochurePage,
        currentPage: BrochurePage,
    ) {
        viewModel.trackVisiblePages(lifecycleScope, firstVisiblePage, lastVisiblePage, currentPage)
    }

    override fun showPage(page: BrochurePage, animated: Boolean) {
        val bv = brochureView ?: return
        // An unanimated show starts invisible; onBrochureFirstPageShown calls revealBrochure,
        // which brings alpha back to 1.
        if (!animated) {
            // Hidden until the page has been shown for the first time
            bv.alpha = 0f
        }
        bv.showPage(page, animated) { onBrochureFirstPageShown(bv) }
        bv.setOffersTrackingEnabled(true)
    }

    override fun revealBrochure() {
        context ?: return

        // The vertical layout skips the fade: the brochure shows at once and resetPreviewAlpha
        // hides the preview and enables scrolling.
        if (isVerticalOrientation) {
            brochureView?.alpha = 1f
            resetPreviewAlpha()
            return
        }
        // Horizontal: the brochure fades in over the short animation time, then fadeOutPreview
        // fades the preview and finally re-enables scrolling.
        brochureView?.animate()
            ?.alpha(1f)
            ?.setDuration(animationsDuration)
            ?.withEndAction { fadeOutPreview() }
            ?.start()
    }

    override fun onOverscrollFinished() {
        // The overscroll is reset 250 ms later, and only if the fragment is still added.
        runDelayed(250L) {
            if (isAdded) {
                brochureView?.resetOverscroll()
            }
        }
    }

    override fun showBrochure(
        brochureViewModel: BrochureViewModel,
        page: BrochurePage,
        hasOffers: Boolean,
        offerId: String?,
        nextBrochuresQueue: NextBrochuresQueue?,
    ) {
        // Before onCreateView nothing can be bound, so the call is stored and replayed from
        // onViewCreated.
        if (binding == null) {
            pendingAction = { showBrochure(brochureViewModel, page, hasOffers, offerId, nextBrochuresQueue) }
            return
        }

        brochureView?.apply {
            addPageListener(this@BrochureViewerFragment)
            addGestureListener(this@BrochureViewerFragment)

            // Aspect ratio comes from the preview drawable, e.g. a 600 by 800 image gives 0.75.
            previewView?.drawable?.let { drawable ->
                setAspectRatio(drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight)
            }

            // The cast requires the parent fragment to implement
            // BrochureContract.BrochureScreenView; any other parent throws ClassCastException
            // here.
            setLastPageProvider(
                LastPageProvider(
                    brochureViewModel,
                    lastPageActions,
                    pageContentConfig,
                    (parentFragment as BrochureContract.BrochureScreenView).lastPageLauncher,
                    isVerticalOrientation
                )
            )

            setBrochureData(BrochureView.BrochureData(brochureViewModel, nextBrochuresQueue))

            // With a queue of next brochures in horizontal mode, the brochure stub's bottom margin
            // is set to 0 while the other margins are kept.
            if (nextBrochuresQueue != null && !isVerticalOrientation) {
                binding?.brochureViewStub?.let {
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0)
                    it.layoutParams = layoutParams
                }
            }

            // Portrait scrolls and snaps page by page, landscape as a filmstrip; brochureViewMode
            // reports the same split.
            if (isPortrait) {
                enablePageByPageScrolling()
                enablePageByPageSnapping()
            } else {
                enableFilmstripScrolling()
                enableFilmstripSnapping()
            }

            // The reported offset decides in onEntryPageOffset whether the preview slides before
            // the entry is marked finished.
            scrollToEntryPage(page, ::onEntryPageOffset)
        }

        // The second argument returns true only when showBrochure was called without an offerId.
        // The listener is kept in a field so onDestroyView can remove it.
        offersScrollListener = OffersTrackingScrollListener(viewModel::trackVisibleOffers) { offerId == null }
        brochureView
            ?.recyclerView
            ?.addOnScrollListener(offersScrollListener as OffersTrackingScrollListener)
    }

    fun scheduleEntryAnimation() {
        // The runnable always goes through runPendingEntryAnimation, which clears pendingRunnable
        // first.
        val runnable = Runnable { runPendingEntryAnimation() }
        // Run right away once the view exists, otherwise when it is created
        if (binding != null) {
            runnable.run()
            return
        }
        pendingRunnable = runnable
    }

    fun setNextBrochure(nextBrochure: NextBrochure) {
        brochureView?.setNextBrochure(nextBrochure)
    }

    fun hasTransition(): Boolean {
        return transitionName != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // viewContext is set before anything reads the lazy properties that depend on it.
        val binding = BrochureViewerBinding.inflate(inflater)
        this.binding = binding
        viewContext = binding.root.context
        // Only one stub of each pair is inflated, chosen by the orientation setting, so the layout
        // holds either the vertical or the horizontal views.
        brochureView = (if (isVerticalOrientation) binding.verticalBrochureViewStub else binding.brochureViewStub)
            .inflate() as BrochureView
        previewView = (if (isVerticalOrientation) binding.verticalPreviewViewStub else binding.previewViewStub)
            .inflate() as BrochurePagePreviewView
        (brochureView as? VerticalBrochureView)?.setOnNextBrochureWithInfiniteScrollListener { event ->
            viewModel.onInfiniteScrollEvent(event)
        }

        // Runs after both views exist because it captures them for the one-shot layout listener.
        setupInitialListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On restore, the saved URL and transition name are used; otherwise a preview supplied
        // before the view existed is shown now.
        if (savedInstanceState != null) {
            previewImageUrl = savedInstanceState.getString("previewUrl")
            transitionName = savedInstanceState.getString("extraTransitionName")
        } else previewImageUrl?.let { showPreview(it, transitionName) }
        // Input and scrolling stay off until resetPreviewAlpha turns them on after the brochure
        // has been revealed.
        brochureView?.isEnabled = false
        setScrollEnabled(false)
        brochureView?.visibility = View.VISIBLE
        brochureView?.setImageLoader(imageLoader)

        setupZoomListener()

        if (!isVerticalOrientation) {
            previewView?.setDisableScaling(true)
        }
        // Replay order: the deferred showBrochure first, then the entry animation.
        pendingAction?.invoke()
        pendingRunnable?.run()

        // Collected in the view lifecycle scope, so the collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.overlayOffers().A().k { (brochure, overlayOffers) ->
                showOverlayOffersAndRemember(brochure, overlayOffers)
            }
        }
    }

    private fun setupZoomListener() {
        brochureView?.setZoomListener(object : BrochureView.ZoomListener {
            override fun onZoomChanged(zoomFactor: Float) {
                viewModel.onZoomChanged(zoomFactor)
            }
        })
    }

    // Listeners are removed before the fields are nulled. Nulling the fields makes delayed
    // runnables, animators and weak references find no view.
    override fun onDestroyView() {
        super.onDestroyView()
        brochureView?.removePageListener(this)
        brochureView?.removeGestureListener(this)
        (offersScrollListener as? OffersTrackingScrollListener)?.let {
            brochureView?.recyclerView?.removeOnScrollListener(it)
        }
        (previewView?.parent as? ViewGroup)?.removeView(previewView)
        brochureView = null
        previewView = null
        clippedOffersAdapter = null
        overlayOffersAdapter = null
        hintOverlay = null
        pageStripAdapter = null
        activeOverlayHolder = null
        offersScrollListener = null
        pendingAction = null
        pendingRunnable = null
        binding?.overlayContainer?.removeAllViews()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys match the ones read back in onViewCreated.
        outState.putString("previewUrl", previewImageUrl)
        outState.putString("extraTransitionName", transitionName)
    }

    override fun onStart() {
        super.onStart()
        // On Android 10 and later, the presenter can ask for the preview to be hidden whenever the
        // fragment starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && viewModel.shouldHidePreview()) {
            previewView?.visibility = View.GONE
        }
    }

    override fun openUrl(url: String) {
        urlOpener.open(viewContext, lifecycleScope, url)
    }

    override fun showSaveOfferDialog(overlayOfferViewModel: OverlayOfferViewModel) {
        // Declared before it is created so the Enter key listener can dismiss it.
        var dialog: AlertDialog? = null
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.leftMargin = viewContext.resources.getDimensionPixelSize(DesignR.dimen.dialog_margin)
        params.rightMargin = viewContext.resources.getDimensionPixelSize(DesignR.dimen.dialog_margin)
        // The placeholder is built from the offer name, the localized page string and the page
        // number, e.g. "Milk Page 3" when that string resolves to "Page".
        val defaultName = String.format(
            LocaleProvider.current(),
            "%s %s %d",
            overlayOfferViewModel.name,
            viewContext.resources.getString(StringsR.string.page),
            overlayOfferViewModel.offer.page.pageNumber)
        val offerNameText = EditText(viewContext).apply {
            id = R.id.offer_name_input
            setSingleLine(true)
            hint = defaultName
            layoutParams = params
        }
        // Enter saves and dismisses directly, the same as pressing save; returning true consumes
        // the key.
        offerNameText.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                saveOffer(offerNameText.text.toString(), defaultName, overlayOfferViewModel)
                dialog?.dismiss()
                true
            } else {
                false
            }
        }

        val layout = FrameLayout(viewContext).apply {
            addView(offerNameText)
        }

        val createdDialog =
            MaterialAlertDialogBuilder(viewContext).setView(layout)
                .setTitle(StringsR.string.save_offer)
                .setPositiveButton(StringsR.string.save) { _, _ ->
                    saveOffer(offerNameText.text.toString(), defaultName, overlayOfferViewModel)
                }
                .setNegativeButton(StringsR.string.cancel) { _, _ ->
                    saveClippedOfferStatic(overlayOfferViewModel)
                }
                .setOnCancelListener {
                    saveClippedOfferStatic(overlayOfferViewModel)
                }
                .create()
        dialog = createdDialog

        // The dialog takes 85 percent of the screen width, e.g. 918 px on a 1080 px wide display.
        val dialogWidth = viewContext.resources.displayMetrics.widthPixels * 0.85
        createdDialog.window?.setLayout(dialogWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // The soft keyboard opens with the dialog so the name can be typed at once.
        createdDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        createdDialog.show()
    }

    fun isAtStart(): Boolean {
        // False when there is no view.
        return brochureView?.isAtStart() ?: false
    }

    fun isAtEnd(): Boolean {
        return brochureView?.isAtEnd() ?: false
    }

    private fun setupInitialListeners() {
        // Vertical layouts get no extra top margin.
        if (isVerticalOrientation) return
        val pv = previewView ?: return
        val bv = brochureView ?: return
        // The listener removes itself on the first layout, so each view gets the margin only once.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                // The extra margin is added only after the fragment has been laid out
                adjustTopMargin(pv)
                adjustTopMargin(bv)
            }
        })
    }

    /**
     * Adds the margin to the view that it gets from the dimension resource
     * @param view The view to which the margin has to be set
     */
    private fun adjustTopMargin(view: View) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Adds to the current margin, so every extra call stacks another brochure_top_margin on
        // top.
        layoutParams.topMargin += view.resources.getDimensionPixelSize(R.dimen.brochure_top_margin)
        view.layoutParams = layoutParams
    }

    private fun onEntryPageOffset(offset: Int) {
        Logger.debug("Entry page offset is $offset")
        // The preview slides only in horizontal landscape with a real offset; -1, vertical or
        // portrait finish the entry at once.
        if (!isVerticalOrientation && !isPortrait && offset != -1) {
            animatePreviewToOffset(offset)
        } else {
            viewModel.onEntryAnimationFinished()
        }
    }

    private fun animatePreviewToOffset(offsetX: Int) {
        // The presenter hears that the entry is finished only after the preview reaches the
        // offset.
        previewView?.animate()
            ?.x(offsetX.toFloat())
            ?.setDuration(animationsDuration)
            ?.withEndAction { viewModel.onEntryAnimationFinished() }
            ?.start()
    }

    private fun onBrochureFirstPageShown(brochureView: BrochureView) {
        brochureView.visibility = View.VISIBLE
        revealBrochure()
    }

    private fun brochureViewMode(): String {
        // The mode string is passed with every shopping list addition in saveOffer.
        return if (isPortrait) "page_by_page" else "filmstrip"
    }

    private fun fadeOutPreview() {
        previewView?.animate()
            ?.alpha(0f)
            ?.setDuration(animationsDuration)
            ?.withEndAction { resetPreviewAlpha() }
            ?.start()
    }

    /**
     * Hide the preview image view
     */
    private fun resetPreviewAlpha() {
        val preview = previewView ?: return
        // Alpha is restored to 1 after the fade so the next showPreview starts visible.
        preview.visibility = View.GONE
        preview.alpha = 1f
        brochureView?.isEnabled = true
        setScrollEnabled(true)
        if (isVerticalOrientation) {
            preview.handler.postDelayed({ preview.visibility = View.GONE }, animationsDuration)
        }
    }

    /**
     * Enable and disable scrolling of the BrochureView.
     *
     * @param enabled `true` - to enable scrolling or `false` - to disable scrolling
     */
    override fun setScrollEnabled(enabled: Boolean) {
        brochureView?.let {
            // A view without scroll lock support always stays scrollable, whatever is requested.
            it.setScrollEnabled(if (!it.isScrollLockSupported()) true else enabled)
        }
    }

    private fun showOverlayOffersAndRemember(
        brochureModel: BrochureViewModel,
        overlayOfferModels: List<Pair<OverlayOfferViewModel?, Boolean>>
    ) {
        val brochureViewLocal = brochureView ?: return
        // Offers flagged true count as just clipped and false as already saved; null models are
        // dropped. For [(A, true), (null, true), (B, false)] this gives justClipped [A] and
        // clippedWasSaved [B].
        val justClipped = overlayOfferModels.filter { it.second }
            .mapNotNull { it.first }
        val clippedWasSaved = overlayOfferModels.filter { !it.second }
            .mapNotNull { it.first }
        val hasOffersOnLeaflet = brochureModel.pages.any { it.offers.isNotEmpty() }
        when {
            // The first emission creates the adapters: with offers on any page the page overlays,
            // otherwise the static overlay list. In that first pass clippedWasSaved is not
            // applied.
            clippedOffersAdapter == null && hasOffersOnLeaflet -> {
                showOffersWithPages(brochureViewLocal, brochureModel, justClipped)
            }

            overlayOffersAdapter == null && !hasOffersOnLeaflet -> {
                showOffersWithoutPages(brochureViewLocal, justClipped)
            }

            // Later emissions with page offers animate new clips into the page and remove saved
            // ones; without page offers the static list is updated.
            hasOffersOnLeaflet -> {
                justClipped.forEach { showOverlayOfferModel(it) }
                clippedWasSaved.forEach { saveClippedOffer(it) }
            }

            else -> {
                justClipped.forEach { showOverlayOfferModelStatic(it) }
                clippedWasSaved.forEach { saveClippedOfferStatic(it) }
            }
        }

        // The page strip is added once and reused for later emissions.
        if (pageStripAdapter == null) {
            val adapter = PageStripAdapter(brochureModel.pages, viewModel::onPageChanged)
            brochureViewLocal.addOverlayAdapter(adapter)
            pageStripAdapter = adapter
        }
    }

    private fun showOffersWithoutPages(
        brochureViewLocal: BrochureView,
        clippedOffers: List<OverlayOfferViewModel>
    ) {
        // The first lambda toggles the page strip between current-only and all pages and redraws;
        // the second reports the overlay position.
        brochureViewLocal.addOverlayAdapter(
            OverlayListener({ _ ->
                pageStripAdapter?.let { it.setCurrent(!it.isCurrentOnly) }
                brochureView?.refresh()
            }) { holder, x, y ->
                onOverlayPosition(holder, x.toFloat(), y.toFloat())
            })
        // Unclipping removes the offer from the list, redraws its page and tells the presenter.
        val adapter = OverlayOffersAdapter(clippedOffers) { overlayOffer, _ ->
            overlayOffersAdapter?.removeOffer(overlayOffer)
            brochureView?.refreshPage(overlayOffer.offer.page)
            viewModel.onOfferUnclipped(overlayOffer)
        }
        brochureViewLocal.addOverlayAdapter(adapter)
        overlayOffersAdapter = adapter
    }

    /** Regular brochure mode loaded */
    private fun showOffersWithPages(
        brochureViewLocal: BrochureView,
        brochureModel: BrochureViewModel,
        clippedOffers: List<OverlayOfferViewModel>,
    ) {
        // Selecting an offer goes to the presenter, while a click starts the clip flow in
        // onOfferClicked.
        val pageAdapter = PageAdapter(
            viewContext,
            brochureModel.pages,
            { overlayOffer -> viewModel.onOfferSelected(overlayOffer) },
            { overlayOffer, viewHolder -> onOfferClicked(brochureViewLocal, overlayOffer, viewHolder) },
            pageContentConfig
        )
        brochureViewLocal.addOverlayAdapter(pageAdapter)

        if (featureConfig.hintOverlay.isEnabled) {
            val hint = HintOverlay(brochureModel.pages)
            brochureViewLocal.addOverlayAdapter(hint)
            // The hint is removed after 10 seconds; when the view has no handler, no removal is
            // scheduled.
            brochureViewLocal.handler?.postDelayed({ hideHintOverlay() }, 10_000L)
            hintOverlay = hint
        }

        val adapter = ClippedOffersAdapter(clippedOffers)
        brochureViewLocal.addOverlayAdapter(adapter)
        clippedOffersAdapter = adapter
    }

    private fun hideHintOverlay() {
        // Does nothing when the hint is already gone.
        val hint = hintOverlay ?: return
        brochureView?.let {
            it.removeOverlayAdapter(hint)
            it.refresh()
        }
        hintOverlay = null
    }

    private fun onOfferClicked(
        brochureViewLocal: BrochureView,
        overlayOffer: OverlayOfferViewModel,
        holder: OverlayViewHolder
    ) {
        // Records where the clicked item sits on screen; flyOverlayToPage later starts from this
        // point.
        holder.itemContainer.getLocationOnScreen(overlayLocation)
        if (isVerticalOrientation) {
            val bvOffset = IntArray(2)
            brochureViewLocal.getLocationOnScreen(bvOffset)
            // Translate the location into the zoomed and scrolled brochure coordinates
            overlayLocation[0] = brochureViewLocal.controller.state.x.roundToInt() +
                (overlayLocation[0] * brochureViewLocal.zoomFactor).roundToInt()
            overlayLocation[1] = ((overlayLocation[1] - bvOffset[1]) * brochureViewLocal.zoomFactor).roundToInt()
        }

        activeOverlayHolder = holder
        // The clip is sent to the view model from lifecycleScope, not from the view's lifecycle
        // scope.
        lifecycleScope.launch {
            brochureViewerViewModel.onOfferClipped(overlayOffer)
        }
    }

    private fun onOverlayPosition(
        holder: OverlayViewHolder,
        offsetX: Float,
        offsetY: Float
    ) {
        // Records the overlay's position and holder so a later save flies from this overlay.
        holder.itemContainer.getLocationOnScreen(overlayLocation)
        activeOverlayHolder = holder
        viewModel.onOverlayOfferVisible(holder.page, offsetX, offsetY)
    }

    private fun saveOffer(
        enteredName: String,
        defaultName: String,
        overlayOffer: OverlayOfferViewModel,
    ) {
        // An empty field falls back to the placeholder name shown as the hint.
        val enteredOrDefaultName = if (enteredName.isNotEmpty()) enteredName else defaultName
        val overlayOfferViewModel = overlayOffer.copy(name = enteredOrDefaultName)
        lifecycleScope.launch {
            when (val result = shoppingListPicker.pickShoppingList(overlayOffer.offer)) {
                // Closing the picker without choosing a list removes the offer from the overlay
                // list.
                ShoppingListPicker.Result.Stopped -> {
                    saveClippedOfferStatic(overlayOffer)
                }

                is ShoppingListPicker.Result.Selected -> {
                    val shoppingList = result.shoppingList
                    val addOverlayOfferResult =
                        viewModel.addToShoppingList(overlayOfferViewModel, shoppingList, brochureViewMode())
                    // A failed addition leaves the adapter as it is but still shows the feedback
                    // below.
                    addOverlayOfferResult.getOrNull()?.let {
                        overlayOffersAdapter?.updateItem(overlayOffer.offer, it.item)
                    }
                    // With a holder the success is reported by the flight in flyOverlayToPage, or
                    // by the failure callback when the page bitmap cannot be loaded.
                    val holder = activeOverlayHolder
                    if (holder == null) {
                        viewModel.onOfferSavedSuccess()
                    }
                    feedbackHost.showShoppingListFeedback(
                        shoppingList?.name,
                        overlayOffer.offerId,
                        FeedbackAction(resources.getString(StringsR.string.show_list)) {
                            navigationProvider.navigator.navigate("multipleshoppinglist")
                        })
                    // The page flight runs only when a holder was recorded; success adds the offer
                    // to the clipped list, and failure also reports success first.
                    holder?.let {
                        createPageSavedAnimation(
                            it,
                            { addClippedOffer(overlayOffer) },
                            {
                                viewModel.onOfferSavedSuccess()
                                addClippedOffer(overlayOffer)
                            })
                    }
                }
            }
        }
    }

    private fun addClippedOffer(model: OverlayOfferViewModel) {
        clippedOffersAdapter?.addOffer(model)
        brochureView?.refreshPage(model.offer.page)
    }

    private fun showOverlayOfferModel(model: OverlayOfferViewModel) {
        // Both callbacks add the offer, so it shows in the clipped list whether or not the page
        // bitmap loads.
        createOfferSavedAnimation(model, { addClippedOffer(model) }, { addClippedOffer(model) })
    }

    private fun showOverlayOfferModelStatic(model: OverlayOfferViewModel) {
        overlayOffersAdapter?.addOffer(model)
        brochureView?.refreshPage(model.offer.page)
    }

    private fun saveClippedOffer(model: OverlayOfferViewModel) {
        clippedOffersAdapter?.removeOffer(model)
        // Removes the saved offer from the clipped overlay and redraws that page's overlays.
        brochureView?.refreshPageOverlays(model.offer.page, true)
    }

    private fun saveClippedOfferStatic(model: OverlayOfferViewModel) {
        overlayOffersAdapter?.removeOffer(model)
        brochureView?.refreshPage(model.offer.page)
    }

    private fun createPageSavedAnimation(
        overlayViewHolder: OverlayViewHolder,
        animationFinishedCallback: () -> Unit,
        animationFailedCallback: () -> Unit
    ) {
        // The page is found by the holder's position; when there is no such page, neither callback
        // runs.
        val page = brochureView?.brochureData?.brochure?.pages?.get(overlayViewHolder.page.position)
        if (page != null) {
            imageLoader.loadBitmap(page.imageUrl, object : ImageLoader.BitmapCallback {
                override fun onBitmapLoaded(bitmap: Bitmap) {
                    // A null offer makes captureOverlayBitmap use the whole page.
                    animateOfferIntoBrochure(null, bitmap, animationFinishedCallback)
                }

                override fun onBitmapFailed() {
                    animationFailedCallback()
                }
            }, false)
        }
    }

    private fun createOfferSavedAnimation(
        overlayOfferViewModel: OverlayOfferViewModel,
        animationFinishedCallback: () -> Unit,
        animationFailedCallback: () -> Unit
    ) {
        Logger.debug("createOfferSavedAnimation")
        // Returns without calling either callback when no brochure data or page is available.
        val page = brochureView?.brochureData?.brochure?.pages
            ?.get(overlayOfferViewModel.offer.page.position) ?: return
        Logger.debug("createOfferSavedAnimation 2")
        imageLoader.loadBitmap(page.imageUrl, object : ImageLoader.BitmapCallback {
            override fun onBitmapLoaded(bitmap: Bitmap) {
                animateOfferIntoBrochure(overlayOfferViewModel, bitmap, animationFinishedCallback)
            }

            override fun onBitmapFailed() {
                animationFailedCallback()
            }
        }, false)
    }

    private fun animateOfferIntoBrochure(
        overlayOfferViewModel: OverlayOfferViewModel?,
        pageBitmap: Bitmap,
        animationFinishedCallback: () -> Unit
    ) {
        lifecycleScope.launch {
            // The bitmap is cropped on Dispatchers.Default and the flight starts back on the main
            // thread; a null result means no flight and no callback.
            withContext(Dispatchers.Default) {
                captureOverlayBitmap(pageBitmap, overlayOfferViewModel)
            }?.let { overlayBitmap ->
                flyOverlayToPage(overlayBitmap, animationFinishedCallback)
            }
        }
    }

    private fun captureOverlayBitmap(
        pageBitmap: Bitmap,
        overlayOffer: OverlayOfferViewModel?,
    ): Bitmap? {
        val bv = brochureView ?: return null
        // The scale fits the page bitmap's height to the brochure view's height.
        val scale = bv.height.toFloat() / pageBitmap.height
        // Without offer information the whole page is used
        val left = pageBitmap.width * (overlayOffer?.x ?: 0f)
        val top = pageBitmap.height * (overlayOffer?.y ?: 0f)
        val width = pageBitmap.width * (overlayOffer?.width ?: 1f)
        val height = pageBitmap.height * (overlayOffer?.height ?: 1f)
        val matrix = Matrix().apply {
            postScale(scale, scale)
            if (isVerticalOrientation) {
                // setScale replaces the matrix, so in vertical mode only the zoom factor applies
                // and the height scale is dropped.
                setScale(bv.zoomFactor, bv.zoomFactor)
            }
        }
        return Bitmap.createBitmap(pageBitmap, left.toInt(), top.toInt(),
            width.toInt(), height.toInt(), matrix, true)
    }

    private fun flyOverlayToPage(
        snapshotBitmap: Bitmap,
        animationFinishedCallback: () -> Unit
    ) {
        val bv = brochureView ?: return
        val viewOverlay = ImageView(viewContext).apply {
            alpha = 0.85f
            setImageBitmap(snapshotBitmap)
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
            x = overlayLocation[0].toFloat()
            // The start point is the recorded screen location, shifted by the brochure's top so it
            // sits in the overlay container's coordinates.
            y = overlayLocation[1].toFloat() - bv.top
        }
        val overlayContainer = binding?.overlayContainer ?: return
        overlayContainer.addView(viewOverlay)
        val targetOffsetPixel = 24f.dpToPx(viewContext.resources)
        val animationBounds = viewModel.getBounds()
        // The image flies towards the centre of the target bounds
        val targetOffsetRightHandSide = overlayContainer.right -
            (animationBounds?.left?.toFloat() ?: 0f) -
            (animationBounds?.width()?.toFloat() ?: targetOffsetPixel) / 2f

        val xOrigin = viewOverlay.x
        val yOrigin = viewOverlay.y
        // Both targets are offsets from the start point, shifted by half the bitmap so the
        // bitmap's centre lands on the target.
        val xDst = targetOffsetRightHandSide - snapshotBitmap.width / 2 - viewOverlay.x
        val yDst = overlayContainer.top.toFloat() - snapshotBitmap.height / 2 - viewOverlay.y
        // The animated value is the scale, from full size down to 0.005; it runs for twice the
        // long animation time.
        ValueAnimator.ofFloat(1f, 0.005f).apply {
            duration = viewContext.resources.getInteger(
                android.R.integer.config_longAnimTime
            ).toLong() * 2L
            interpolator = AccelerateDecelerateInterpolator()
            var offerSavedNotified = false
            addUpdateListener { animator ->
                if (animator.animatedFraction > 0.75 && !offerSavedNotified) {
                    offerSavedNotified = true
                    viewModel.onOfferSavedSuccess()
                }
                // x moves 1.75 times faster and reaches its target at about 57 percent, while y
                // moves linearly, so the path curves.
                viewOverlay.x = xOrigin + xDst * min(1f, animator.animatedFraction * 1.75f)
                viewOverlay.y = yOrigin + yDst * animator.animatedFraction
                viewOverlay.scaleX = animator.animatedValue as Float
                viewOverlay.scaleY = viewOverlay.scaleX
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The snapshot view is removed when the flight ends.
                    binding?.overlayContainer?.removeView(viewOverlay)
                }
            })
            start()
        }

        // Runs right after start(), not when the flight ends, so the offer is added while the
        // snapshot is still moving.
        animationFinishedCallback()
    }

    private fun updatePreviewAnimation() {
        val bv = brochureView ?: return
        val firstPagePosition = firstPage.position
        // The first page is already in place when it is the first visible item and its left edge
        // sits exactly at the brochure margin.
        if (bv.firstVisibleItemPosition == firstPagePosition) {
            val startOfFirstItem: Float? =
                bv.recyclerView.layoutManager?.findViewByPosition(firstPagePosition)?.x
            if (startOfFirstItem == bv.margin) {
                restorePreview()
                return
            }
        }

        if (bv.brochureData?.brochure == null) {
            restorePreview()
            return
        }

        val currentPagePosition: BrochurePage = bv.currentPagePosition
        if (currentPagePosition == firstPage) {
            restorePreview()
            return
        }

        // Beyond page number 5 there is no scroll back and no preview restore, only the selection
        // is cleared.
        if (currentPagePosition.pageNumber > 5) {
            viewModel.clearSelection()
            return
        }

        // The smooth scroll restores the preview once it settles; the listener then removes
        // itself, so it fires once.
        bv.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    restorePreview()
                    bv.recyclerView.removeOnScrollListener(this)
                }
            }
        })
        bv.scrollToPage(firstPage, true)
    }

    private fun restorePreview() {
        val transitionName = transitionName
        // Without a shared transition there is nothing to animate back into, so only the selection
        // is cleared.
        if (transitionName == null) {
            viewModel.clearSelection()
            return
        }
        // fadeInPreview runs as onFinished, before showPreview reaches pendingRunnable.
        showPreview(previewImageUrl, transitionName) { fadeInPreview() }
    }

    private fun runPendingEntryAnimation() {
        // Cleared first so the showPreview callbacks cannot start the entry animation a second
        // time.
        pendingRunnable = null
        // Both views start one fifth of the screen height lower, e.g. 400 px on a 2000 px high
        // display.
        val translationYOffset = (resources.displayMetrics.heightPixels / 5).toFloat()

        ValueAnimator.ofFloat(0f, 1f).setDuration(
            resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        ).apply {
            interpolator = DecelerateInterpolator()

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    previewViewRef.get()?.apply {
                        alpha = 0f
                        translationY = translationYOffset
                    }
                    brochureViewRef.get()?.apply {
                        alpha = 0f
                        translationY = translationYOffset
                    }
                }
            })

            // At value 0.5 both views are at alpha 0.5 and 200 px below their place in that
            // example; at 1 they are fully visible and in place.
            addUpdateListener { animator ->
                previewViewRef.get()?.let { preview ->
                    preview.alpha = animator.animatedValue as Float
                    preview.translationY = (1f - animator.animatedValue as Float) * translationYOffset
                }
                brochureViewRef.get()?.let { brochure ->
                    brochure.alpha = animator.animatedValue as Float
                    brochure.translationY = (1f - animator.animatedValue as Float) * translationYOffset
                }
            }
            start()
        }
    }

    private fun fadeInPreview() {
        // Because showPreview invokes onFinished before pendingRunnable, clearing it here keeps
        // the entry animation from running again after a back navigation.
        pendingRunnable = null
        previewView?.apply {
            animate()
                .withStartAction { alpha = 0f }
                .alpha(1f)
                .setDuration(animationsDuration)
                .withEndAction { viewModel.clearSelection() }
                .start()
        }
    }

    companion object {
        fun newInstance(): BrochureViewerFragment {
            // No arguments are set; the presenter supplies the content through the
            // BrochurePreviewView calls.
            return BrochureViewerFragment()
        }
    }
}
