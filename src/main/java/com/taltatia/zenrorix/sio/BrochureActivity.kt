/*
 * Runs a page-based brochure viewer screen. It reads a brochure id and entry page from saved state
 * or the launching intent, hands them to the presenter, and renders whatever the presenter sends
 * back through the BrochureContract.View callbacks. The BrochureView is stacked with overlay
 * adapters for offers, glow, clippings, linkouts and videos, and their taps and long presses go
 * back to the presenter. Two lazily inflated bottom sheets, the publisher premium panel and the
 * offer-details sheet, coordinate through the shared bottomSheetVisible and offerVisible flags.
 * Offer-sheet heights arrive through a BehaviorSubject that is subscribed only between onStart and
 * onStop. Back presses unwind fragments first, then open sheets, then a shared-element exit that
 * scrolls back to the entry page.
 */
package com.taltatia.zenrorix.sio

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.airbnb.lottie.LottieAnimationView
import com.taltatia.common.log.Hipster
import com.taltatia.common.navigation.BrochureViewerIntentBuilder
import com.taltatia.common.network.model.Brochure
import com.taltatia.common.toasts.StyledToast
import com.taltatia.common.utils.BitmapUtils
import com.taltatia.common.utils.DeviceUtils
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.architecture.BaseMVPActivity
import com.taltatia.zenrorix.brochure_viewer.Orientation
import com.taltatia.zenrorix.brochure_viewer.overlays.OverlayLinkHandler
import com.taltatia.zenrorix.brochure_viewer.overlays.VideoActivity
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity
import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.offers.domain.usecase.TrackOfferEngagementUseCase
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.ShoppingListActivity
import com.taltatia.zenrorix.sio.bottomsheet.brochures.ui.BrochureBottomSheetBrochuresFragment
import com.taltatia.zenrorix.sio.bottomsheet.map.ui.BrochureBottomSheetStoreFinderFragment
import com.taltatia.zenrorix.sio.bottomsheet.offers.ui.BrochureBottomSheetOffersFragment
import com.taltatia.zenrorix.sio.details.OfferDetailsFragment
import com.taltatia.zenrorix.sio.details.domain.model.OpenOfferRequest
import com.taltatia.zenrorix.sio.last_page.LastPageProvider
import com.taltatia.zenrorix.sio.last_page.framed.SimilarBrochuresLastPageProvider
import com.taltatia.zenrorix.sio.model.BrochureViewModel
import com.taltatia.zenrorix.sio.model.OverlayOfferViewModel
import com.taltatia.zenrorix.sio.model.Quality
import com.taltatia.zenrorix.sio.model.VideoViewModel
import com.taltatia.zenrorix.sio.overview.OverviewFragment
import com.taltatia.zenrorix.sio.widget.BrochurePagePreviewView
import com.taltatia.zenrorix.sio.widget.BrochureView
import com.taltatia.zenrorix.sio.widget.ClippingsOverlayAdapter
import com.taltatia.zenrorix.sio.widget.OffersTrackingScrollListener
import com.taltatia.zenrorix.sio.widget.OverlayViewHolder
import com.taltatia.zenrorix.sio.widget.SafeBottomSheetBehavior
import com.taltatia.zenrorix.storefinder.StoreFinderActivity
import com.taltatia.zenrorix.tracking.events.BrochureBottomSheetEnter
import com.taltatia.zenrorix.tracking.events.BrochureBottomSheetExit
import com.taltatia.zenrorix.tracking.events.OverlayCreated
import com.taltatia.zenrorix.tracking.events.OverlayRemoved
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClick
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import com.taltatia.zenrorix.ui.capitalizeTitles
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.Observable
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.min

/**
 * Besides acting as the presenter's view, the activity listens to the bottom-sheet fragments, the
 * pages overview and BrochureView page events. Most of these callbacks forward their arguments to
 * the presenter unchanged.
 */
class BrochureActivity : BaseMVPActivity<BrochureContract.Presenter>(), BrochureContract.View,
	BrochureBottomSheetBrochuresFragment.OnBrochureSelectedListener,
	BrochureBottomSheetBrochuresFragment.OnBrochuresFragmentHiddenListener,
	BrochureBottomSheetStoreFinderFragment.OnMapClickListener,
	BrochureBottomSheetOffersFragment.OnBrochureBottomSheetOfferSelectedListener,
	BrochureBottomSheetOffersFragment.OnOffersFragmentHiddenListener,
	OfferDetailsFragment.Container,
	OverviewFragment.OnPageSelectedFromOverviewListener,
	TrackableScreen,
	BrochureView.OnBrochurePageChangeListener,
	BrochureView.OnBrochurePagesLoadListener {

	/**
	 * Keys and limits shared by onCreate, onSaveInstanceState and the back transition.
	 */
	companion object {

		/**
		 * Saved-state key that carries presenter.initEventTracked across recreation, so the
		 * restored presenter keeps the flag it had before.
		 */
		private const val INIT_EVENT_TRACKED = "initEventTracked"
		private const val CAMPAIGN_ID = "campaign_id"
		/**
		 * animateBackTransition skips the shared-element exit and simply finishes when neither
		 * visible edge page is within this many pages of the entry page.
		 */
		private const val MAX_PAGES_TO_SCROLL_FOR_EXIT_TRANSITION = 5
		private const val BROCHURE_ENTRY_PAGE = "brochureEntryPage"
		private const val BROCHURE_CURRENT_PAGE = "brochureCurrentPage"
		private const val IS_BOTTOM_SHEET_ANIMATED = "isBottomSheetAnimated"

		/**
		 * Gives a tracking label that depends only on the current orientation: landscape yields
		 * "filmstrip", and every other value, portrait or undefined, yields "page_by_page". The
		 * same split drives single-page mode in showBrochure.
		 */
		@JvmStatic
		fun getViewMode(resources: Resources): String {
			if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
				return "filmstrip"
			return "page_by_page"
		}
	}

	/**
	 * These lateinit dependencies are never assigned in this class. They must be in place before
	 * onCreate runs, because onCreate and initViews read picasso and apptimizeProvider straight
	 * away.
	 */
	lateinit var schedulersProvider: SchedulersProvider
	lateinit var picasso: Picasso
	lateinit var deviceUtils: DeviceUtils
	lateinit var trackOfferEngagementUseCase: TrackOfferEngagementUseCase
	lateinit var apptimizeProvider: ZenrorixApptimizeProvider
	@BindView(R.id.sioBrochureViewerToolbarProgress)
	lateinit var brochureLoadProgressBar: ProgressBar
	@BindView(R.id.sioNextButton)
	lateinit var nextButton: Button
	@BindView(R.id.sioZenvaVo)
	lateinit var brochureView: BrochureView
	@BindView(R.id.sioBrochurePreviewPageImage)
	lateinit var brochurePreviewPageImageView: BrochurePagePreviewView
	@BindView(R.id.sioLayout)
	lateinit var layout: ConstraintLayout
	@BindView(R.id.overflowTooltipLayout)
	lateinit var overflowLayout: View
	@BindView(R.id.overflowTooltipText)
	lateinit var overflowTooltipText: View
	@BindView(R.id.overflowAnimation)
	lateinit var overflowAnimation: LottieAnimationView
	lateinit var brochureViewerTracker: BrochureViewerTracker
	/**
	 * Assigned in openOffer before the offer sheet is first set up. The sheet's expanded callback
	 * pushes this screen, so the sheet must not expand before openOffer has run.
	 */
	lateinit var offerDetailScreen: TrackableScreenData
	/**
	 * Both restore branches of onCreate assign it. The branch with neither state nor extras
	 * finishes before anything reads it.
	 */
	private lateinit var pageType: String
	/**
	 * Stays null until showPremiumView inflates the premium panel stub, and its non-null value
	 * also stops a second inflation.
	 */
	internal var bottomSheetFrameLayout: FrameLayout? = null
	/**
	 * Stays false during the 1250 ms intro after the premium panel appears; until it turns true
	 * the panel's callbacks skip all tracking and the dimming back view. It is saved and restored,
	 * so a recreated activity skips the intro.
	 */
	internal var isBottomSheetAnimated: Boolean = false
	/**
	 * Lazy because resources are only usable once the activity is attached. NONE is enough because
	 * only the main thread reads it.
	 */
	private val animationDuration by lazy(LazyThreadSafetyMode.NONE) {
		resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
	}
	/**
	 * The close button lives inside the offer sheet stub. Because lazy caches its first result,
	 * including null, it must first be read only after initOfferBottomSheet has inflated that
	 * stub.
	 */
	private val closeButton: ImageView? by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.closeButton) }
	private var linkoutsOverlayAdapter: LinkoutsOverlayAdapter? = null
	private var clippingsOverlayAdapter: ClippingsOverlayAdapter? = null
	private var clippedOffersOverlayAdapter: ClippedOffersOverlayAdapter? = null
	/**
	 * Screen coordinates [x, y] of the last long-pressed overlay, filled by getLocationOnScreen.
	 * animateOfferSavedToShoppingList starts its flying image from this point.
	 */
	internal val lastLongClickedOverlayTopLeftPosition: IntArray = IntArray(2)
	private lateinit var toolbar: Toolbar
	private var optionsMenu: Menu? = null
	private var favoriteMenuItemView: MenuItem? = null
	private var favoriteMenuItemViewDrawable: Drawable? = null
	/**
	 * Lazily finds the shopping-list menu action view. The first lookup is cached, so reading it
	 * before the menu is created keeps it null for the life of the activity.
	 */
	internal val shoppingListMenuActionView: View? by lazy { findViewById<View>(R.id.menu_shopping_list) }
	/**
	 * Keeps visibility the presenter asked for before the options menu existed;
	 * onCreateOptionsMenu applies it, treating null as hidden.
	 */
	private var menuItemsVisibility: Boolean? = null
	private var brochureId: Long = 0L
	private var brochurePageCount: Int = 0
	/**
	 * Zero-based: the one-based "page" extra is reduced by one in onCreate, and onPageLoaded later
	 * overwrites it with the last loaded page.
	 */
	private var currentBrochurePage: Int = 0
	/**
	 * The page the viewer opened on. The back transition scrolls back to it so the preview image
	 * can morph back into the source screen.
	 */
	private var entryBrochurePage: Int = 0
	/**
	 * Shared between the two sheets' callbacks: the premium panel forces itself collapsed while
	 * offerVisible is true, and the 10 s onboarding timer offers the overflow tooltip only when
	 * bottomSheetVisible is false.
	 */
	private var bottomSheetVisible = false
	private var offerVisible = false
	/**
	 * A recreated activity has no preview image set up, so hasTransitionAnimation returns false
	 * whenever this is true.
	 */
	private var createdFromSavedInstance: Boolean = false
	private var currentOrientation = Orientation.LANDSCAPE
	private var latitude: Double = 0.0
	private var longitude: Double = 0.0
	/**
	 * Set by both long-press handlers. saveClippingCircle dereferences it with !!, so a clipping
	 * can only be saved after a long press.
	 */
	private var lastLongClickedOverlayViewHolder: OverlayViewHolder? = null
	/**
	 * Non-null only while the onboarding glow overlay is attached; stopOnBoardingAnimation clears
	 * it, and the premium panel checks for null before offering the overflow tooltip.
	 */
	private var offerGlowOverlayAdapter: OfferGlowOverlayAdapter? = null
	/**
	 * Offer to open straight away from a deep link. showOfferBottomSheet clears it, and while it
	 * is non-null the offer impression listener's predicate returns false.
	 */
	private var offerId: String? = null
	private var screenName: String? = null
	private var contentOrigin: String? = null
	private var offerPlacementOrigin: String? = null
	private var offerAdFormatOrigin: String? = null
	/**
	 * Handed to the presenter with the deep-linked offer once, then reset to false after that
	 * single use.
	 */
	private var isOfferClickTracked: Boolean = false
	/**
	 * Held as the generic listener type, so the two call sites cast it back to
	 * OffersTrackingScrollListener to force an impression.
	 */
	private var offersTrackingScrollListener: RecyclerView.OnScrollListener? = null


	/**
	 * Restoring has two sources: saved state takes priority over intent extras, even when the
	 * intent still carries them. With neither source the activity finishes before any view or
	 * presenter setup.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_brochure)
		ButterKnife.bind(this)
		// The viewer loads page images through the same Picasso instance the activity uses for
		// previews and logos.
		brochureView.picasso = picasso
		currentOrientation =
			if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
				Orientation.LANDSCAPE
			else
				Orientation.PORTRAIT
		val extras = intent.extras
		when {
			savedInstanceState != null -> {
				createdFromSavedInstance = true
				brochureId = savedInstanceState.getLong("id")
				// Page count defaults to 1 when the key is absent, both here and in the extras
				// branch.
				brochurePageCount = savedInstanceState.getInt("pageCount", 1)
				// Restored as saved from getFirstVisiblePage, without the minus-one step applied
				// to the launch extra below.
				currentBrochurePage = savedInstanceState.getInt(BROCHURE_CURRENT_PAGE, 1)
				entryBrochurePage = savedInstanceState.getInt(BROCHURE_ENTRY_PAGE)
				latitude = savedInstanceState.getDouble("extraLatitude")
				longitude = savedInstanceState.getDouble("extraLongitude", 0.0)
				pageType = savedInstanceState.getString("pageType", "Offers")
				presenter.brochureSource = pageType
				presenter.referrer = savedInstanceState.getString("referrer")
				presenter.initEventTracked = savedInstanceState.getBoolean(INIT_EVENT_TRACKED)
				presenter.campaignId = savedInstanceState.getString(CAMPAIGN_ID)
				offerId = savedInstanceState.getString("offerId")
				screenName = savedInstanceState.getString("screenName")
				contentOrigin = savedInstanceState.getString("contentOrigin")
				isBottomSheetAnimated = savedInstanceState.getBoolean(IS_BOTTOM_SHEET_ANIMATED)
				pageType = savedInstanceState.getString("pageType", "Offers")
				offerPlacementOrigin = savedInstanceState.getString("placementOrigin")
				offerAdFormatOrigin = savedInstanceState.getString("adFormatOrigin")
				isOfferClickTracked = savedInstanceState.getBoolean("isOfferClickTracked")
			}
			extras != null -> {
				brochureId = extras.getLong("id")
				brochurePageCount = extras.getInt("pageCount", 1)
				presenter.referrer = extras.getString("referrer")
				// The launch extra is one-based: "page" = 3 gives currentBrochurePage = 2, and the
				// entry page is the same value.
				currentBrochurePage = extras.getInt("page", 1) - 1
				entryBrochurePage = currentBrochurePage
				pageType = extras.getString("pageType", "Offers")
				presenter.brochureSource = pageType
				presenter.campaignId = extras.getString("DEEP_LINK_THEMED_LANDING_CAMPAIGN_ID")
				latitude = extras.getDouble("extraLatitude")
				longitude = extras.getDouble("extraLongitude", 0.0)
				offerId = extras.getString("offerId")
				screenName = extras.getString("screenName")
				contentOrigin = extras.getString("contentOrigin")
				pageType = extras.getString("pageType", "Offers")
				offerPlacementOrigin = extras.getString("placementOrigin")
				offerAdFormatOrigin = extras.getString("adFormatOrigin")
				isOfferClickTracked = extras.getBoolean("isOfferClickTracked")
			}
			else -> {
				// Without an id nothing can be loaded, so the problem is reported with the
				// intent's text and the activity finishes before initViews or the presenter are
				// touched.
				Hipster.e("Activity started without state or extras. Can't show brochure without id. Intent = %s",
						intent.toString()).send()
				finish()
				return
			}
		}
		initViews()
		// The preview image and its transition name are only set up on a fresh launch. After
		// recreation the preview stays hidden and no shared-element exit is attempted.
		if (extras != null && savedInstanceState == null) {
			setPreviewImage(
				extras.getString("previewUrl"),
				extras.getString("extraTransitionName")
			)
		}
		initTracking()
		// The source_* values are read from extras even after a restore, because the intent still
		// holds them. When extras are null they reach the presenter as null.
		presenter.setBrochureIdAndPage(
			brochureId, currentBrochurePage, offerId, pageType,
			sourceAdFormat = extras?.getString("source_ad_format"),
			sourcePlacement = extras?.getString("source_placement"),
			sourceFeature = extras?.getString("source_feature"),
			sourceElement = extras?.getString("source_element")
		)
	}

	/**
	 * Once showBrochure has created the listener, returning to the screen reports the offers
	 * currently on screen as viewed right away.
	 */
	override fun onResume() {
		super.onResume()
		offersTrackingScrollListener?.let {
			(it as OffersTrackingScrollListener).trackImpressionNow()
		}
	}

	override fun onStart() {
		super.onStart()
		// throttleLast keeps only the last height in each 100 ms window, and distinctUntilChanged
		// drops repeats. For example, heights 500 then 640 in one window and 640 again in the next
		// trigger one resize. The value itself is ignored, because resizeOfferBottomSheet measures
		// the views again.
		offerFragmentSizeDisposable = offerFragmentSizeObservable
			.throttleLast(100, TimeUnit.MILLISECONDS)
			.distinctUntilChanged()
			.subscribe(Consumer<Int> { resizeOfferBottomSheet() }, Consumer<Throwable> { it.printStackTrace() })
	}

	/**
	 * Disposing stops resizes while the activity is not visible. The BehaviorSubject keeps the
	 * last height, so the next onStart replays it and resizes once.
	 */
	override fun onStop() {
		offerFragmentSizeDisposable?.dispose()
		offerFragmentSizeDisposable = null
		super.onStop()
	}

	override fun onDestroy() {
		// Exit reporting happens only when the activity is really finishing, not when it is
		// destroyed for a configuration change.
		if (isFinishing) {
			presenter.onBrochureExit()
		}
		// Completing the subject ends the stream, so it emits no more heights to any subscriber.
		offerFragmentSizeObservable.onComplete()
		super.onDestroy()
	}

	/**
	 * The menu may be created after the presenter has already chosen a star icon or a visibility,
	 * so the cached drawable and visibility are applied here.
	 */
	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.new_brochure_viewer, menu)
		optionsMenu = menu
		favoriteMenuItemView = menu.findItem(R.id.menu_favorite)
		favoriteMenuItemViewDrawable?.let { favoriteMenuItemView?.icon = it }
		setMenuItemsVisibility(menuItemsVisibility ?: false)
		menu.capitalizeTitles()
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				// Screens opened from a themed landing deep link simply finish. Otherwise the
				// parent activity is started with CLEAR_TOP so the screens above it are cleared.
				if (intent.getStringExtra("DEEP_LINK_THEMED_LANDING_CAMPAIGN_ID") != null) {
					finish()
				} else {
					startActivity(NavUtils.getParentActivityIntent(this)?.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
				}
				true
			}
			R.id.menu_favorite -> {
				presenter.onFavoriteMenuItemClicked(this)
				true
			}
			R.id.menu_shopping_list -> {
				presenter.onShoppingListButtonClicked()
				true
			}
			R.id.menu_more -> {
				presenter.onOverflowMenuClicked()
				true
			}
			R.id.menu_store_location -> {
				// Falls back to an empty publisher name when the brochure model is not loaded yet.
				StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(this, brochureId,
					brochureView.brochure?.publisherName
						?: "", presenter.brochureSource)
				true
			}
			R.id.menu_overview -> {
				presenter.onPagesOverviewClicked()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	/**
	 * The current page is taken from the viewer's first visible page rather than from
	 * currentBrochurePage, which only tracks loads.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		outState.putLong("id", brochureId)
		outState.putInt("pageCount", brochurePageCount)
		outState.putInt(BROCHURE_ENTRY_PAGE, entryBrochurePage)
		outState.putString("pageType", presenter.brochureSource)
		outState.putString("referrer", presenter.referrer)
		outState.putInt(BROCHURE_CURRENT_PAGE, brochureView.getFirstVisiblePage())
		outState.putBoolean(INIT_EVENT_TRACKED, presenter.initEventTracked)
		outState.putDouble("extraLatitude", latitude)
		outState.putDouble("extraLongitude", longitude)
		outState.putDouble("extraLongitude", longitude)
		outState.putString(CAMPAIGN_ID, presenter.campaignId)
		outState.putString("offerId", offerId)
		outState.putString("screenName", screenName)
		outState.putString("contentOrigin", contentOrigin)
		outState.putString("placementOrigin", offerPlacementOrigin)
		outState.putString("adFormatOrigin", offerAdFormatOrigin)
		outState.putBoolean(IS_BOTTOM_SHEET_ANIMATED, isBottomSheetAnimated)
		super.onSaveInstanceState(outState)
	}

	override fun setLoading(isLoading: Boolean) {
		brochureLoadProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
	}

	/**
	 * The presenter calls this once the brochure model is ready. It wires page listeners, overlay
	 * adapters and the last page, then starts the initial scroll and the offer tracking.
	 */
	override fun showBrochure(
		brochureViewModel: BrochureViewModel,
		pageNumber: Int,
		clippedOffers: List<OverlayOfferViewModel>,
		trackingEnabled: Boolean
	) {
		// Dynamic brochures are handed to their own viewer with this activity's extras, and this
		// activity finishes without building any views.
		if (brochureViewModel.type == Brochure.Type.DYNAMIC.name) {
			startActivity(
				Intent(this, DynamicBrochureViewerActivity::class.java).putExtras(intent)
			)
			finish()
			return
		}
		this.brochurePageCount = brochureViewModel.pages.size
		brochureView.addOnBrochurePagesLoadListener(this)
		brochureView.addOnBrochurePageChangeListener(this)
		// The preview drawable's shape becomes the viewer's page aspect ratio; a 600x800 preview
		// gives 0.75, so pages lay out with the same proportions the preview showed.
		brochurePreviewPageImageView.drawable?.let {
			val aspectRatio = it.intrinsicWidth.toFloat() / it.intrinsicHeight
			brochureView.aspectRatio = aspectRatio
		}
		// The adapter binds only the holders this provider created, so the cast holds.
		@Suppress("UNCHECKED_CAST")
		brochureView.lastPageProvider = (
			SimilarBrochuresLastPageProvider(brochureViewModel, applicationContext) as LastPageProvider<in RecyclerView.ViewHolder>
		)
		brochureView.brochure = brochureViewModel
		// Portrait shows one page at a time with page transitions; landscape shows a continuous
		// strip. This matches the labels returned by getViewMode.
		if (currentOrientation == Orientation.PORTRAIT) {
			brochureView.enablePageByPageTransitions()
			brochureView.enableSinglePageMode()
		} else {
			brochureView.disablePageByPageTransitions()
			brochureView.disableSinglePageMode()
		}
		// Once the viewer reaches the entry page, the preview slides to that page's x offset so it
		// sits over the real page before fading.
		brochureView.initialScrollToPage(pageNumber) { _, offsetX, _ ->
			animatePreviewImageOffsetXAndReveal(offsetX)
		}
		// With tracking enabled, offers get tap-to-open overlays. Otherwise the page supports
		// manual clippings.
		if (trackingEnabled) {
			addOfferOverlays(brochureView, brochureViewModel, clippedOffers)
		} else {
			addClippingsOverlay(brochureView, clippedOffers)
		}
		// Kept in a field so a single tap in clippings mode can toggle linkout visibility.
		linkoutsOverlayAdapter = LinkoutsOverlayAdapter(brochureViewModel.pages) {
			presenter.onLinkoutClicked(it)
		}
		brochureView.addOverlayAdapter(linkoutsOverlayAdapter!!)
		brochureView.addOverlayAdapter(VideoOverlayAdapter(brochureViewModel.pages,
				presenter::onTapVideo))
		presenter.configStarIcon(this.brochurePageCount, currentBrochurePage, brochureViewModel)
		trackBrochureInitialized()

		// A deep-linked offer is opened once the brochure is shown. The tracked flag is then reset
		// so it is reported only once.
		if (null != offerId) {
			presenter.onOfferDeeplinked(offerId!!, screenName, contentOrigin, offerPlacementOrigin, offerAdFormatOrigin, isOfferClickTracked)
			isOfferClickTracked = false
		}

		// The listener reports viewed offers to the presenter. Its predicate holds impressions
		// back while a deep-linked offer is still pending, that is, until showOfferBottomSheet
		// clears offerId.
		offersTrackingScrollListener = OffersTrackingScrollListener(
				presenter::offersViewed,
				{ offerId == null },
				brochureView.recyclerView).also { offersTrackingScrollListener ->
			brochureView.recyclerView.addOnScrollListener(offersTrackingScrollListener)
		}
	}

	/**
	 * Forwards every zoom factor reported by the viewer to the presenter.
	 */
	private fun initTracking() {
		brochureView.addOnZoomListener(object : BrochureView.OnZoomListener {
			override fun onZoom(zoomFactor: Float) {
				presenter.onBrochureZoomed(zoomFactor)
			}
		})
	}

	/**
	 * Fades the preview out, then hides it and restores alpha to 1 so a later fade-in starts from
	 * a known state. The viewer, disabled in initViews, is enabled only at this point.
	 */
	private fun hidePreviewImage() {
		ViewCompat.animate(brochurePreviewPageImageView)
				.alpha(0f)
				.setDuration(animationDuration).withEndAction {
					brochurePreviewPageImageView.visibility = View.GONE
					brochurePreviewPageImageView.alpha = 1f
					brochureView.isEnabled = true
				}
				.start()
	}

	/**
	 * After sliding the preview to the page offset, the presenter is told the entry page is in
	 * place. It is expected to answer with revealBrochure.
	 */
	internal fun animatePreviewImageOffsetXAndReveal(offsetX: Int) {
		ViewCompat.animate(brochurePreviewPageImageView)
				.x(offsetX.toFloat())
				.setDuration(animationDuration)
				.withEndAction { presenter.onBrochureEntryPageInitialized() }
				.start()
	}

	/**
	 * Without a preview URL nothing is shown, and the presenter is told at once that the entry
	 * page loaded at PREVIEW quality, in place of the preview load.
	 */
	private fun setPreviewImage(previewUrl: String?, transitionName: String?) {
		if (!previewUrl.isNullOrEmpty()) {
			brochurePreviewPageImageView.visibility = View.VISIBLE
			ViewCompat.setTransitionName(brochurePreviewPageImageView, transitionName)
			picasso
					.load(previewUrl)
					.into(brochurePreviewPageImageView)
		} else {
			presenter.onBrochurePageLoaded(entryBrochurePage, Quality.PREVIEW)
		}
	}

	private fun addClippingsOverlay(brochureView: BrochureView, clippedOffers: List<OverlayOfferViewModel>) {

		// A single tap flips the linkout overlays between shown and hidden, and overlays are
		// redrawn so the change appears at once.
		val onClick = { _: Int ->
			linkoutsOverlayAdapter?.apply {
				visible = !visible
			}
			this.brochureView.refreshOverlays()
		}
		// A long press records where the overlay sits on screen and which holder it was, both
		// needed later by saveClippingCircle and the flying-image animation. The presenter then
		// gets the page and touch point.
		val onLongClick = { overlayViewHolder: OverlayViewHolder, x: Float, y: Float ->
			overlayViewHolder.view.getLocationOnScreen(
					lastLongClickedOverlayTopLeftPosition)
			lastLongClickedOverlayViewHolder = overlayViewHolder
			presenter.onLongBrochureClick(overlayViewHolder.page, x, y)
		}

		brochureView.addOverlayAdapter(BrochureClippingOverlayAdapter(onClick, onLongClick))

		// Removing a clipping updates the overlay, redraws its page and then asks the presenter to
		// drop it from the shopping list.
		val onRemove =
				{ offer: OverlayOfferViewModel, _: OverlayViewHolder ->
					clippingsOverlayAdapter?.removeClippingCircle(offer)
					brochureView.refreshPage(offer.page)
					presenter.removeClippingCircleFromShoppingList(offer.id)
				}
		clippingsOverlayAdapter = ClippingsOverlayAdapter(clippedOffers, onRemove)
		brochureView.addOverlayAdapter(clippingsOverlayAdapter!!)
	}

	/**
	 * Sets up tap and long-press overlays for tracked offers, a temporary glow overlay and the
	 * circles of already clipped offers.
	 */
	private fun addOfferOverlays(
		brochureView: BrochureView,
		brochureViewModel: BrochureViewModel,
		clippedOffers: List<OverlayOfferViewModel>
	) {
		// A tap opens the offer through the presenter. A long press records the overlay position
		// and holder before saving the offer to the shopping list.
		brochureView.addOverlayAdapter(OffersOverlayAdapter(this,
				brochureViewModel.pages,
				{ overlayOffer: OverlayOfferViewModel -> presenter.onOfferClicked(overlayOffer) },
				{ overlayOffer: OverlayOfferViewModel, overlayViewHolder: OverlayViewHolder ->
					overlayViewHolder.view.getLocationOnScreen(lastLongClickedOverlayTopLeftPosition)
					lastLongClickedOverlayViewHolder = overlayViewHolder
					presenter.saveOfferToShoppingList(overlayOffer.id, overlayOffer.page)
				})
		)

		offerGlowOverlayAdapter = OfferGlowOverlayAdapter(brochureViewModel.pages)
		brochureView.addOverlayAdapter(offerGlowOverlayAdapter!!)

		// Ten seconds after the overlays are added, the glow is removed and the overflow tooltip
		// is offered only when the premium panel is not open.
		Handler().postDelayed({
			stopOnBoardingAnimation()
			presenter.displayOverflowIfNeeded(!bottomSheetVisible)
		}, 10_000)

		clippedOffersOverlayAdapter = ClippedOffersOverlayAdapter(clippedOffers)
		brochureView.addOverlayAdapter(clippedOffersOverlayAdapter!!)
	}

	/**
	 * Safe to call more than once: after the first call the adapter is null and the block is
	 * skipped.
	 */
	private fun stopOnBoardingAnimation() {
		offerGlowOverlayAdapter?.let {
			brochureView.removeOverlayAdapter(it)
			brochureView.refreshOverlays()
			offerGlowOverlayAdapter = null
		}
	}

	/**
	 * Scrolling stays enabled whenever page-by-page turning is off. When turning is on, scrolling
	 * follows the argument.
	 */
	override fun enableBrochurePageScrolling(enable: Boolean) {
		brochureView.isScrollEnabled = (!brochureView.isPageByPageTurningEnabled || enable)
	}

	override fun showErrorLoadingBrochure() {
		StyledToast
				.makeText(this, 2, R.string.brochure_error, Toast.LENGTH_SHORT)
				.show()
	}

	override fun openBrochure(
		id: Long,
		pageCount: Int,
		dynamic: Boolean,
		sourceType: String,
		sourceElement: String,
		sourceFeature: String,
		sourcePlacement: String,
		sourceAdFormat: String
	) {
		startActivity(
			BrochureViewerIntentBuilder()
				.setBrochureId(id)
				.setPageCount(pageCount)
				.setPageType(sourceType)
				.setDynamicBrochure(dynamic)
				.setSourceAdFormat(sourceAdFormat)
				.setSourcePlacement(sourcePlacement)
				.setSourceElement(sourceElement)
				.setSourceFeature(sourceFeature)
				.build(this)
		)

		overridePendingTransition(R.anim.slide_in_from_bottom_smooth, R.anim.slide_out_to_top_smooth)
	}

	/**
	 * Opens another brochure from the last page with fixed source labels and no launch animation.
	 * The similar-brochures last page is then refreshed in this viewer after a short delay.
	 */
	override fun openBrochureWithoutAnimation(
		id: Long,
		pageCount: Int,
		dynamic: Boolean,
		sourceType: String,
		sourceAdFormat: String,
		sourcePlacement: String
	) {
		val intent = BrochureViewerIntentBuilder()
			.setBrochureId(id)
			.setPageCount(pageCount)
			.setPageType(sourceType)
			.setDynamicBrochure(dynamic)
			.setSourceAdFormat(sourceAdFormat)
			.setSourcePlacement(sourcePlacement)
			.setSourceElement("last_page")
			.setSourceFeature("brochure_viewer")
			.build(this)

		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
		startActivity(intent)
		showSimilarBrochures()
	}

	/**
	 * The last loaded page becomes current, and refreshClippings redraws that page.
	 */
	override fun onPageLoaded(page: Int, quality: Quality) {
		currentBrochurePage = page
		presenter.onBrochurePageLoaded(page, quality)
	}

	override fun onPageChanged(firstVisibleBrochurePage: Int, lastVisibleBrochurePage: Int) {
		presenter.onBrochureScrolled(firstVisibleBrochurePage, lastVisibleBrochurePage)
	}

	/**
	 * Collapses the premium panel if it is in any other state, sending OverlayRemoved only in that
	 * case. The offer sheet is set up, and showing it is posted so it runs after the current call
	 * returns.
	 */
	override fun openOffer(offerId: String, brochureId: Long, pageNumber: Int, offerCategories: String?) {
		bottomSheetFrameLayout?.let {
			val behavior = BottomSheetBehavior.from<View>(it)
			if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
				behavior.state = BottomSheetBehavior.STATE_COLLAPSED
				trackingEventNotifier.notifyEvent(OverlayRemoved())
			}
		}
		offerDetailScreen = TrackableScreenData("offer_details")
		initOfferBottomSheet()

		Handler().post {
			showOfferBottomSheet(offerId, brochureId, pageNumber)
		}
	}

	override fun onBrochureBottomSheetOfferSelected(
		offerId: String, name: String, brochureId: Long,
		pageNumber: Int,
		publisher: String?,
		offerIndex: Int,
		publisherId: String?,
		contentOrigin: String
	) {
		openOffer(offerId, brochureId, pageNumber, publisher)
		// The click is tracked with fixed premium-panel labels; the offer's position in the list
		// is sent as text.
		trackOfferEngagementUseCase.run(
				BrochureOfferClick(
						brochureId,
						pageNumber,
						offerId,
						name,
						"brochure_viewer_premium_panel",
						presenter.referrer,
						latitude,
						longitude,
						contentOrigin = contentOrigin,
						index = offerIndex.toString(),
						advertiserId = publisherId,
						format = "ad_format__offer_card",
						placement = "ad_placement__bv_premium_panel"
				)
		)
	}

	override fun openBrochurePagesOverview(
		offerId: Long,
		offerPage: Int,
		offerBrochure: Long
	) {
		// When zoomed in, the zoom is reset to 1 after 750 ms while the overview fades in over the
		// pages.
		if (brochureView.zoomFactor != 1f) {
			Handler().postDelayed({ brochureView.zoomTo(1f) }, 750)
		}
		// commitAllowingStateLoss lets the overview open even after state has been saved, at the
		// cost that this transaction can be lost on recreation.
		supportFragmentManager
			.beginTransaction()
			.setCustomAnimations(
				R.animator.fade_in_slow,
				R.animator.fade_out_slow,
				R.animator.fade_in_slow,
				R.animator.fade_out_slow
			)
			.add(
				R.id.fragmentContainer,
				OverviewFragment.newInstance(
					offerId,
					offerPage,
					offerBrochure
				)
			)
			.addToBackStack("overview")
			.commitAllowingStateLoss()

		onFragmentOpened()
	}

	/**
	 * Stops the user from dragging the premium panel while any back-stack fragment is open. The
	 * listener restores dragging and removes itself once the back stack is empty.
	 */
	private fun onFragmentOpened() {
		bottomSheetFrameLayout?.let {
			val behavior = BottomSheetBehavior.from<View>(it)
			(behavior as? SafeBottomSheetBehavior)?.allowUserDragging = false

			// Declared first as a nullable var so the listener can refer to itself when
			// unregistering.
			var bottomSheetDragBackStackChangedListener: FragmentManager.OnBackStackChangedListener? = null
			bottomSheetDragBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
				if (supportFragmentManager.backStackEntryCount == 0) {
					supportFragmentManager.removeOnBackStackChangedListener(bottomSheetDragBackStackChangedListener!!)
					(behavior as? SafeBottomSheetBehavior)?.allowUserDragging = true
				}
			}
			supportFragmentManager.addOnBackStackChangedListener(bottomSheetDragBackStackChangedListener)
		}

		var screenTrackingBackStackChangedListener: FragmentManager.OnBackStackChangedListener? = null
		screenTrackingBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
			if (supportFragmentManager.backStackEntryCount == 0) {
				supportFragmentManager.removeOnBackStackChangedListener(screenTrackingBackStackChangedListener!!)
			}
		}
		supportFragmentManager.addOnBackStackChangedListener(screenTrackingBackStackChangedListener)
	}

	/**
	 * A ViewStub can be inflated only once, so repeat calls return early and reuse the sheet found
	 * the first time.
	 */
	private fun initOfferBottomSheet() {
		if (offerBottomSheet != null) return
		offerBottomSheet = findViewById<ViewStub>(R.id.bottomOfferSheetViewStub)!!.inflate().findViewById(R.id.offerBottomSheet)
		val behavior = BottomSheetBehavior.from<View>(offerBottomSheet!!)

		// Toggles the offer sheet between expanded and collapsed
		val stateChanger = { _: View ->
			behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED)
				BottomSheetBehavior.STATE_COLLAPSED
			else
				BottomSheetBehavior.STATE_EXPANDED
		}

		// Tapping the header toggles the sheet between expanded and collapsed.
		findViewById<ViewGroup>(R.id.header_container)!!.setOnClickListener { stateChanger(it) }
		initBottomSheetWidth(offerBottomSheet!!)

		// Expanding pushes the offer screen, marks the offer visible, dims system bars and shows
		// the tap-to-close back view. Collapsing or hiding reverses this, removes the details
		// fragment and forces a fresh impression report.
		behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

			private var bottomOfferSheetBackViewHack: View? = null

			@SuppressLint("SwitchIntDef")
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				when (newState) {
					BottomSheetBehavior.STATE_EXPANDED -> {
						screenTrackingManager.pushScreen(offerDetailScreen)
						offerVisible = true
						bottomSheetVisible = false
						window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
						if (bottomOfferSheetBackViewHack == null) {
							bottomOfferSheetBackViewHack = findViewById(R.id.bottomOfferSheetBackViewHack)
							bottomOfferSheetBackViewHack!!.setOnClickListener {
								stateChanger(
										it)
							}
						}
						bottomOfferSheetBackViewHack!!.visibility = View.VISIBLE
					}
					// HIDDEN is handled like COLLAPSED, so either end state tears the fragment
					// down.
					BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
						screenTrackingManager.popScreen()
						offerVisible = false
						bottomSheetVisible = false
						window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
						removeOfferBottomSheet()
						offersTrackingScrollListener?.let {
							(it as OffersTrackingScrollListener).trackImpressionNow()
						}
					}
				}
			}

			// The back view's alpha is half the slide offset: fully expanded gives 0.5, and at
			// offset 0 it is hidden altogether.
			override fun onSlide(bottomSheet: View, slideOffset: Float) {
				if (bottomOfferSheetBackViewHack != null) {
					bottomOfferSheetBackViewHack!!.alpha = slideOffset / 2
					if (slideOffset == 0.toFloat()) {
						bottomOfferSheetBackViewHack!!.visibility = View.GONE
					}
				}
			}
		})
		// Each layout pass pushes the details list height into the subject. onStart's throttled
		// subscription turns these heights into resizes.
		offerBottomSheet?.findViewById<View>(R.id.brochure_offer_bottom_sheet_container)?.viewTreeObserver?.addOnGlobalLayoutListener {
			val height =
					(offerBottomSheet?.findViewById<ViewGroup>(R.id.offerDetailsList))?.height ?: 0
			this.offerFragmentSizeObservable.onNext(height)
		}
	}

	/**
	 * On smartphones in portrait the sheet keeps its layout width. Anywhere else it takes 66% of
	 * the screen width and is centred: a 1920 px screen gives width 1267 and left margin 326.
	 */
	private fun initBottomSheetWidth(bottomSheet: View) {
		val isPortrait = deviceUtils.isSmartphone() &&
				resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
		if (!isPortrait) {
			val bottomSheetWidth = 0.66f * resources.displayMetrics.widthPixels
			val bottomSheetLeftMargin = (resources.displayMetrics.widthPixels - bottomSheetWidth) / 2

			val lp = bottomSheet.layoutParams as? CoordinatorLayout.LayoutParams
			lp?.width = bottomSheetWidth.toInt()
			lp?.leftMargin = bottomSheetLeftMargin.toInt()
			bottomSheet.layoutParams = lp
		}
	}

	/**
	 * Inflates and configures the publisher premium panel once: it sizes the panel, registers the
	 * state callback and toggles, feeds the bottom-sheet fragments and starts the intro collapse.
	 */
	override fun showPremiumView(publisherId: Long, publisherName: String, publisherLogoUrl: String, autoExpand: Boolean) {
		fun resourceSize(@DimenRes dimensionResId: Int): Int {
			return resources.getDimensionPixelSize(dimensionResId)
		}

		// Inflating removes the stub from the hierarchy, so a second call finds either the stored
		// sheet or no stub and returns.
		if (bottomSheetFrameLayout != null || findViewById<View>(R.id.bottomSheetViewStub) == null) return

		bottomSheetFrameLayout = findViewById<ViewStub>(R.id.bottomSheetViewStub)!!
				.let { stub -> stub.inflate().findViewById<FrameLayout>(R.id.bottomSheet) }
		val headerHeight = resourceSize(R.dimen.bottomsheet_peek_header_height)
		val offersFragmentHeight = resourceSize(R.dimen.bottomsheet_offers_fragment_height)
		// Maximum content height is the sum of the brochures, offers and store finder fragment
		// heights plus the header. The sheet gets this height unless the screen limit is smaller.
		val maxContentHeight =
			resourceSize(R.dimen.bottomsheet_brochures_fragment_height) + offersFragmentHeight +
				resourceSize(R.dimen.bottomsheet_store_finder_fragment_height) + headerHeight
		val displayMetrics = resources.displayMetrics
		// On tablets the panel keeps a 10% margin on each side: a 1200 px wide screen gives a 120
		// px margin and a 960 px width.
		val resizePremiumView = {
			swapBottomSheetHeight(bottomSheetFrameLayout!!,
				getBottomSheetMaxHeight(displayMetrics), maxContentHeight
			)
			if (resources.getBoolean(R.bool.isTablet)) {
				val bottomSheetLeftMargin = displayMetrics.widthPixels * 0.1
				val layoutParams =
					(bottomSheetFrameLayout!!.layoutParams as CoordinatorLayout.LayoutParams).apply {
						width = displayMetrics.widthPixels - (2 * bottomSheetLeftMargin).toInt()
						leftMargin = bottomSheetLeftMargin.toInt()
					}
			}
		}
		resizePremiumView()
		val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetFrameLayout!!)
		// Toggles the premium panel between expanded and collapsed
		val stateChanger = { _: View ->
			bottomSheetBehavior.state = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
				BottomSheetBehavior.STATE_COLLAPSED
			else
				BottomSheetBehavior.STATE_EXPANDED
		}
		initBottomSheetWidth(bottomSheetFrameLayout!!)
		val premiumPanelScreen = TrackableScreenData("brochure_viewer_premium_panel")
		// Keeps the premium panel and the offer sheet from being open together, and sends panel
		// tracking only after the intro has finished.
		bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

			private var bottomSheetBackViewHack: View? = null

			// Before the intro finishes, the slide does not dim anything.
			override fun onSlide(bottomSheet: View, slideOffset: Float) {
				if (isBottomSheetAnimated) {
					if (null != bottomSheetBackViewHack) {
						bottomSheetBackViewHack!!.alpha = slideOffset / 2
					}
				}
			}

			@SuppressLint("SwitchIntDef")
			override fun onStateChanged(bottomSheet: View, newState: Int) {
				when (newState) {
					// Dragging or settling counts as visible. While an offer is open the panel is
					// pushed back to collapsed at once.
					BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
						bottomSheetVisible = true
						if (offerVisible) {
							bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
							return
						}
					}
					// Expanding before the intro finishes only dims the system bars. Screen
					// tracking, events, observer notifications and the dimming back view start
					// only once isBottomSheetAnimated is true.
					BottomSheetBehavior.STATE_EXPANDED -> {
						if (isBottomSheetAnimated) {
							screenTrackingManager.pushScreen(premiumPanelScreen)
							trackingEventNotifier.notifyEvent(OverlayCreated())
							trackingEventNotifier.notifyEvent(BrochureBottomSheetEnter())
							bottomSheetObservable.notifyObservers(newState)
						}
						window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
						if (isBottomSheetAnimated && bottomSheetBackViewHack == null) {
							bottomSheetBackViewHack = findViewById(R.id.bottomSheetBackViewHack)
							bottomSheetBackViewHack!!.setOnClickListener {
								stateChanger(
										it)
							}
						}
						if (bottomSheetBackViewHack != null) {
							bottomSheetBackViewHack!!.visibility = View.VISIBLE
							// The back view is dimmed to 0.5 after the intro; earlier it stays
							// fully transparent.
							bottomSheetBackViewHack!!.alpha = if (isBottomSheetAnimated) 0.5f else 0f
						}
						bottomSheetVisible = true
					}
					// Collapsing while an offer is open stops after clearing the visible flag, so
					// the offer sheet keeps the low-profile system bars and the tracked screen.
					BottomSheetBehavior.STATE_COLLAPSED -> {
						bottomSheetVisible = false
						if (offerVisible) {
							return
						}
						if (isBottomSheetAnimated) {
							trackingEventNotifier.notifyEvent(OverlayRemoved())
							screenTrackingManager.popScreen()
							trackingEventNotifier.notifyEvent(BrochureBottomSheetExit())
							bottomSheetObservable.notifyObservers(newState)
						}
						window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
						// The panel content scrolls back to the top so the next expansion starts
						// at the header.
						findViewById<NestedScrollView>(R.id.bottomSheetScrollView)!!.scrollTo(0, 0)
						if (bottomSheetBackViewHack != null) {
							bottomSheetBackViewHack!!.visibility = View.GONE
							bottomSheetBackViewHack!!.alpha = 0f
						}
						// The overflow tooltip is offered only once the onboarding glow has been
						// removed.
						presenter.displayOverflowIfNeeded(offerGlowOverlayAdapter == null)
					}
				}
			}
		})
		// Both the header and the publisher logo toggle the panel between expanded and collapsed.
		val headerContainer = findViewById<View>(R.id.sioListLogoHeader)!!
		headerContainer.setOnClickListener {
			stateChanger(
					it)
		}
		val publisherLogo = findViewById<ImageView>(R.id.sioListLogo)!!
		publisherLogo.setOnClickListener {
			stateChanger(
					it)
		}
		Hipster.d("Publisher logo url $publisherLogoUrl")
		picasso.load(publisherLogoUrl).into(publisherLogo)
		(supportFragmentManager.findFragmentById(R.id.offersFragment) as? BrochureBottomSheetOffersFragment)
				?.let { fragment ->
					bottomSheetObservable.addObserver(fragment)
					// With autoExpand the offers fragment loads its offers; otherwise it hides
					// itself, which triggers onOffersFragmentHidden.
					if (autoExpand) fragment.loadOffers() else fragment.hideSelf()
				}
		(supportFragmentManager.findFragmentById(R.id.brochuresFragment) as? BrochureBottomSheetBrochuresFragment)
				?.let { fragment ->
					bottomSheetObservable.addObserver(fragment)
					fragment.publisherId = publisherId
					fragment.publisherName = publisherName
				}
		(supportFragmentManager.findFragmentById(R.id.storeFinderFragment) as? BrochureBottomSheetStoreFinderFragment)
				?.publisherName = publisherName
		// On first display the panel stays as laid out for 1250 ms. It then turns on tracking,
		// gets the header height as peek height and collapses to show only the header.
		if (!isBottomSheetAnimated) {
			Handler().postDelayed(
					{
						isBottomSheetAnimated = true
						bottomSheetBehavior.peekHeight = headerHeight
						bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
					},
					1250
			)
		}
		// If the overview is already open when the panel appears, dragging is locked until the
		// back stack empties.
		if (supportFragmentManager.backStackEntryCount > 0) {
			onFragmentOpened()
		}
	}

	/**
	 * Needs the premium panel to be inflated already, since both lookups use !!. It reloads the
	 * logo and rebinds its toggle.
	 */
	override fun loadPublisherImage(url: String) {
		val publisherLogo = findViewById<ImageView>(R.id.sioListLogo)!!
		picasso.load(url).into(publisherLogo)

		val bottomSheet = findViewById<FrameLayout>(R.id.bottomSheet)!!
		val bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomSheet)

		// Toggles the premium panel between expanded and collapsed
		val stateChanger = { _: View ->
			bottomSheetBehavior.state = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
				BottomSheetBehavior.STATE_COLLAPSED
			else
				BottomSheetBehavior.STATE_EXPANDED
		}
		publisherLogo.setOnClickListener {
			stateChanger(it)
		}
	}

	override fun openLinkout(linkoutEncodedUrl: String) {
		OverlayLinkHandler(this, linkoutEncodedUrl).handleLink(intent)
	}

	override fun getScreenName() = "brochure_viewer"

	/**
	 * A quick jump moves without hiding. Otherwise the viewer turns invisible and fades back in
	 * once goToPage reports completion.
	 */
	override fun showPage(targetPage: Int, quickJump: Boolean) {
		if (!quickJump) {
			brochureView.alpha = 0f
		}
		brochureView.goToPage(targetPage, quickJump) {
			if (!quickJump) brochureView.animate().alpha(1f)
		}
		brochureView.revealPageNumber(true)
	}

	/**
	 * Fades the viewer in over the preview, then fades the preview out.
	 */
	override fun revealBrochure() {
		ViewCompat.animate(brochureView).alpha(1f).setDuration(
				animationDuration).withEndAction { hidePreviewImage() }.start()
	}

	override fun refreshLastPage() {
		brochureView.lastPageProvider?.refresh()
	}

	/**
	 * Back closes layers in this order: back-stack fragments, then an expanded premium panel, then
	 * an expanded offer sheet, then the shared-element exit, and finally the default back.
	 */
	override fun onBackPressed() {
		if (supportFragmentManager.backStackEntryCount > 0) {
			supportFragmentManager.popBackStack()
			return
		}
		val bottomSheetLayout = findViewById<FrameLayout>(R.id.bottomSheet)
		if (bottomSheetLayout != null) {
			val behavior = BottomSheetBehavior.from<View>(bottomSheetLayout)
			if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
				behavior.state = BottomSheetBehavior.STATE_COLLAPSED
				return
			}
		}
		val offerSheetLayout = findViewById<FrameLayout>(R.id.offerBottomSheet)
		if (offerSheetLayout != null) {
			val behavior = BottomSheetBehavior.from<View>(offerSheetLayout)
			if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
				behavior.state = BottomSheetBehavior.STATE_COLLAPSED
				return
			}
		}

		if (hasTransitionAnimation()) {
			animateBackTransition()
			return
		}
		super.onBackPressed()
		setExitingActivityTransition()
	}

	/**
	 * A shared-element exit is only possible when the launch named a transition and the activity
	 * was not recreated.
	 */
	private fun hasTransitionAnimation(): Boolean {
		return intent.getStringExtra("extraTransitionName") != null && !createdFromSavedInstance
	}

	private fun animateBackTransition() {
		val firstVisiblePage = brochureView.getFirstVisiblePage()
		val lastVisiblePage = brochureView.getLastVisiblePage()
		// Distance is measured from the nearer visible edge: with the entry page at 2 and pages 9
		// to 10 visible, min(7, 8) = 7 exceeds the limit of 5, so the activity just finishes.
		val pageCountToScroll =
				min(abs(firstVisiblePage - entryBrochurePage),
						abs(lastVisiblePage - entryBrochurePage))

		if (pageCountToScroll > MAX_PAGES_TO_SCROLL_FOR_EXIT_TRANSITION) {
			finish()
			setExitingActivityTransition()
			return
		}

		// While zoomed in, the zoom is reset first and the method runs again once the zoom
		// listener reports exactly 1.
		if (brochureView.zoomFactor > 1) {
			brochureView.addOnZoomListener(object : BrochureView.OnZoomListener {
				override fun onZoom(zoomFactor: Float) {
					if (zoomFactor == 1f) {
						brochureView.removeOnZoomListener(this)
						animateBackTransition()
					}
				}
			})
			brochureView.zoomTo(1f)
			return
		}

		// If the preview is still showing, it fades in straight away. Otherwise the viewer first
		// returns to the entry page, unless that page is already first and sits exactly at the
		// viewer's margin.
		if (brochurePreviewPageImageView.visibility == View.VISIBLE) {
			fadeInShareElementAndNavigateBack()
		} else if (brochureView.firstVisibleItemPosition != entryBrochurePage ||
				brochureView.recyclerView.layoutManager?.findViewByPosition(
						entryBrochurePage)?.x != brochureView.margin.toFloat()) {
			// Waits for the scroll to settle, then fades in the preview and unregisters itself so
			// it fires once.
			brochureView.recyclerView.addOnScrollListener(
					object : RecyclerView.OnScrollListener() {
						override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
							if (newState == RecyclerView.SCROLL_STATE_IDLE) {
								fadeInShareElementAndNavigateBack()
								brochureView.recyclerView.removeOnScrollListener(
										this)
							}
						}
					})
			brochureView.setCurrentPage(entryBrochurePage, true)
		} else {
			fadeInShareElementAndNavigateBack()
		}
	}

	/**
	 * Brochures opened with the "BrochureViewerNext" source leave with the reverse of their
	 * slide-in animation.
	 */
	private fun setExitingActivityTransition() {
		if (presenter.brochureSource == "BrochureViewerNext") {
			overridePendingTransition(R.anim.slide_in_from_top_smooth, R.anim.slide_out_to_bottom_smooth)
		}
	}

	/**
	 * The preview fades in over the viewer before finishAfterTransition, so the shared element can
	 * animate back to the source screen.
	 */
	private fun fadeInShareElementAndNavigateBack() {
		brochurePreviewPageImageView.visibility = View.VISIBLE
		ViewCompat.animate(brochurePreviewPageImageView)
			.withStartAction {
				brochurePreviewPageImageView.alpha = 0f
				brochurePreviewPageImageView.visibility = View.VISIBLE
			}
			.alpha(1f)
			.setDuration(animationDuration)
			.withEndAction {
				ActivityCompat.finishAfterTransition(this)
				setExitingActivityTransition()
			}
			.start()
	}

	/**
	 * Four seconds after the request, the presenter is told the tooltip was shown and the tooltip
	 * appears.
	 */
	override fun displayOverflowMenuToolTip() {
		Handler().postDelayed({
			presenter.overflowToolTipDisplayed()
			setupOverflowView()
		}, TimeUnit.SECONDS.toMillis(4))
	}

	private fun setupOverflowView() {
		val hideTimeInMillis = TimeUnit.SECONDS.toMillis(4)
		overflowLayout.visibility = View.VISIBLE
		// Touches only start dismissing the tooltip a quarter of the hide time after it appears:
		// 4000 / 4 = 1000 ms.
		Handler().postDelayed({ setupOverflowDismissListener(overflowLayout) }, hideTimeInMillis / 4)
		overflowAnimation.animate().alpha(1f)
		overflowAnimation.playAnimation()
		overflowTooltipText.animate().alpha(1f)
	}

	/**
	 * The first touch down hides the tooltip. The listener returns false so the touch still
	 * reaches the view.
	 */
	internal fun setupOverflowDismissListener(view: View) {
		view.setOnTouchListener { _, event ->
			when (event.action) {
				MotionEvent.ACTION_DOWN -> {
					overflowTooltipText.animate().alpha(0f)
					overflowAnimation.apply {
						animate().alpha(0f)
						cancelAnimation()
					}
					overflowLayout.visibility = View.GONE
				}
			}
			false
		}
	}

	private fun initViews() {
		// The viewer ignores touches until hidePreviewImage has run, so the preview fully covers
		// it during entry.
		brochureView.isEnabled = false
		toolbar = findViewById<View>(R.id.sioBrochureViewerTopToolbar) as Toolbar
		val lp = brochureLoadProgressBar.layoutParams as Toolbar.LayoutParams
		lp.gravity = Gravity.END or Gravity.CENTER_VERTICAL
		setSupportActionBar(toolbar)
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24px)
		// When the seasonal shelf is enabled, the toolbar takes the colour resource the provider
		// returns.
		if (apptimizeProvider.isSeasonalShelfEnabled()) {
			toolbar.background = ColorDrawable(
					ContextCompat.getColor(this,
							apptimizeProvider.getSeasonalShelfPrimaryColor()))
		}
		supportActionBar?.let {
			it.setDisplayHomeAsUpEnabled(true)
			it.setDisplayShowHomeEnabled(true)
		}
		brochurePreviewPageImageView.setDisableScaling(true)
	}

	/**
	 * Builds the brochure-initialized tracking values from intent extras and hands any action URL
	 * from the presenter to the base presenter.
	 */
	private fun trackBrochureInitialized() {
		val shelfPosition = intent.getStringExtra("shelfPosition")
		var query = intent.getStringExtra("query")
		val brochureQueryType = intent.getStringExtra("brochureQueryType")
		val brochureQueryLabel = intent.getStringExtra("brochureQueryLabel")
		// Query type and label are appended when both exist: query "shoes", type "category", label
		// "sport" gives "shoes_category_sport".
		if (brochureQueryType != null && brochureQueryLabel != null) {
			query = query + "_" + brochureQueryType + "_" + brochureQueryLabel
		}

		var channel: String? = null
		// For these links the channel comes from its extra, and the query is replaced by the slot
		// id, or "0" when the slot id is missing.
		if (intent.getBooleanExtra("IsADbcLink", false)) {
			channel = intent.getStringExtra("campaignChannel")
			query = intent.getLongExtra("slotId", 0).toString()
		}

		// An empty or missing query falls back to the package name, so the !! below cannot fail.
		if (query.isNullOrEmpty()) {
			query = packageName
		}

		// Uses the launch page type rather than the presenter's restored source.
		val pageTypeExtrasString = intent.extras?.getString("pageType", "Offers")
				?: ""
		val viewMode = getViewMode(resources)
		presenter.onBrochureInitialized(
				latitude,
				longitude,
				query!!,
				pageTypeExtrasString,
				channel,
				shelfPosition,
				viewMode
		) { url ->
			basePresenter.onCreate(this)
			basePresenter.onBrochureActionUrl(url)
		}
	}

	/**
	 * Applies to every item in the menu, and is remembered for a menu created later.
	 */
	override fun setMenuItemsVisibility(visibility: Boolean) {
		menuItemsVisibility = visibility
		optionsMenu?.apply {
			for (index in 0 until size()) {
				getItem(index).isVisible = menuItemsVisibility ?: false
			}
		}
	}

	/**
	 * The drawable is cached so onCreateOptionsMenu can apply it if the menu does not exist yet.
	 * The same holds for setStarIconBordered.
	 */
	override fun setStarIconFilled() {
		favoriteMenuItemViewDrawable =
				ResourcesCompat.getDrawable(resources, R.drawable.ic_star_white_24px, null)
		favoriteMenuItemView?.icon = favoriteMenuItemViewDrawable
	}

	override fun setStarIconBordered() {
		favoriteMenuItemViewDrawable =
				ResourcesCompat.getDrawable(resources, R.drawable.ic_star_border_white_24px, null)
		favoriteMenuItemView?.icon = favoriteMenuItemViewDrawable
	}

	override fun showBrochureTitle(
		title: String,
		subtitle: String
	) {
		supportActionBar?.apply {
			this.title = title
			this.subtitle = subtitle
		}
	}

	override fun showSimilarOffersTitle() {
		supportActionBar?.apply {
			setTitle(R.string.last_page_similar_offers_title)
			subtitle = ""
		}
	}

	private fun addClippingCircle(offer: OverlayOfferViewModel) {
		clippedOffersOverlayAdapter?.addOffer(offer)
		brochureView.refreshPage(offer.page)
	}

	private fun removeClippingCircle(offer: OverlayOfferViewModel) {
		clippedOffersOverlayAdapter?.removeOffer(offer)
		brochureView.refreshPage(offer.page, true)
	}

	/**
	 * The circle is added whether the page bitmap loads or fails; only the flying animation
	 * depends on the image.
	 */
	override fun setOfferClipped(offer: OverlayOfferViewModel, shouldDisplayToastMessage: Boolean) {
		if (shouldDisplayToastMessage) {
			StyledToast.makeText(this, 1, R.string.shoppinglist_added_toast,
					Toast.LENGTH_LONG).show()
		}
		createOfferSavedAnimation(offer, { addClippingCircle(offer) }, { addClippingCircle(offer) })
	}

	private fun createOfferSavedAnimation(offer: OverlayOfferViewModel,
			animationFinishedCallback: () -> Unit,
			animationFailedCallback: () -> Unit) {
		val model = brochureView.brochure?.pages?.get(offer.page)
		// When the brochure or page model is missing, nothing is loaded and neither callback runs,
		// so no circle is added.
		if (model != null) {
			picasso
					.load(model.normalImageUrl)
					.into(object : Target {
						override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
							animationFailedCallback()
						}

						override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
							animateOfferSavedToShoppingList(offer, bitmap, animationFinishedCallback)
						}

						override fun onPrepareLoad(drawable: Drawable?) {}
					})
		}
	}

	private fun createBookmarkSavedAnimation(holder: OverlayViewHolder,
			animationFinishedCallback: () -> Unit,
			animationFailedCallback: () -> Unit) {
		val model = brochureView.brochure?.pages?.get(holder.page)
		if (model != null) {
			picasso
					.load(model.normalImageUrl)
					.into(object : Target {
						override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
							animationFailedCallback()
						}

						override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
							// Passing no offer makes the animation crop the whole page.
							animateOfferSavedToShoppingList(null, bitmap, animationFinishedCallback)
						}

						override fun onPrepareLoad(drawable: Drawable?) {}
					})
		}
	}

	override fun setOfferUnClipped(offer: OverlayOfferViewModel) {
		removeClippingCircle(offer)
	}

	override fun showNextButton() {
		nextButton.visibility = View.VISIBLE
	}

	override fun hideNextButton() {
		nextButton.visibility = View.GONE
	}

	@OnClick(R.id.sioNextButton)
	fun onNextButtonClick() {
		presenter.onNextClicked()
	}

	override fun showShoppingList() {
		startActivity(Intent(this, ShoppingListActivity::class.java))
	}

	override fun onPageSelectedFromOverview(page: Int) {
		presenter.onPageSelectedFromOverview(page)
	}

	override fun onBrochureSelected(id: Long, pageNumber: Int, isDynamic: Boolean,
			sourceType: String, sourceElement: String, sourceFeature: String,
			sourcePlacement: String, sourceAdFormat: String) {
		presenter.brochureSelected(id, pageNumber, isDynamic, sourceType,
			sourceElement, sourceFeature, sourcePlacement, sourceAdFormat)
	}

	override fun onMapClick() {
		StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(this, brochureId,
				brochureView.brochure?.publisherName
						?: "", "brochure_viewer_premium_panel")
	}

	/**
	 * Resizes the panel after the brochures fragment hides: offers height if that fragment is
	 * still visible, otherwise 0, plus store finder and header. Offers 300, store finder 200 and
	 * header 56 give 556, or 256 with offers hidden.
	 */
	override fun onBrochuresFragmentHidden() {
		var refElement =
				resources.getDimensionPixelSize(R.dimen.bottomsheet_offers_fragment_height)
		val offerFragment = supportFragmentManager.findFragmentById(R.id.offersFragment)
		if (offerFragment is BrochureBottomSheetOffersFragment) {
			// The block runs only when the offers fragment is not visible.
			swapUnless(offerFragment.isVisible()) { refElement = 0 }
			swapBottomSheetHeight(refElement) { it + fixedBottomSheetHeight() }
		}
	}

	/**
	 * The same as onBrochuresFragmentHidden, with the roles of the brochures and offers fragments
	 * swapped.
	 */
	override fun onOffersFragmentHidden() {
		var refElement =
				resources.getDimensionPixelSize(R.dimen.bottomsheet_brochures_fragment_height)
		val brochureFragment = supportFragmentManager.findFragmentById(R.id.brochuresFragment)
		if (brochureFragment is BrochureBottomSheetBrochuresFragment) {
			swapUnless(brochureFragment.isVisible()) { refElement = 0 }
			swapBottomSheetHeight(refElement, { it + fixedBottomSheetHeight() })
		}
	}

	/**
	 * Runs the block only when the condition is false.
	 */
	private fun swapUnless(condition: Boolean, procedure: () -> Unit) {
		if (!condition) procedure()
	}

	/**
	 * Store finder plus header is the part of the panel that never hides.
	 */
	private fun fixedBottomSheetHeight(): Int {
		return resources.getDimensionPixelSize(R.dimen.bottomsheet_store_finder_fragment_height) +
				resources.getDimensionPixelSize(R.dimen.bottomsheet_peek_header_height)
	}

	/**
	 * Computes the new height with the given function, then applies it with the screen limit from
	 * getBottomSheetMaxHeight.
	 */
	private fun swapBottomSheetHeight(removedChildHeight: Int, swapFunction: (Int) -> Int) {
		findViewById<View>(R.id.bottomSheet).let { bottomSheet ->
			swapBottomSheetHeight(bottomSheet as FrameLayout,
					getBottomSheetMaxHeight(resources.displayMetrics),
					swapFunction(removedChildHeight))
		}
	}

	/**
	 * Screen height minus the status bar and half the action bar: 1920 − 63 − 168 / 2 gives 1773.
	 */
	internal fun getBottomSheetMaxHeight(displayMetrics: DisplayMetrics): Int {
		return displayMetrics.heightPixels - getStatusBarHeight() - getActionBarHeight() / 2
	}

	internal fun swapBottomSheetHeight(bottomSheet: FrameLayout, maxHeight: Int, height: Int) {
		val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
		// Takes the smaller of the two, so the sheet never exceeds the screen limit.
		layoutParams.height = if (maxHeight > height) height else maxHeight
	}

	/**
	 * Picks the video size from the recommended image size: SMALL, NORMAL as MEDIUM, and anything
	 * else as LARGE. Missing URLs fall back to MEDIUM, then SMALL, then WEB, and with none at all
	 * no player starts.
	 */
	override fun showVideo(videoViewModel: VideoViewModel) {
		var videoUrlSize = VideoViewModel.LARGE
		when (BitmapUtils.getRecommendedImageSize(this, true)) {
			BitmapUtils.ImageSize.SMALL -> {
				videoUrlSize = VideoViewModel.SMALL
			}
			BitmapUtils.ImageSize.NORMAL -> {
				videoUrlSize = VideoViewModel.MEDIUM
			}
			else -> {}
		}
		var videoUrl: String? = videoViewModel.url[videoUrlSize]

		if (null == videoUrl) {
			videoUrl = videoViewModel.url[VideoViewModel.MEDIUM]
		}
		if (null == videoUrl) {
			videoUrl = videoViewModel.url[VideoViewModel.SMALL]
		}
		if (null == videoUrl) {
			videoUrl = videoViewModel.url[VideoViewModel.WEB]
		}

		if (null != videoUrl) {
			Hipster.d("loading video size: %s", videoUrlSize)
			val intent = Intent(this, VideoActivity::class.java)
			intent.putExtra("video", videoUrl)
			intent.putExtra("title", videoViewModel.title)
			startActivity(intent)
		}
	}

	/**
	 * Replaces the clipped-offer circles and redraws only the current page.
	 */
	override fun refreshClippings(clippings: List<OverlayOfferViewModel>) {
		clippedOffersOverlayAdapter?.newList(clippings)
		brochureView.refreshPage(currentBrochurePage)
	}

	/**
	 * Delayed by 250 ms before the viewer shows its similar-brochures page.
	 */
	override fun showSimilarBrochures() {
		Handler().postDelayed(
				{
					brochureView.showSimilarBrochures()
				}, 250)
	}

	/**
	 * Swaps in a fresh offer details fragment under a fixed tag and expands the offer sheet. A
	 * missing referrer is sent as "Organic".
	 */
	private fun showOfferBottomSheet(offerId: String, brochureId: Long, pageNumber: Int) {
		val transaction = supportFragmentManager.beginTransaction()
		val offerDetailsFragment =
				OfferDetailsFragment.Launch.newInstance(
						OpenOfferRequest(
								offerId, brochureId,
								pageNumber,
								presenter.brochureSource, presenter.referrer
								?: "Organic",
								latitude,
								longitude
						)
				)
		// Any earlier details fragment is removed in the same transaction, so only one exists
		// under the tag.
		val offerDetailPreviousFragment = supportFragmentManager.findFragmentByTag(
				"OfferDetailsFragment"
		)
		trackingEventNotifier.notifyEvent(OverlayCreated())
		if (null != offerDetailPreviousFragment) {
			transaction.remove(offerDetailPreviousFragment)
		}
		transaction.add(R.id.brochure_offer_bottom_sheet_container,
				offerDetailsFragment,
				"OfferDetailsFragment"
		).commitAllowingStateLoss()

		// The close button uses the normal back path, which collapses the expanded offer sheet.
		closeButton?.setOnClickListener { onBackPressed() }

		val behavior = BottomSheetBehavior.from<View>(
				findViewById<FrameLayout>(R.id.offerBottomSheet)!!
		)
		behavior.state = BottomSheetBehavior.STATE_EXPANDED
		// Clearing the deep-linked offer stops it reopening and lets offer impressions be tracked.
		this.offerId = null
	}

	/**
	 * Reads the theme's action bar size, 0 when the attribute is absent. The TypedArray is
	 * recycled after one read.
	 */
	private fun getActionBarHeight(): Int {
		val pxSize: Int
		val styledAttrs = theme.obtainStyledAttributes(
				intArrayOf(android.R.attr.actionBarSize)
		)
		pxSize = styledAttrs.getDimension(0, 0f).toInt()
		styledAttrs.recycle()
		return pxSize
	}

	/**
	 * Looks up the platform status bar dimension by name and returns 0 when it is missing.
	 */
	private fun getStatusBarHeight(): Int {
		val pxSize: Int
		val resourceId: Int = resources.getIdentifier("status_bar_height",
				"dimen", "android")
		pxSize = if (resourceId > 0) {
			resources.getDimensionPixelSize(resourceId)
		} else {
			0
		}
		return pxSize
	}

	override fun onOfferSavedToShoppingList(offerId: String, offerPage: Int) {
		presenter.onOfferSavedToShoppingList(offerId, offerPage)
	}

	override fun onOfferRemovedFromShoppingList(offerId: String, offerPage: Int) {
		presenter.onOfferRemovedFromShoppingList(offerId, offerPage)
	}

	override fun showOfferHeader(offerHeader: String) {
		setOfferTitle(offerHeader)
	}

	/**
	 * The header view may not be laid out yet, so the lookup is retried once after 100 ms. The
	 * call with current = 2 returns at once, so at most two lookups happen, and none once the
	 * activity is finishing.
	 */
	private fun setOfferTitle(offerHeader: String, current: Int = 0) {
		if (current >= 2 || isFinishing) {
			return
		}

		if (offerTitle == null) {
			offerTitle = findViewById(R.id.offerHeader)
		}

		// When found, the view is cached so later headers are set directly.
		if (offerTitle == null) {
			Handler().postDelayed({
				setOfferTitle(offerHeader, current + 1)
			}, 100)
		} else {
			offerTitle?.text = offerHeader
		}
	}

	/**
	 * Removes the details fragment when present and sends OverlayRemoved only in that case.
	 */
	fun removeOfferBottomSheet() {
		val fragment = supportFragmentManager.findFragmentByTag("OfferDetailsFragment")
		if (null != fragment) {
			fragment.hashCode()
			supportFragmentManager.beginTransaction().remove(
					fragment
			).commitAllowingStateLoss()
			trackingEventNotifier.notifyEvent(OverlayRemoved())
		}
	}

	/**
	 * Saves a manual clipping under the typed name or, when the field is empty, the suggested
	 * title. It then animates the shopping-list icon and flies the page image from the
	 * long-pressed overlay.
	 */
	internal fun saveClippingCircle(
		titleSuggestion: String,
		titleHint: String,
		model: OverlayOfferViewModel
	) {
		val title = if (titleSuggestion.isNotEmpty()) titleSuggestion else titleHint
		val modelToSave = model.copy(name = title)
		val viewMode = getViewMode(resources)
		presenter.saveClippingOffer(modelToSave, viewMode)
		animateShoppingListIcon()

		StyledToast.makeText(this, 1, R.string.item_added_to_shopping_list,
				Toast.LENGTH_LONG).show()
		// Requires a prior long press that set the holder, or the !! throws.
		val holder = lastLongClickedOverlayViewHolder!!
		createBookmarkSavedAnimation(holder,
			{ addClippingCircle(model) },
			{ addClippingCircle(model) })
	}

	private fun removeClippingCircleFromView(model: OverlayOfferViewModel) {
		clippingsOverlayAdapter?.removeClippingCircle(model)
		brochureView.refreshPage(model.page)
	}

	/**
	 * Shows the clipping circle at once, then asks for a name. Save and Enter keep the circle,
	 * while Cancel or dismissing the dialog removes it again.
	 */
	override fun addBrochureClippingCircle(overlayOfferViewModel: OverlayOfferViewModel) {
		clippingsOverlayAdapter?.addCircle(overlayOfferViewModel)
		brochureView.refreshPage(overlayOfferViewModel.page)

		// lateinit so the Enter handler, created before the dialog is built, can still dismiss it.
		lateinit var clippedOfferCardDialog: AlertDialog
		val layout = FrameLayout(this)
		val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT)

		params.setMargins(resources.getDimensionPixelSize(R.dimen.defaultHorizontalMargin),
				0, resources.getDimensionPixelSize(R.dimen.defaultHorizontalMargin), 0)

		// The suggestion is "<publisher> <page label> <page + 1>"; a zero-based page 4 shows the
		// number 5.
		val titleSuggestion = String.format(LocaleUtils.getDeviceLocale(),
				"%s %s %d",
				overlayOfferViewModel.publisher,
				resources.getString(R.string.page),
				overlayOfferViewModel.page + 1)

		val offerName = EditText(this)
		offerName.setSingleLine(true)
		offerName.hint = titleSuggestion
		offerName.layoutParams = params
		// Enter saves the clipping and closes the dialog
		offerName.setOnKeyListener { _, keyCode, event ->
			if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
				saveClippingCircle(offerName.text.toString(), titleSuggestion, overlayOfferViewModel)
				clippedOfferCardDialog.dismiss()
				true
			} else {
				false
			}
		}

		layout.addView(offerName)

		// Save and Enter both call saveClippingCircle, while Cancel and dismissing the dialog
		// remove the circle that was already drawn.
		clippedOfferCardDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
				.setView(layout)
				.setTitle(R.string.add_new_item)
				.setPositiveButton(R.string.action_save) { _, _ ->
					saveClippingCircle(offerName.text.toString(), titleSuggestion, overlayOfferViewModel)
				}
				.setNegativeButton(R.string.cancel) { _, _ ->
					removeClippingCircleFromView(overlayOfferViewModel)
				}
				.setOnCancelListener { _ ->
					removeClippingCircleFromView(overlayOfferViewModel)
				}.create()
		// The dialog takes 85% of the screen width: 1080 px gives 918 px.
		val dialogWidth = (0.85 * resources.displayMetrics.widthPixels).toInt()
		clippedOfferCardDialog.window?.setLayout(dialogWidth,
				WindowManager.LayoutParams.WRAP_CONTENT)

		// Opens the keyboard together with the dialog, so the name can be typed right away.
		clippedOfferCardDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

		clippedOfferCardDialog.show()
	}

	override fun showOnBoardingClippingOffer() {}

	/**
	 * Null until initOfferBottomSheet inflates the offer sheet.
	 */
	private var offerBottomSheet: FrameLayout? = null
	private var offerTitle: TextView? = null
	/**
	 * Active only between onStart and onStop.
	 */
	private var offerFragmentSizeDisposable: Disposable? = null

	/**
	 * Delivers premium-panel states to the bottom-sheet fragments registered in showPremiumView.
	 */
	private val bottomSheetObservable: Observable = BottomSheetObservable()
	/**
	 * A BehaviorSubject so the latest height survives resubscribing in onStart.
	 */
	private val offerFragmentSizeObservable: BehaviorSubject<Int> = BehaviorSubject.create()

	/**
	 * False only when the OfferBottomSheet is in the middle of an animation.
	 */
	private var offerBottomSheetAnimationFinished = true

	/**
	 * The offer sheet gets the header plus the smaller of the list height and the space left under
	 * the header. With a 1800 px layout and a 120 px header, a 900 px list gives 1020 and a 2000
	 * px list gives 1800.
	 */
	private fun resizeOfferBottomSheet() {
		if (!offerBottomSheetAnimationFinished) return // Don't interrupt an animation in progress
		offerBottomSheet?.let {
			val header = it.findViewById<ViewGroup?>(R.id.header_container)?.height ?: 0
			val bottomSheetContent = this.layout.height - header
			val scroller = it.findViewById<ViewGroup?>(R.id.offer_details_scroller)?.height ?: 0
			val contentHeight =
					it.findViewById<ViewGroup?>(R.id.offerDetailsList)?.height ?: 0

			// Any zero height means that part has not been laid out yet, so resizing waits for a
			// later layout pass.
			if (header == 0 || scroller == 0 || contentHeight == 0) return

			val desiredHeight = header + min(bottomSheetContent, contentHeight)

			val lp = it.layoutParams as CoordinatorLayout.LayoutParams // Bottom Sheet inevitably has CoordinatorLayout.LayoutParams
			// throttleLast emits on a background scheduler by default, so the animation is moved
			// onto the UI thread.
			if (lp.height != desiredHeight) this@BrochureActivity.runOnUiThread {
				animateOfferBottomSheetHeight(lp, desiredHeight)
			}
		}
	}

	/**
	 * Animates the sheet from its current height to the target, requesting layout on each frame.
	 */
	internal fun animateOfferBottomSheetHeight(layoutParams: CoordinatorLayout.LayoutParams, desiredHeight: Int) {
		// Starts from the measured height and uses the layout params' height only when the sheet
		// is missing.
		val animator = ValueAnimator.ofInt(offerBottomSheet?.height ?: layoutParams.height, desiredHeight).apply {
			interpolator = AccelerateDecelerateInterpolator()
			duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
			addUpdateListener {
				layoutParams.height = it.animatedValue as Int
				// The flag turns true only once the animated value reaches the target, letting
				// later resizes run.
				if (layoutParams.height == desiredHeight) offerBottomSheetAnimationFinished = true
				offerBottomSheet?.requestLayout()
			}
		}
		offerBottomSheetAnimationFinished = false
		animator.start()
	}

	/**
	 * Crops the offer's region from the page bitmap off the UI thread, then flies the crop from
	 * the long-pressed overlay to the shopping-list icon and calls the callback at the end.
	 */
	private fun animateOfferSavedToShoppingList(offer: OverlayOfferViewModel?, pageBitmap: Bitmap, animationFinishedCallback: () -> Unit) {
		// Offer fractions scale to bitmap pixels. A 1000x1400 page with x 0.1, y 0.2, width 0.3
		// and height 0.25 crops from (100, 280) with size 300x350; with a 700 px viewer, scale 0.5
		// gives 150x175. A null offer crops the whole page.
		Single.fromCallable {
			// Calculate the bitmap scale
			val scale = brochureView.getHeight() / pageBitmap.height.toFloat()

			// Calculate some proportional scalings
			val normOfferLeft = pageBitmap.width * (offer?.x ?: 0f)
			val normOfferTop = pageBitmap.height * (offer?.y ?: 0f)
			val normOfferWidth = pageBitmap.width * (offer?.width ?: 1f)
			val normOfferHeight = pageBitmap.height * (offer?.height ?: 1f)

			// Create a new Bitmap crop from the scaled sample
			val mat = Matrix()
			mat.postScale(scale, scale)
			Bitmap.createBitmap(
					pageBitmap, normOfferLeft.toInt(), normOfferTop.toInt(),
					normOfferWidth.toInt(),
					normOfferHeight.toInt(), mat, true
			)
		}
				.subscribeOn(schedulersProvider.io())
				.observeOn(schedulersProvider.ui())
				.subscribe(Consumer { croppedBitmap: Bitmap ->
					if (isDestroyed) return@Consumer

					val offerView = ImageView(this)
					offerView.scaleType = ImageView.ScaleType.FIT_XY
					offerView.setImageBitmap(croppedBitmap)

					// Fly the cropped offer from the long-clicked overlay to the shopping list icon
					val layoutPosition = IntArray(2)
					// Positions are turned into layout-relative coordinates by subtracting the
					// layout's own screen position.
					layout.getLocationOnScreen(layoutPosition)
					val targetPosition = IntArray(2)
					// When the action view is absent, the target stays (0, 0), so the image flies
					// towards the screen origin.
					shoppingListMenuActionView?.getLocationOnScreen(targetPosition)

					layout.addView(offerView, ViewGroup.LayoutParams(croppedBitmap.width, croppedBitmap.height))
					// The image starts at the long-pressed overlay's top-left corner, recorded
					// when the press happened.
					offerView.x = (lastLongClickedOverlayTopLeftPosition[0] - layoutPosition[0]).toFloat()
					offerView.y = (lastLongClickedOverlayTopLeftPosition[1] - layoutPosition[1]).toFloat()

					// Over 750 ms the image shrinks to nothing and fades out, then it is removed
					// and the callback adds the circle.
					offerView.animate().setDuration(750)
							.x((targetPosition[0] - layoutPosition[0]).toFloat())
							.y((targetPosition[1] - layoutPosition[1]).toFloat())
							.scaleX(0f)
							.scaleY(0f)
							.alpha(0f)
							.setInterpolator(DecelerateInterpolator())
							.withEndAction {
								layout.removeView(offerView)
								animationFinishedCallback()
							}
							.start()
				})
	}

	/**
	 * Scales the shopping-list icon from 1 to 1.5 over the platform long animation time, then
	 * snaps it back to 1 at the end.
	 */
	internal fun animateShoppingListIcon() {
		shoppingListMenuActionView?.let { actionView ->
			val materialShowIcon = ValueAnimator.ofFloat(1f, 1.5f).apply {
				duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
				interpolator = DecelerateInterpolator()
				addUpdateListener {
					val value = it.animatedValue as Float
					actionView.scaleX = value
					actionView.scaleY = value
				}
				addListener(object : Animator.AnimatorListener {
					override fun onAnimationStart(animation: Animator) {}

					override fun onAnimationEnd(animation: Animator) {
						actionView.scaleX = 1f
						actionView.scaleY = 1f
					}

					override fun onAnimationRepeat(animation: Animator) {}
					override fun onAnimationCancel(animation: Animator) {}
				})
			}
			materialShowIcon.start()
		}
	}

	/**
	 * java.util.Observable only notifies after setChanged; returning true from hasChanged makes
	 * every notifyObservers call reach the observers.
	 */
	private class BottomSheetObservable : Observable() {
		override fun hasChanged(): Boolean {
			return true
		}
	}
}
