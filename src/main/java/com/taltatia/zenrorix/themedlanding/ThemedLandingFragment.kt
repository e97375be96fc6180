/*
 * Shows a themed brochure campaign as a pull-to-refresh grid and sends clicks on to the brochure
 * viewer or the store finder. loadData asks the view model for the campaign named by an intent
 * extra and observes it with CampaignModelObserver, which in turn observes the brochure list with
 * BrochureListObserver. Those observers call back into the show methods here, and each of the four
 * show methods leaves exactly one of the loading, network error, empty result and grid containers
 * visible. Clicks are reported to the view model, whose NavigationEvents are observed in
 * initNavigation. Visible grid items go through VisibleItemsListener back to the view model.
 */
package com.taltatia.zenrorix.themedlanding

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatia.common.navigation.BrochureViewerIntentBuilder
import com.taltatia.common.navigation.NavigationHelper
import com.taltatia.common.tracking.impression.addImpressionTracking
import com.taltatia.common.tracking.impression.getImpressionTracker
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.fabric.FabricWrapper
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.onboarding.GridSpacingItemDecoration
import com.taltatia.zenrorix.storefinder.StoreFinderActivity
import com.taltatia.zenrorix.themedlanding.adapter.BannerAdapterDelegate
import com.taltatia.zenrorix.themedlanding.adapter.BrochureAdapterDelegate
import com.taltatia.zenrorix.themedlanding.adapter.FooterAdapterDelegate
import com.taltatia.zenrorix.themedlanding.adapter.ResourceBannerAdapterDelegate
import com.taltatia.zenrorix.themedlanding.domain.model.CampaignModel
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel
import com.taltatia.zenrorix.themedlanding.domain.model.NavigationEvent
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter
import com.taltatia.zenrorix.ui.adapter.OnImageClickListener
import com.taltatia.zenrorix.util.PicassoScrollListener
import com.taltatia.zenrorix.util.setSupportsChangeAnimations
import com.squareup.picasso.Picasso
import de.zenrorix.android.databinding.FragmentSeasonalShelfBinding

class ThemedLandingFragment : BaseMvvmFragment<ThemedLandingViewModel>(), TrackableScreen {

    companion object {

        const val SEASONALITY_SHOWN = "SEASONALITY_SHOWN"
    }

    /**
     * Assigned in onCreateView; every show method and observer reads it, so none may run before
     * the view is created.
     */
    internal lateinit var binding: FragmentSeasonalShelfBinding

    lateinit var trackingEventNotifier: TrackingEventNotifier

    /**
     * Read in openBrochure to turn the event's positionInShelf into the shelf position sent to the
     * viewer.
     */
    lateinit var googleAnalyticsManager: GoogleAnalyticsManager

    lateinit var fabricWrapper: FabricWrapper

    /**
     * Must be assigned before onCreateView, because initGridView passes it to the grid's
     * PicassoScrollListener.
     */
    lateinit var picasso: Picasso

    /**
     * Last value read from the intent by loadData; it is passed to onViewIsVisible and
     * onViewIsGone and becomes the viewer's referrer in openBrochure.
     */
    private var campaignId: String? = null

    /**
     * Image of the most recently clicked brochure card; openBrochure uses it as the shared element
     * of the transition into the viewer.
     */
    private var lastClickedBrochureImageView: ImageView? = null

    /**
     * Parent-relative bounds of the fragment's view, used as centre and radius of the grid's
     * circular reveal; when it is null, revealGrid takes the current bounds instead.
     */
    private var revealGridCenter: Rect? = null

    /**
     * Shared by both refresh layouts: shows the spinner, reloads with reload=true, then records
     * the view's current bounds for the next reveal; with no view the stored centre becomes null.
     */
    private val swipeRefreshListener: () -> Unit = {

        showReloadIndication()
        loadData(true)

        revealGridCenter = view.getViewRect()
    }

    private val viewModelType: Class<ThemedLandingViewModel> = ThemedLandingViewModel::class.java

    override fun getViewModelType(): Class<ThemedLandingViewModel> {

        return viewModelType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentSeasonalShelfBinding.inflate(inflater, container, false)

        initViews()

        return binding.root
    }

    private fun initViews() {

        initSwipeRefreshLayout()

        initGridView()

        initReloadButton()

        initNavigation()

        // The first load passes reload=false; only the swipe and reload-button paths ask for
        // reload=true.
        loadData(false)

        // Runs after loadData so that campaignId already holds the intent's value.
        viewModel.onViewIsVisible(campaignId)

        // Leaves the screen through up-navigation; nothing happens once the fragment has no
        // activity.
        binding.showAllBrochuresButton.setOnClickListener {

            activity?.let { NavigationHelper.handleUp(it) }
        }
    }

    private fun initNavigation() {

        // The fragment's view is the lifecycle owner, so events are delivered only while the view
        // is at least started.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event: NavigationEvent ->

            when (event) {

                is NavigationEvent.OpenBrochureEvent -> openBrochure(event)
                is NavigationEvent.OpenStoreDetailsEvent -> openStoreDetails(event)
                is NavigationEvent.OpenMallDetailsEvent -> openMallDetails(event)
            }
        }
    }

    /**
     * Re-reads the campaign id on every call, and a missing activity or extra passes null on. Each
     * call detaches the previous observers and attaches a new CampaignModelObserver to the
     * returned LiveData.
     */
    private fun loadData(reload: Boolean) {

        campaignId = activity?.intent?.getStringExtra("DEEP_LINK_THEMED_LANDING_CAMPAIGN_ID")

        val campaignModelLiveData = viewModel.getThemeConfig(campaignId, reload)

        // Without this step each reload would leave another observer attached and repeat the theme
        // and list rewiring on every emission.
        previousCampaignModelLiveData?.removeObservers(viewLifecycleOwner)

        campaignModelLiveData.observe(viewLifecycleOwner, CampaignModelObserver(this))

        previousCampaignModelLiveData = campaignModelLiveData
    }

    /**
     * Holds the LiveData that loadData last observed; null until the first load.
     */
    private var previousCampaignModelLiveData: LiveData<out CampaignModel>? = null

    override fun onDestroyView() {

        with(binding.seasonalShelfGrid) {

            // The tracker and scroll listeners are released while the binding still points at the
            // current grid.
            getImpressionTracker()?.close()

            clearOnScrollListeners()
        }

        // Reports the campaignId last read by loadData, matching the onViewIsVisible call made in
        // initViews.
        viewModel.onViewIsGone(campaignId)

        super.onDestroyView()
    }

    override fun getScreenName(): String {

        // Reads the intent extra itself instead of campaignId; with no activity or no extra it
        // passes null to isSeasonalShelf.
        val isSeasonalCampaign = viewModel.isSeasonalShelf(activity?.intent?.getStringExtra("DEEP_LINK_THEMED_LANDING_CAMPAIGN_ID"))

        return if (isSeasonalCampaign) "seasonal_shelf"
        else "shelf_themed"
    }

    /**
     * Builds the viewer intent from the event, then starts it with a shared-element transition
     * when a clicked card image is remembered, or with a plain startActivity otherwise.
     */
    private fun openBrochure(event: NavigationEvent.OpenBrochureEvent) {

        val bundle = Bundle()

        val searchTerm = getString(R.string.seasonal_shelf_search_keyword)

        bundle.putString("query", searchTerm)

        // The page is shifted by one, so event.page 0 is sent as page 1; the page type starts as
        // SeasonalShelf and is replaced below when a campaign id exists.
        val brochureViewerIntentBuilder = BrochureViewerIntentBuilder()

            .setBrochureId(event.brochureId)

            .setPreviewUrl(event.previewImageUrl)

            .setPageType("SeasonalShelf")

            .setPage(event.page + 1)

            .setPageCount(event.pageCount)

            .setQuery(searchTerm)

            .putParentExtras(bundle)

            .putLongInIntent("publisherId", event.publisherId)

            .setShelfPosition(googleAnalyticsManager.generateShelfPositionFormular(activity, event.positionInShelf))

            .setSourceAdFormat(event.sourceAdFormat)

            .setSourcePlacement(event.sourcePlacement)

            .setSourceElement("brochure")

            .setSourceFeature(event.sourceFeature)

        // With a campaign id the referrer is set and the page type becomes ThemedLandingPage;
        // without one the intent keeps SeasonalShelf and has no referrer.
        campaignId?.apply {

            brochureViewerIntentBuilder

                .setReferrer(this)

                .setPageType("ThemedLandingPage")
        }

        val brochureFrontPagePreview = lastClickedBrochureImageView

        if (brochureFrontPagePreview != null) {

            // A card with no transition name yields null; makeSceneTransitionAnimation then gets
            // an empty string, while the intent builder gets the null.
            val transitionName = ViewCompat.getTransitionName(brochureFrontPagePreview)

            val activity = requireActivity()

            val transitionLayoutBuilderCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(

                activity,

                brochureFrontPagePreview,

                transitionName ?: ""
            )

            brochureViewerIntentBuilder.setTransitionName(transitionName)

            val intent = brochureViewerIntentBuilder.build(activity)

            // The campaign id goes into the viewer intent under the same extra key that loadData
            // reads.
            campaignId?.let { intent.putExtra("DEEP_LINK_THEMED_LANDING_CAMPAIGN_ID", campaignId) }

            ActivityCompat.startActivity(requireActivity(), intent, transitionLayoutBuilderCompat.toBundle())
        } else {

            val intent = brochureViewerIntentBuilder.build(activity)

            campaignId?.let { intent.putExtra("DEEP_LINK_THEMED_LANDING_CAMPAIGN_ID", campaignId) }

            startActivity(intent)
        }
    }

    private fun openMallDetails(event: NavigationEvent.OpenMallDetailsEvent) {

        StoreFinderActivity.openStoreFinderShowingMall(requireActivity(), event.publisherId)
    }

    private fun openStoreDetails(event: NavigationEvent.OpenStoreDetailsEvent) {

        StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(requireActivity(), event.brochureId, event.publisherName)
    }

    /**
     * Created together with the fragment, before any view exists; CampaignModelObserver later sets
     * its text and card colours.
     */
    internal val brochureAdapterDelegate = BrochureAdapterDelegate(
        listener = object : OnImageClickListener<CustomShelfListModel.BrochureSearchResultModel> {
            override fun onImageClick(model: CustomShelfListModel.BrochureSearchResultModel, imageView: ImageView) {
                // Stored before the view model hears of the click, so the image is already known
                // when the resulting OpenBrochureEvent reaches openBrochure.
                lastClickedBrochureImageView = imageView

                viewModel.onBrochureClick(model)
            }
        }
    )

    /**
     * Combines the banner, resource banner, brochure and footer delegates into one adapter for the
     * mixed CustomShelfListModel list shown in the grid.
     */
    private val adapter: DelegateRecyclerViewAdapter<CustomShelfListModel> = DelegateRecyclerViewAdapter(
        AdapterDelegateManager(
            BannerAdapterDelegate,
            ResourceBannerAdapterDelegate,
            brochureAdapterDelegate,
            FooterAdapterDelegate(
                onBackClickListener = {

                    activity?.let {
                        // The view model is told of the footer back click before up-navigation;
                        // both are skipped when no activity is attached.
                        viewModel.onFooterItemBack()
                        NavigationHelper.handleUp(it)
                    }
                }
            )
        )
    )

    internal fun showBrochures(brochures: List<CustomShelfListModel>) {

        // Measured before submitList, so the reveal runs only when the adapter was still empty;
        // later lists just replace the items in the visible grid.
        val setAdapterDataInitial = adapter.itemCount == 0

        // Ends any pull-to-refresh spinner started by showReloadIndication.
        binding.brochureRecycleGridPullToRefresh.isRefreshing = false

        adapter.submitList(brochures)

        showGridView()

        if (setAdapterDataInitial) {

            revealGrid()
        }
    }

    /**
     * Called from VisibleBrochuresConsumer on the thread of
     * ImpressionTrackingUtils.SINGLE_THREAD_SCHEDULER, because no observeOn moves the result
     * elsewhere.
     */
    internal fun onBrochuresVisible(brochures: List<CustomShelfListModel.BrochureSearchResultModel>) {

        viewModel.onBrochuresVisible(brochures)
    }

    /**
     * Set and read by CampaignModelObserver, which removes its observers before observing the next
     * campaign's list.
     */
    internal var previousBrochureListLiveData: LiveData<Resource<List<CustomShelfListModel>>>? = null

    internal fun showNetworkErrorView() {

        fabricWrapper.logCustomEvent(

            "NetworkErrorView shown",

            mapOf("error" to "IO")
        )

        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // activeNetworkInfo is null when there is no default network; only then, or when the
        // network is disconnected, does the text switch to the no-connection message, otherwise
        // the text already in the view stays.
        val activeNetwork = connectivityManager.activeNetworkInfo

        if (activeNetwork == null || !activeNetwork.isConnected) {

            binding.brochureRecycleGridErrorTextView.setText(R.string.error_no_connection)
        }

        binding.brochureRecycleGridPullToRefresh.isRefreshing = false

        binding.brochureRecycleGridNetworkErrorView.visibility = View.VISIBLE

        binding.brochureRecycleGridPullToRefresh.visibility = View.GONE

        binding.brochureRecycleGridEmptyResultPullToRefresh.visibility = View.GONE

        binding.brochureRecycleGridLoadingView.visibility = View.GONE
    }

    internal fun showNoBrochuresErrorView() {

        fabricWrapper.logCustomEvent(

            "NoBrochuresErrorView shown",

            mapOf("error" to "empty brochures")
        )

        binding.brochureRecycleGridPullToRefresh.isRefreshing = false

        // Both spinners are stopped because this view can be reached by pulling on either refresh
        // layout.
        binding.brochureRecycleGridEmptyResultPullToRefresh.isRefreshing = false

        binding.brochureRecycleGridNetworkErrorView.visibility = View.GONE

        binding.brochureRecycleGridPullToRefresh.visibility = View.GONE

        binding.brochureRecycleGridEmptyResultPullToRefresh.visibility = View.VISIBLE

        binding.brochureRecycleGridLoadingView.visibility = View.GONE
    }

    internal fun showLoadingView() {

        // Leaves isRefreshing untouched; the refresh layouts are hidden instead.
        binding.brochureRecycleGridLoadingView.visibility = View.VISIBLE

        binding.brochureRecycleGridPullToRefresh.visibility = View.GONE

        binding.brochureRecycleGridEmptyResultPullToRefresh.visibility = View.GONE

        binding.brochureRecycleGridNetworkErrorView.visibility = View.GONE
    }

    private fun showGridView() {

        binding.brochureRecycleGridLoadingView.visibility = View.GONE

        binding.brochureRecycleGridNetworkErrorView.visibility = View.GONE

        binding.brochureRecycleGridEmptyResultPullToRefresh.visibility = View.GONE

        // Unlike revealGrid, this shows the grid at once without any animation.
        binding.brochureRecycleGridPullToRefresh.visibility = View.VISIBLE
    }

    private fun showReloadIndication() {

        binding.brochureRecycleGridPullToRefresh.isRefreshing = true
    }

    /**
     * Runs only while the view is attached. Example: stored bounds 0, 100, 1080, 1900 give centre
     * (540, 1000) and end radius max(1080, 1800) = 1800. Afterwards the current bounds are stored
     * for the next reveal.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun revealGrid() {

        val view = view

        if (view != null && ViewCompat.isAttachedToWindow(view)) {

            // The circular reveal is available from Lollipop on; older versions simply show the
            // grid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                if (revealGridCenter == null) {

                    revealGridCenter = view.getViewRect()
                }

                revealGridCenter?.let {

                    val reveal = ViewAnimationUtils.createCircularReveal(

                        binding.brochureRecycleGridPullToRefresh,

                        it.centerX(),

                        it.centerY(),

                        0f,

                        Math.max(it.width(), it.height()).toFloat()
                    )

                    // Made visible before start so the animation has a visible view to clip.
                    binding.brochureRecycleGridPullToRefresh.visibility = View.VISIBLE

                    reveal.start()
                }
            } else {

                binding.brochureRecycleGridPullToRefresh.visibility = View.VISIBLE
            }

            revealGridCenter = view.getViewRect()
        }
    }

    private fun initGridView() {

        with(binding.seasonalShelfGrid) {

            addOnScrollListener(PicassoScrollListener(picasso))

            // The column count from resources is shared by the layout manager and the spacing
            // decoration so both use the same number of columns.
            val gridColumns = resources.getInteger(R.integer.grid_columns)

            layoutManager = GridLayoutManager(activity, gridColumns)

            val spacing = resources.getDimension(R.dimen.seasonal_shelf_brochures).toInt()

            addItemDecoration(GridSpacingItemDecoration(gridColumns, spacing, true, 1))

            // The qualified this picks the fragment's adapter property rather than the
            // RecyclerView's own adapter.
            adapter = this@ThemedLandingFragment.adapter

            setSupportsChangeAnimations(false)

            // Visible items are reported to VisibleItemsListener, which maps them to brochures and
            // calls onBrochuresVisible.
            addImpressionTracking(listener = VisibleItemsListener(this@ThemedLandingFragment))
        }
    }

    private fun initReloadButton() {

        binding.brochureRecycleGridReloadButton.setOnClickListener {

            // Reloads with reload=true but, unlike the swipe, shows no refresh spinner and leaves
            // the stored reveal centre as it is.
            loadData(true)
        }
    }

    /**
     * Both layouts get the same colours and the same refresh lambda, so pulling on the empty view
     * reloads exactly as pulling on the grid does.
     */
    private fun initSwipeRefreshLayout() {

        with(binding.brochureRecycleGridPullToRefresh) {

            setColorSchemeResources(

                R.color.refresh_4,

                R.color.refresh_3,

                R.color.refresh_2,

                R.color.refresh_1
            )

            setOnRefreshListener(RefreshListenerAdapter(swipeRefreshListener))
        }

        with(binding.brochureRecycleGridEmptyResultPullToRefresh) {

            setColorSchemeResources(

                R.color.refresh_4,

                R.color.refresh_3,

                R.color.refresh_2,

                R.color.refresh_1
            )

            setOnRefreshListener(RefreshListenerAdapter(swipeRefreshListener))
        }
    }

    /**
     * Returns the view's bounds in its parent's coordinates; null for a null receiver, which lets
     * callers pass the nullable Fragment.view.
     */
    private fun View?.getViewRect(): Rect? {

        return if (this != null)
            Rect(this.left, this.top, this.right, this.bottom)
        else
            null
    }
}
