/*
 * Shows a scrollable grid of mixed shelf items driven by ShelfViewModel, with dependencies
 * supplied by Koin. onCreateView inflates the binding and builds the adapter, recycler view,
 * pull-to-refresh and sorting menu. It then observes the view model's LoadState, which switches
 * the screen between placeholders, the item list and an error view. Clicks from the item delegates
 * are routed through private handlers to the view model, the navigator or web sheets. Blog sheets
 * opened here hide the screen. Lifecycle callbacks on the parent fragment manager later track when
 * those sheets open and close, notify sibling NestedShelf fragments and make the screen visible
 * again. Listeners stored in fields are removed in onDestroyView.
 */
package app.shelf

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.DelegateAdapter
import adapters.DelegatesManager
import analytics.AnalyticsTracker
import appconfig.ApplicationConfig
import base.BaseFragment
import blog.BlogCardDelegate
import blog.BlogCarouselDelegate
import blogevents.BlogClosedEvent
import blogevents.BlogOpenedEvent
import bottombar.BottomBarListener
import cashback.CashbackOfferDelegate
import catalog.Offer
import com.taltatia.feature.common.error.ErrorView
import com.taltatia.images.view.TaltatiaImageView
import com.taltatia.model.formatting.PriceFormatter
import com.taltatia.navigation.LaunchParams
import com.taltatia.navigation.LinkIntentResolver
import com.taltatia.navigation.ParsedUrl
import com.google.android.material.appbar.AppBarLayout
import com.skydoves.balloon.Balloon
import common.ItemPosition
import common.withQueryParameter
import config.ConfigKey
import config.RemoteConfig
import consent.ConsentToggleDelegate
import ui.binding.SwipeRefreshListBinding
import display.isTablet
import errors.isNetworkError
import favorites.FavoritesDelegate
import favorites.FavoritesHeaderDelegate
import featured.FeaturedTileDelegate
import featured.PremiumOfferDelegate
import app.feedback.FeedbackDuration
import app.feedback.FeedbackHost
import fragments.DeeplinkHandler
import fragments.commitSafely
import fragments.isVisibleOnScreen
import fragments.smoothScrollToTop
import fragments.toShowTransaction
import home.NestedShelf
import home.ScrollableToTop
import home.overlayFragmentClassName
import items.ShelfItem
import items.SponsoredItem
import items.toShelfOffer
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import linkouthandling.LinkoutHandler
import linkouts.Linkout
import links.HeaderDelegate
import links.LinkTileConfig
import links.LinkTileDelegate
import loading.LoadState
import location.LocationDelegate
import logging.Logger
import offers.ImpressionSource
import offers.PaginationHelper
import offers.ShelfDataSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import params.BlogParams
import params.CameFrom
import params.toExtraValue
import promotions.PromotionDelegate
import push.PushOptInDelegate
import retry.RetryDelegate
import screens.Screen
import screens.TrackedScreen
import settings.SettingsStore
import shelf.BlogWatcherDismissTracker
import shelfsupport.BlogWatcherStore
import shelf.NotificationDeniedFeedback
import shelf.NotificationPermissionRequester
import shelfsupport.arrangeForSpan
import shelfsupport.moveToTopSpan
import sorting.SortOrder
import stories.StoriesDelegate
import stories.StoriesHeaderDelegate
import support.ArticleOpener
import tiles.PlaceholderDelegate
import tiles.TileDelegate
import tour.TourCompletionHandler
import tracking.EventTracker
import trackingids.TrackingIdsProvider
import uikit.applyDefaults
import uikit.onClick
import webview.BlogImpressionTracker
import webview.WebViewSheet
import theme.R as ThemeR
import translations.R as TranslationsR

/**
 * Each host interface (screen tracking, scroll-to-top, bottom bar, linkouts, deeplinks, tracking
 * ids) is met by a short override below that forwards to the view model or to a private helper.
 */
class ShelfFragment : BaseFragment(), TrackedScreen, ScrollableToTop, KoinComponent, BottomBarListener,
    LinkoutHandler, DeeplinkHandler, TrackingIdsProvider {
    companion object

    /**
     * Returned by trackingScreen as this screen's identity.
     */
    private val screen = Screen("shelf")

    /**
     * Assigned in onCreateView; any member that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SwipeRefreshListBinding

    /**
     * Scoped to the fragment by Koin, so it survives configuration changes; onCreateView relies on
     * this when it checks for existing state before reloading.
     */
    private val viewModel by viewModel<ShelfViewModel>()
    /**
     * Koin's inject resolves lazily, so each dependency below is created or looked up on first
     * access.
     */
    private val applicationConfig by inject<ApplicationConfig>()
    private val eventTracker by inject<EventTracker>()
    private val settingsStore by inject<SettingsStore>()
    private val paginationHelper by inject<PaginationHelper>()
    private val shelfDataSource by inject<ShelfDataSource>()
    private val analyticsTracker by inject<AnalyticsTracker>()
    private val impressionSource by inject<ImpressionSource>()
    private val articleOpener by inject<ArticleOpener>()
    private val impressionTracker by inject<BlogImpressionTracker>()
    private val linkTileConfig by inject<LinkTileConfig>()
    private val webLauncher by inject<LinkIntentResolver>()
    private val remoteConfig by inject<RemoteConfig>()
    private val priceFormatter by inject<PriceFormatter>()
    private val feedbackHost by inject<FeedbackHost>()
    private val permissionRequester by inject<NotificationPermissionRequester>()
    private val deniedFeedback by inject<NotificationDeniedFeedback>()
    private val watcherStore by inject<BlogWatcherStore>()
    private val dismissTracker by inject<BlogWatcherDismissTracker>()
    private val tourCompletionHandler by inject<TourCompletionHandler>()

    /**
     * Holds the last tooltip built by showTourBalloon, including one built when the anchor view
     * was missing.
     */
    private var blogBalloon: Balloon? = null
    /**
     * Set only while the blog tooltip has not been shown yet; showTourBalloon removes it from the
     * list once the balloon is displayed.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Kept so onDestroyView can unregister exactly the instance registered in
     * registerFragmentCallbacks.
     */
    private var fragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null
    /**
     * The app bar belongs to the activity and outlives this view, so the app bar and its listener
     * are kept here so they can be detached in onDestroyView.
     */
    private var appBarLayout: AppBarLayout? = null
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    private var sourceName: String? = null

    /**
     * Created in setupAdapterItems during onCreateView; onResume and the state observers depend on
     * it already being set.
     */
    private lateinit var adapter: DelegateAdapter<ShelfItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, once per fragment instance and not once per view, with this
        // fragment as the lifecycle owner of the result listener.
        registerResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = SwipeRefreshListBinding.inflate(inflater, container, false)
        // Order matters: observeViewModel builds the adapter before it subscribes to shelfState,
        // whose callbacks call adapter.submitList.
        observeShelfState()
        registerFragmentCallbacks()
        observeViewModel()
        // A load is started on first creation, and also after a restore when the view model holds
        // no state yet, e.g. when a new view model instance was created.
        if (savedInstanceState == null || viewModel.shelfState().value == null) {
            refreshShelf(isRefreshing = false)
        }
        // The created notice goes to the view model only on first creation, not when the view is
        // rebuilt from saved state.
        if (savedInstanceState == null) {
            viewModel.onScreenCreated()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every Favorite row on each resume so they are redrawn from current data.
        notifyItemTypeChanged(ShelfItem.Favorite::class)
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView while parentFragmentManager is still reachable;
        // otherwise callbacks would keep firing into a destroyed binding.
        fragmentCallbacks?.let { parentFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
        fragmentCallbacks = null
        offsetChangedListener?.let { appBarLayout?.removeOnOffsetChangedListener(it) }
        offsetChangedListener = null
        appBarLayout = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because opening a blog sheet also calls setScreenVisible.
        handleIntentExtras()
    }

    override fun trackingScreen() = screen
    /**
     * Only blog launch parameters are accepted; handleDeeplink opens them as a sheet.
     */
    override fun canHandle(launchParams: LaunchParams) = launchParams is BlogParams
    override fun onBottomBarExpanded(expandedSizeInPx: Int) {
        // The FAB margin is recomputed from the measured visible area on the next layout pass.
        adjustBottomMargin()
    }

    override fun onLinkoutClicked(linkout: Linkout) {
        // Linkouts take the same navigate-or-browser path as link tiles.
        startCashbackCarousel(linkout.url)
    }

    override fun handleDeeplink(
        parsedURL: ParsedUrl,
        launchParams: LaunchParams?
    ) {
        if (launchParams is BlogParams) {
            openBlogFromParams(launchParams)
        }
    }

    private fun observeViewModel() {
        setupRecyclerView()
        setupSwipeRefresh()
        setupSortingFab()

        // Null is ignored; Success, Loading and Error map to list, placeholders and error view.
        viewModel.shelfState().observe(viewLifecycleOwner) { event ->
            when (event) {
                null -> Unit
                is LoadState.Success -> submitShelfItems(event.data)
                is LoadState.Loading -> showPlaceholders()
                is LoadState.Error -> showError(event.error)
            }
        }
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed;
        // only true requests show the balloon.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.blogTooltipRequests().collect { shouldShow ->
                if (shouldShow) showTourBalloon()
            }
        }
    }

    private fun observeShelfState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A terminal collect with no action keeps the events flow active for the view's
            // lifetime, so its upstream side effects run; the emitted values are discarded.
            viewModel.shelfEvents().collect()
        }
    }

    /**
     * Falls back to an empty string while sourceName is null.
     */
    override fun currentSource() = sourceName.orEmpty()

    override fun trackingIds() = viewModel.trackingIds()

    override fun scrollToTop(): Boolean {
        val recyclerView = binding.shelfList
        // Returns whatever smoothScrollToTop reports to the ScrollableToTop caller.
        return recyclerView.smoothScrollToTop()
    }

    private fun setupSwipeRefresh() {
        binding.shelfRefresh.apply {
            setColorSchemeResources(
                ThemeR.color.brand_primary,
                ThemeR.color.brand_secondary,
                ThemeR.color.brand_accent,
                ThemeR.color.brand_highlight
            )
            setOnRefreshListener {
                // The spinner stays on until submitShelfItems or showError turns it off.
                refreshShelf(isRefreshing = true)
                isRefreshing = true
            }
        }
    }

    private fun setupSortingFab() {
        // Also schedules the first bottom-margin adjustment for the FAB menu.
        setupScrollListeners()

        binding.sortingFabMenu.setClosedOnTouchOutside(true)

        binding.sortingFabMenu.applySortingMenuStyle()

        binding.sortingFabActionNearby.onClick { onNearbySortClicked(it) }
        binding.sortingFabActionNew.onClick { onNewSortClicked(it) }
        binding.sortingFabActionPopular.onClick { onPopularSortClicked(it) }
    }

    private fun onNearbySortClicked(view: View) {
        // All three sort handlers follow the same pattern: set the order in the view model with
        // the same flag, jump back to the top, and confirm with a short message.
        viewModel.setSortOrder(SortOrder.NEARBY, true)
        scrollToTop()
        showSortingToast()
    }

    private fun onNewSortClicked(view: View) {
        viewModel.setSortOrder(SortOrder.NEW, true)
        scrollToTop()
        showSortingToast()
    }

    private fun onPopularSortClicked(view: View) {
        viewModel.setSortOrder(SortOrder.POPULAR, true)
        scrollToTop()
        showSortingToast()
    }

    private fun registerFragmentCallbacks() {
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(
                fm: FragmentManager,
                f: Fragment,
                savedInstanceState: Bundle?
            ) {
                // Registered recursively, so fragments nested anywhere under the parent fragment
                // manager are reported too.
                super.onFragmentCreated(fm, f, savedInstanceState)

                // Blog sheets are recognised by the "screen_name" argument; "blog" and
                // "blog_carousel" are the screen names passed by openBlogFromParams and by the two
                // blog click handlers.
                val fragmentName = f.arguments?.getString("screen_name")
                if (
                    fragmentName?.contentEquals("blog") == true ||
                    fragmentName?.contentEquals("blog_carousel") == true
                ) {
                    // A blog fragment without an "id" argument throws here, because of
                    // requireArguments and the non-null assertion.
                    f.requireArguments().getString("id")!!.also { articleId ->
                        eventTracker.track(
                            BlogOpenedEvent(
                                articleId,
                                impressionTracker.currentImpressionId()
                            )
                        )
                        // Siblings are told after the open event has been tracked.
                        refreshNestedShelves()
                    }
                }
            }

            override fun onFragmentDestroyed(
                fm: FragmentManager,
                f: Fragment
            ) {
                super.onFragmentDestroyed(fm, f)
                val className = f.javaClass.name
                // When the overlay fragment goes away, the screen lifecycle observer is replayed
                // with onResume for this fragment.
                if (className == overlayFragmentClassName()) {
                    screenLifecycleObserver().onResume(this@ShelfFragment)
                }

                val fragmentName = f.arguments?.getString("screen_name")
                if (
                    fragmentName?.contentEquals("blog") == true ||
                    fragmentName?.contentEquals("blog_carousel") == true
                ) {
                    // The closed event reads the current impression id before clear resets it, so
                    // these two calls must stay in this order.
                    f.requireArguments().getString("id")!!.also { articleId ->
                        eventTracker.track(
                            BlogClosedEvent(
                                articleId,
                                impressionTracker.currentImpressionId()
                            )
                        )
                        impressionTracker.clear()
                        notifyNestedShelvesHidden()
                    }
                }
                // Pairs with setScreenVisible(false) in openBlogFromParams; any destroyed
                // WebViewSheet restores visibility, whatever screen name it had.
                if (className == overlayFragmentClassName() || className == WebViewSheet::class.java.name) {
                    setScreenVisible(true)
                }
            }
        }

        parentFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
        // Stored so onDestroyView can unregister it.
        fragmentCallbacks = callbacks
    }

    private fun handleIntentExtras() {
        // Launch parameters come from the shared store; they are cleared only after a sheet
        // transaction is committed.
        val blogParams = launchParamsStore().get(BlogParams::class.java)
        Logger.debug("Blog params: $blogParams")
        blogParams?.also { openBlogFromParams(it) }

        val cmsArticleIdExtra = "extraDeeplinkSupportArticleId"
        // getLongExtra returns -1 when the extra is absent, so only a real id passes takeIf.
        requireActivity().intent.getLongExtra(cmsArticleIdExtra, -1).takeIf { it != -1L }
            ?.also { articleId ->
                requireActivity().intent.removeExtra(cmsArticleIdExtra)
                // Uses the fragment's scope rather than the view's, so opening continues across a
                // view rebuild.
                lifecycleScope.launch {
                    articleOpener.openArticle(requireActivity(), articleId)
                }
            }
    }

    private fun openBlogFromParams(blogParams: BlogParams) {
        // The transaction is committed and the store cleared only when toShowTransaction returns
        // one; setScreenVisible(false) runs in every case.
        WebViewSheet
            .newInstance("", blogParams.url, getString(TranslationsR.string.blog_title), "blog", true)
            .toShowTransaction(parentFragmentManager, tag)
            ?.also {
                it.commitSafely()
                launchParamsStore().clear()
            }

        setScreenVisible(false)
    }

    private fun showTourBalloon() {
        // Returns early once the fragment is detached, since the builder below needs a context.
        context ?: return

        val balloon = Balloon.Builder(requireContext())
            .setArrowPosition(0.5f)
            .setMarginHorizontal(18)
            .setText(getString(TranslationsR.string.blog_tooltip_text))
            .setIconDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_blog_tooltip)
            )
            .applyDefaults(resources, this)
            .build()

        // The balloon is anchored to blog_tooltip_anchor, while the scroll listener checks
        // visibility of blog_section.
        val blogTabPosition = binding.root.findViewById<View>(R.id.blog_tooltip_anchor)

        if (blogTabPosition != null) {
            // If the anchor exists but is off screen, nothing is shown or stored, so the tooltip
            // can be requested again later.
            if (!blogTabPosition.isVisibleOnScreen()) return

            balloon.showAlignTop(blogTabPosition)
            // Marking the tooltip as shown and removing the scroll listener stops further requests
            // in this and later sessions.
            settingsStore.onboarding().setBlogTooltipShown(true)
            scrollListener?.also(binding.shelfList::removeOnScrollListener)
        }
        blogBalloon = balloon
    }

    private fun setupRecyclerView() {
        setupAdapterItems()
        binding.shelfList.apply {
            // The same column count is used for span arrangement in submitShelfItems, for
            // placeholders and for ScrollTrackingListener.
            val columns = requireContext().resources.getInteger(ThemeR.integer.shelf_column_count)
            val layoutManager = GridLayoutManager(
                requireContext(),
                columns,
                GridLayoutManager.VERTICAL,
                false
            )
            this.layoutManager = layoutManager
            adapter = this@ShelfFragment.adapter
            // Keeps up to 20 off-screen item views cached instead of the default.
            setItemViewCacheSize(20)
            addItemDecoration(SpacingItemDecoration(context))

            // On each idle scroll state, a visible blog section is reported to the view model,
            // which can answer through blogTooltipRequests.
            if (!settingsStore.onboarding().isBlogTooltipShown()) {
                this@ShelfFragment.scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val blogTabPosition = binding.root.findViewById<View>(R.id.blog_section)
                            if (blogTabPosition != null && blogTabPosition.isVisibleOnScreen()) {
                                viewModel.onTooltipTargetVisible()
                            }
                        }
                    }
                }.also(::addOnScrollListener)
            }
            // The data observer gets the same column count used by the grid.
            this@ShelfFragment.adapter.registerAdapterDataObserver(
                ScrollTrackingListener(
                    columns,
                    this@ShelfFragment
                )
            )
            addOnScrollListener(InsertScrollObserver(this, this@ShelfFragment))
        }
    }

    private fun showError(e: Throwable) {
        // Stops the pull-to-refresh spinner before swapping the list for the error view.
        binding.shelfRefresh.isRefreshing = false
        with(binding.errorView) {
            when {
                e.isNetworkError() -> {
                    setErrorType(ErrorView.ErrorType.NoInternet)
                    // Network errors retry directly; other errors retry from a coroutine in the
                    // fragment scope.
                    setCtaAction { refreshShelf(isRefreshing = true) }
                }
                else -> {
                    setErrorType(ErrorView.ErrorType.ApiError)
                    setCtaAction {
                        lifecycleScope.launch { refreshShelf(isRefreshing = true) }
                    }
                }
            }
            visibility = View.VISIBLE
        }
        binding.shelfList.visibility = View.GONE
    }

    private fun refreshShelf(isRefreshing: Boolean = false) {
        // isRefreshing is passed through to the view model unchanged.
        viewModel.loadShelf(isRefreshing)
    }

    private fun showSortingToast() {
        feedbackHost.show(TranslationsR.string.sorting_applied, duration = FeedbackDuration.SHORT)
    }

    private fun setupAdapterItems() {
        // The link tile limit is read from remote config under LINK_TILE_LIMIT, with
        // linkTileConfig also passed in.
        val maxLinkTiles: Int = remoteConfig.getValue(ConfigKey.LINK_TILE_LIMIT, linkTileConfig)
        // One delegate per item type; the click lambdas route back into the private handlers
        // below, so changing a handler changes every delegate that uses it.
        val delegatesManager = DelegatesManager(
            HeaderDelegate(),
            PlaceholderDelegate(),
            TileDelegate(
                { item, imageView, _ -> onTileClicked(item, imageView) },
                { onItemSelected(it) },
                applicationConfig
            ),
            FeaturedTileDelegate(
                viewModel,
                navigator(),
                { item, imageView, position -> onTileImageBound(item, imageView, position) },
                { model, position -> onPremiumOfferClickFallback(model, position) },
                { onStoreClicked(it) },
                applicationConfig,
                priceFormatter
            ),
            PremiumOfferDelegate(
                requireActivity(),
                viewModel,
                navigator(),
                { item, imageView, position -> onTileImageBound(item, imageView, position) },
                { model, position -> onPremiumOfferClickFallback(model, position) },
                { onItemSelected(it) },
                applicationConfig
            ),
            FavoritesHeaderDelegate(),
            FavoritesDelegate(
                { onFavoriteSelected(it) },
                { item, imageView, position -> onSponsoredImageBound(item, imageView, position) },
                { model, position -> onSponsoredLinkClicked(model, position) },
                this,
                navigator(),
                applicationConfig,
                eventTracker,
                priceFormatter
            ),
            ConsentToggleDelegate({ onConsentToggled(it) }, requireContext(), applicationConfig),
            PushOptInDelegate({ onPushOptInToggled(it) }, requireContext(), applicationConfig),
            BlogCardDelegate(applicationConfig, eventTracker, { onBlogCardClicked(it) }, true),
            PromotionDelegate(applicationConfig, eventTracker, { onPromotionClicked(it) }),
            BlogCarouselDelegate(
                { onBlogCarouselClicked(it) },
                applicationConfig,
                eventTracker,
                settingsStore,
                this,
                watcherStore,
                permissionRequester,
                deniedFeedback,
                dismissTracker
            ),
            LinkTileDelegate(
                { onLinkTileClicked(it) },
                applicationConfig,
                eventTracker,
                analyticsTracker,
                maxLinkTiles
            ),
            CashbackOfferDelegate({ onCashbackOfferClicked(it) }, applicationConfig, eventTracker),
            StoriesHeaderDelegate(),
            StoriesDelegate(
                this,
                viewModel,
                { model, position, isSelected -> onStoryClicked(model, position, isSelected) },
                applicationConfig,
                paginationHelper,
                shelfDataSource,
                impressionSource
            ),
            LocationDelegate { onLocationClicked(it) },
            RetryDelegate({ onRetryAllClicked() }, { onOfferClicked(it) })
        )
        // Assigned here so setupRecyclerView can attach it right afterwards.
        adapter = DelegateAdapter(delegatesManager)
    }

    private fun onTileClicked(item: ShelfItem.Tile, imageView: TaltatiaImageView) {
        // The image view is registered with the navigator before the view model opens the tile;
        // the last loaded URL falls back to an empty string.
        navigator().setSharedImage(imageView)
        viewModel.openTile(item, imageUrl = imageView.lastLoadedImageUrl ?: "")
    }

    private fun onItemSelected(product: ShelfItem.Tile) {
        // Tile selections and store selections both report an impression for a tile.
        viewModel.onTileImpression(product)
    }

    private fun onStoreClicked(store: ShelfItem.FeaturedTile) {
        viewModel.onTileImpression(store.tile)
    }

    private fun onLocationClicked(view: View) {
        navigator().navigate("location")
    }

    private fun onPremiumOfferClickFallback(
        model: ShelfItem.PremiumOffer,
        position: ItemPosition
    ) {
        viewModel.onPremiumOfferClicked(model)
    }

    private fun onRetryAllClicked() {
        // Asks the view model to retry only the failed sections, not to reload the whole shelf.
        viewModel.retryFailedSections()
    }

    private fun onOfferClicked(model: Offer) {
        viewModel.onOfferClicked(model.toShelfOffer())
    }

    private fun onConsentToggled(isEnabled: Boolean) {
        viewModel.onConsentChanged(isEnabled)
    }

    private fun onPushOptInToggled(isEnabled: Boolean) {
        viewModel.onPushOptInChanged(isEnabled)
        // Enabling push opt-in also reloads the shelf with the spinner shown; disabling only
        // informs the view model.
        if (isEnabled) {
            lifecycleScope.launch { refreshShelf(isRefreshing = true) }
        }
    }

    private fun onBlogCardClicked(blogCard: ShelfItem.BlogCard) {
        // The screen name "blog" here and "blog_carousel" below are what the lifecycle callbacks
        // match to track open and close events.
        viewModel.openBlog(
            blogCard,
            getString(TranslationsR.string.blog_title),
            "blog"
        )
    }

    private fun onBlogCarouselClicked(blogCard: ShelfItem.BlogCard) {
        viewModel.openBlog(
            blogCard,
            getString(TranslationsR.string.blog_title),
            "blog_carousel"
        )
    }

    private fun onPromotionClicked(model: ShelfItem.Promotion) {
        viewModel.onPromotionClicked(model)
    }

    private fun onLinkTileClicked(model: ShelfItem.LinkTile) {
        startCashbackCarousel(model.url)
    }

    private fun onCashbackOfferClicked(model: ShelfItem.CashbackOffer) {
        // Shown directly with show(), expanded, and without setScreenVisible; the lifecycle
        // callbacks still restore visibility when it is destroyed.
        val bottomSheetFragment = WebViewSheet
            .newInstance(
                model.id,
                model.url,
                model.title,
                "cashback_offer"
            )
            .apply { setExpandedByDefault(true) }
        bottomSheetFragment.show(parentFragmentManager, tag)
    }

    private fun onStoryClicked(model: ShelfItem.Story, position: ItemPosition, isSelected: Boolean) {
        viewModel.onStoryClicked(model, position, isSelected)
    }

    private fun onFavoriteSelected(model: ShelfItem.Favorite) {
        viewModel.onFavoriteClicked(model)
    }

    private fun onSponsoredLinkClicked(model: SponsoredItem.Link, position: ItemPosition) {
        viewModel.onSponsoredLinkClicked(model, position)
    }

    private fun onSponsoredImageBound(
        item: SponsoredItem.Image,
        imageView: TaltatiaImageView,
        position: ItemPosition
    ) {
        // Registers the image view with the navigator, then reports a sponsored image click with
        // its position and last loaded URL.
        navigator().setSharedImage(imageView)
        viewModel.onSponsoredImageClicked(item, position, imageView.lastLoadedImageUrl ?: "")
    }

    private fun onTileImageBound(
        item: ShelfItem.Tile,
        imageView: TaltatiaImageView,
        position: ItemPosition
    ) {
        // Same shared-image step as onTileClicked, but the click reaches the view model with its
        // list position.
        navigator().setSharedImage(imageView)
        val imageUrl = imageView.lastLoadedImageUrl ?: ""

        viewModel.onTileClicked(item, position, imageUrl)
    }

    private fun submitShelfItems(shelfItemState: List<ShelfItem>) {
        // The error view is hidden and the list shown on every success, so a retry after an error
        // restores the grid.
        binding.errorView.visibility = View.GONE
        binding.shelfList.visibility = View.VISIBLE
        // FeaturedTile rows already in the adapter are rebound before the new list is submitted.
        notifyItemTypeChanged(ShelfItem.FeaturedTile::class)

        val columns = resources.getInteger(ThemeR.integer.shelf_column_count)
        val hasCarousel = shelfItemState.any { it is ShelfItem.Carousel }
        // Items are first arranged for the column count; if any Carousel item is present, the list
        // is then passed through moveToTopSpan with the same count.
        var items = shelfItemState.arrangeForSpan(columns)
        if (hasCarousel) {
            items = items.moveToTopSpan(columns)
        }
        adapter.submitList(items)
        // Ends the refresh spinner started by a load or pull-to-refresh.
        binding.shelfRefresh.isRefreshing = false
    }

    private fun showPlaceholders() {
        // Placeholders appear only while the adapter is empty, so a refresh over existing content
        // keeps it on screen.
        if (adapter.itemCount == 0) {
            val spanCount = resources.getInteger(ThemeR.integer.shelf_column_count)
            // Rows: portrait tablet 3, portrait phone 2, landscape 2. With 2 columns on a portrait
            // phone this gives 4 placeholders with ids "0" to "3", plus header and banner, 6 items
            // in all.
            val rows = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (resources.isTablet()) 3 else 2
            } else {
                2
            }
            val defaultPlaceholders = (0 until rows * spanCount).map { ShelfItem.Placeholder(it.toString()) }
            val placeholders = listOf<ShelfItem>(
                ShelfItem.HeaderPlaceholder,
                ShelfItem.BannerPlaceholder
            ) + defaultPlaceholders
            adapter.submitList(placeholders.arrangeForSpan(spanCount))
        }
        // The spinner is turned on for every Loading state, whether or not placeholders were
        // added.
        binding.shelfRefresh.isRefreshing = true
        binding.sortingFabMenu.h(true)
    }

    private fun setupScrollListeners() {
        adjustBottomMargin()

        var lastOffset = 0
        // The app bar is looked up by tag on the activity's decor view; if it is missing, no
        // offset listener is added.
        activity?.window?.decorView?.findViewWithTag<AppBarLayout>("home_app_bar")
            ?.also { appBarLayout = it }
            ?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
                binding.sortingFabMenu.translationY = -offset.toFloat()
                // The offset grows more negative as the app bar collapses, e.g. going from 0 to
                // -40 gives a delta of 40, which is positive.
                val delta = lastOffset - offset
                if (delta > 0) {
                    binding.sortingFabMenu.o(true)
                }

                // lastOffset is captured by the lambda and lives as long as the listener.
                lastOffset = offset
            }.also { offsetChangedListener = it })

        binding.shelfList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // Only scrolls with negative dy, towards the top of the list, reach the FAB
                    // menu check.
                    if (dy == 0 || Math.signum(dy.toDouble()) >= 0) return
                    if (binding.sortingFabMenu.v()) binding.sortingFabMenu.y(true)
                }
            }
        )
    }

    /**
     * Rebinds every adapter item of the given type.
     */
    private fun notifyItemTypeChanged(channelItemClass: KClass<*>) {
        // Compares exact runtime classes, so subclasses of the given type are not rebound.
        adapter.currentList.forEachIndexed { index, channelItem ->
            if (channelItem::class == channelItemClass) {
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun startCashbackCarousel(l: String) {
        // The navigator is tried first with a came-from query parameter added; if it reports the
        // link as handled, no browser intent is built.
        if (navigator().navigate(l.withQueryParameter("x.taltatia.cameFrom", "Shelf"))) return

        lifecycleScope.launch {
            // The URL without the added parameter is resolved to an intent; if none resolves,
            // nothing starts.
            val webIntent = webLauncher.resolveIntent(requireActivity(), l)
            webIntent?.putExtra("cameFrom", CameFrom.Shelf.toExtraValue())
            webIntent?.also { startActivity(it) }
        }
    }

    /**
     * Tells the sibling nested shelves that a blog screen was closed.
     */
    private fun notifyNestedShelvesHidden() {
        // parentFragmentManager throws when the fragment is not added, and these are called from
        // lifecycle callbacks that can fire after detachment.
        if (!isAdded) return

        parentFragmentManager.fragments.forEach { fragment ->
            if (fragment is NestedShelf) fragment.onBlogClosed()
        }
    }

    /**
     * Tells the sibling nested shelves that a blog screen was opened.
     */
    private fun refreshNestedShelves() {
        // Same guard as notifyNestedShelvesHidden, for the open case.
        if (!isAdded) return

        parentFragmentManager.fragments.forEach { fragment ->
            if (fragment is NestedShelf) fragment.onBlogOpened()
        }
    }

    /**
     * Lifts the FAB menu by the part of the root view that lies outside the visible area.
     */
    private fun adjustBottomMargin() = binding.root.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first layout pass, so each call to
                // adjustBottomMargin measures exactly once.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                val visibleTile = Rect()
                binding.root.getGlobalVisibleRect(visibleTile)
                val layoutParams = binding.sortingFabMenu
                    .layoutParams as FrameLayout.LayoutParams
                // For example, a root 1000 px high whose visible rect is 880 px high gives a
                // bottom margin of 120 px.
                layoutParams.bottomMargin = binding.root.height - visibleTile.height()
                binding.sortingFabMenu.layoutParams = layoutParams
            }
        }
    )

    private fun registerResultListeners() {
        // Listens for the tour completion result on the parent fragment manager for as long as
        // this fragment's lifecycle is active.
        parentFragmentManager.setFragmentResultListener(
            "wasTourCompletedRequest",
            this
        ) { _, _ -> onTourResult() }
    }

    private fun onTourResult() {
        // Forwards tour completion to the injected handler; the result bundle is not read.
        tourCompletionHandler.onTourCompleted()
    }

}
