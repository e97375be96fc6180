/*
 * Hosts the home shelf feed: a grid list whose rows come from the view model's shelfContent and
 * are drawn by one adapter delegate per row kind, with each delegate's click, favorite and ad
 * callbacks routed back to ShelfViewModel. The view model answers with navigation events, which
 * this fragment turns into launches of the brochure viewer, the store finder, the topic shelf
 * screen or a bottom-sheet web view. Loads are requested through getShelfContent on first
 * creation, pull-to-refresh, the sorting buttons, two click targets in the layout, shelf visits
 * and later location changes. onCreateView must run initViews before anything touches adapter or
 * appnexusDelegate, because both lateinit fields are only assigned in initShelfList.
 */
package com.taltatia.zenrorix.shelfv2

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.b
import androidx.core.content.a
import androidx.core.g.n_2
import androidx.lifecycle.x
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.ResultCode
import com.taltatia.common.location.UserLocation
import com.taltatia.common.navigation.BrochureViewerIntentBuilder
import com.taltatia.common.tracking.impression.scheduled.android_specific.ImpressionTracker
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.common.utils.UrlModifier
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.banner.AdViewListener
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.navigation.home.HomeSection
import com.taltatia.zenrorix.navigation.homev2.HomeActivity
import com.taltatia.zenrorix.navigation.homev2.HomeViews
import com.taltatia.zenrorix.shelfv2.adapter.AppNexusItemAdapterDelegate
import com.taltatia.zenrorix.shelfv2.adapter.ShelfBlogAdapterDelegate
import com.taltatia.zenrorix.shelfv2.adapter.ShelfBlogsAdapterDelegate
import com.taltatia.zenrorix.shelfv2.adapter.ShelfBrochureAdapterDelegate
import com.taltatia.zenrorix.shelfv2.adapter.ShelfCashbackOffersAdapterDelegate
import com.taltatia.zenrorix.shelfv2.adapter.ShelfPremiumAdapterDelegate
import com.taltatia.zenrorix.shelfv2.adapter.ShelfRateUsItemAdapterDelegate
import com.taltatia.zenrorix.shelfv2.adapter.TopicShelfAdapterDelegate
import com.taltatia.zenrorix.shelfv2.blog.BottomSheetWebViewDialogFragment
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfNavigationEvent
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfSorting
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetOfferFavoriteUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.rearrangeMultiSpanBrochures
import com.taltatia.zenrorix.shoppinglist.adapter.OnFavoriteListener
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource
import com.taltatia.zenrorix.storefinder.StoreFinderActivity
import com.taltatia.zenrorix.topicshelf.TopicShelfActivity
import com.taltatia.zenrorix.topicshelf.domain.model.FullCoverBrochure
import com.taltatia.zenrorix.topicshelf.domain.model.Offer
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter
import com.taltatia.zenrorix.ui.adapter.OnImageClickListener
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import com.taltatia.zenrorix.ui.adapter.OnItemWithPositionClickListener
import com.taltatia.zenrorix.util.setCloseAnimatorSet
import de.zenrorix.android.c.o2
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Reports itself as a trackable screen using the SHELF home section's screen data.
 */
class ShelfFragment : BaseMvvmFragment<ShelfViewModel>(), TrackableScreen {

    override val screenData: TrackableScreenData = HomeSection.SHELF.screen

    private lateinit var binding: o2
    /**
     * Its currentList is the rearranged list actually shown, and refreshItems,
     * scrollToSuperBannerIfNeeded and the insert observer all index into it.
     */
    private lateinit var adapter: DelegateRecyclerViewAdapter<ShelfListItemModel>
    /**
     * Kept as a field because the ad listener, the data observer and onVisit all call into it;
     * onVisit checks isInitialized before use.
     */
    private lateinit var appnexusDelegate: AppNexusItemAdapterDelegate

    /**
     * Used to append tracking parameters to every URL opened in a bottom-sheet web view from this
     * screen.
     */
    @Inject
    lateinit var urlModifier: UrlModifier

    @Inject
    lateinit var impressionTracker: ImpressionTracker

    @Inject
    lateinit var trackingEventNotifier: TrackingEventNotifier

    @Inject
    lateinit var zenrorixApptimizeProvider: ZenrorixApptimizeProvider

    @Inject
    lateinit var getOfferFavoriteUseCase: GetOfferFavoriteUseCase

    override val viewModelType: Class<ShelfViewModel> = ShelfViewModel::class.java

    /**
     * Set by the three image click listeners just before the view model is told about the click,
     * and read by openBrochure to pick the transition-aware launch path.
     */
    private var lastClickedBrochureImageView: ImageView? = null

    /**
     * Requires the host activity to be a HomeActivity; any other host makes the cast throw.
     */
    private val homeViews: HomeViews
        get() = (requireActivity() as HomeActivity).homeViews

    /**
     * loadAll defaults to false, which the first load and location changes use; refresh, sorting,
     * the layout click targets and shelf visits pass true.
     */
    fun getShelfContent(loadAll: Boolean = false) {
        viewModel.loadShelfContent(loadAll)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = o2.D(inflater, container, false)

        // initViews creates the adapter and appnexusDelegate, so it has to run before any ad or
        // insert callback can reach them.
        setupNavigationEvents()
        initViews()
        lifecycle.a(viewModel)
        viewModel.trackShelfIsVisible()

        // Only a fresh creation starts a load here; when the fragment is recreated with saved
        // state, no request is made at this point.
        if (savedInstanceState == null) {
            getShelfContent()
        }

        return binding.o()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked on every view creation, and again whenever the view model emits
        // OnIntentExtrasChanges.
        onIntentExtrasChange()
    }

    override fun onPause() {
        super.onPause()
        // Lets the view model react to the ad slot going into the background along with the
        // screen.
        viewModel.onAdPaused()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep an image view from a view hierarchy that no longer
        // exists.
        lastClickedBrochureImageView = null
    }

    override fun onResume() {
        super.onResume()
        // Rebinds topic shelf rows each time the screen returns to the foreground, so they are
        // redrawn from current data.
        refreshItems(ShelfListItemModel.TopicShelfModel::class)
    }

    private fun initShelfList() {

        // A single listener passed to the AppNexus delegate; its callbacks switch the banner row's
        // visibility and forward each ad outcome to the view model.
        val adListener = object : AdViewListener() {

            // The native-response and AdView overloads of onAdLoaded behave the same: show the
            // banner, report the creative id and possibly jump back to the top.
            override fun onAdLoaded(response: NativeAdResponse) {
                super.onAdLoaded(response)
                appnexusDelegate.setBannerVisible(true)
                // A response without creative info is reported with an empty id rather than null.
                viewModel.onAdLoaded(response.adResponseInfo?.creativeId ?: "")
                scrollToSuperBannerIfNeeded()
            }

            override fun onAdRequestFailed(adView: AdView, errorType: ResultCode) {
                super.onAdRequestFailed(adView, errorType)
                // A failed request hides the banner row and still reports the creative id, or an
                // empty one when none is present.
                appnexusDelegate.setBannerVisible(false)
                viewModel.onAdRequestFailed(adView.adResponseInfo?.creativeId ?: "")
            }

            override fun onAdLoaded(adView: AdView) {
                super.onAdLoaded(adView)
                appnexusDelegate.setBannerVisible(true)
                viewModel.onAdLoaded(adView.adResponseInfo?.creativeId ?: "")
                scrollToSuperBannerIfNeeded()
            }

            override fun onAdClicked(adView: AdView) {
                super.onAdClicked(adView)
                viewModel.onAdClicked()
            }

            // Both click overloads report the same click event; the click URL is not forwarded.
            override fun onAdClicked(adView: AdView, clickUrl: String) {
                super.onAdClicked(adView, clickUrl)
                viewModel.onAdClicked()
            }
        }

        // Created before the delegates array because the array, the insert observer and onVisit
        // all need the same instance.
        appnexusDelegate = AppNexusItemAdapterDelegate(adListener, impressionTracker)

        val delegates: Array<AdapterDelegate<ShelfListItemModel>> = arrayOf(
            appnexusDelegate,
            ShelfBrochureAdapterDelegate(
                object : OnImageClickListener<ShelfListItemModel.ShelfBrochureItemModel> {
                    override fun onImageClick(
                        model: ShelfListItemModel.ShelfBrochureItemModel,
                        image: ImageView, page: Int
                    ) {
                        // Stored before the view model is notified, so the image is already
                        // available when an OpenBrochureEvent reaches openBrochure.
                        lastClickedBrochureImageView = image
                        viewModel.onBrochureClick(model, page)
                    }
                },
                object : OnItemClickListener<ShelfListItemModel.ShelfBrochureItemModel> {
                    override fun onItemClick(model: ShelfListItemModel.ShelfBrochureItemModel) {
                        // A tap on the brochure tile outside the image asks the view model for the
                        // brochure's location instead of opening it.
                        viewModel.getBrochureLocation(model)
                    }
                },
                object : OnFavoriteListener<ShelfListItemModel.ShelfBrochureItemModel> {
                    override fun onFavoriteClick(model: ShelfListItemModel.ShelfBrochureItemModel) {
                        viewModel.onBrochureFavoriteClick(model, requireActivity())
                    }
                },
                impressionTracker
            ),
            ShelfPremiumAdapterDelegate(
                requireActivity(),
                viewModel,
                object : OnImageClickListener<ShelfListItemModel.ShelfBrochureItemModel> {
                    override fun onImageClick(
                        model: ShelfListItemModel.ShelfBrochureItemModel,
                        image: ImageView, page: Int
                    ) {
                        lastClickedBrochureImageView = image
                        viewModel.onPremiumBrochureClick(model, page)
                    }
                },
                object : OnItemWithPositionClickListener<ShelfListItemModel.ShelfPremiumOfferItem> {
                    // The position within the premium carousel is passed along with the offer.
                    override fun onItemClick(model: ShelfListItemModel.ShelfPremiumOfferItem, position: Int) {
                        viewModel.onPremiumOfferClick(model, position)
                    }
                },
                object : OnItemClickListener<ShelfListItemModel.ShelfPremiumCarousel> {
                    override fun onItemClick(model: ShelfListItemModel.ShelfPremiumCarousel) {
                        // Carousel callbacks unwrap the carousel's own brochure model, so they
                        // reuse the same view model calls as plain brochure tiles.
                        viewModel.getBrochureLocation(model.shelfBrochureItemModel)
                    }
                },
                object : OnFavoriteListener<ShelfListItemModel.ShelfPremiumCarousel> {
                    override fun onFavoriteClick(model: ShelfListItemModel.ShelfPremiumCarousel) {
                        viewModel.onBrochureFavoriteClick(model.shelfBrochureItemModel, requireActivity())
                    }
                },
                impressionTracker
            ),
            TopicShelfAdapterDelegate(
                object : OnItemClickListener<ShelfListItemModel.TopicShelfModel> {
                    override fun onItemClick(model: ShelfListItemModel.TopicShelfModel) {
                        // Topic shelf taps open the topic shelf screen directly, without going
                        // through the view model.
                        TopicShelfActivity.launch(requireContext(), model)
                    }
                },
                object : OnImageClickListener<FullCoverBrochure> {
                    override fun onImageClick(
                        model: FullCoverBrochure,
                        image: ImageView,
                        page: Int
                    ) {
                        lastClickedBrochureImageView = image
                        viewModel.onTopicBrochureClick(model, page)
                    }
                },
                object : OnItemWithPositionClickListener<Offer> {
                    override fun onItemClick(model: Offer, position: Int) {
                        viewModel.onTopicOfferClick(model, position)
                    }
                },
                object : OnFavoriteListener<Offer> {
                    override fun onFavoriteClick(model: Offer) {
                        // Favorites toggled here are attributed to the TOPIC_CAROUSEL source.
                        viewModel.onOfferFavoriteClick(model, ShoppingListOfferEventSource.TOPIC_CAROUSEL)
                    }
                },
                getOfferFavoriteUseCase,
                this@ShelfFragment,
                impressionTracker,
                trackingEventNotifier
            ),
            ShelfRateUsItemAdapterDelegate({ positive ->
                viewModel.onRateUsTileInteract(positive)
                // A positive answer hides the tile at once (delay 0); a negative one leaves it
                // visible for RATE_US_HIDE_DELAY, so 2000 ms pass before hideRateUsTile is called.
                Handler().postDelayed({
                    viewModel.hideRateUsTile()
                }, if (positive) 0 else RATE_US_HIDE_DELAY)
            }, requireContext(), impressionTracker),
            ShelfBlogAdapterDelegate(impressionTracker, trackingEventNotifier, object : OnItemClickListener<ShelfListItemModel.ShelfBlogItemModel> {
                override fun onItemClick(model: ShelfListItemModel.ShelfBlogItemModel) {
                    // Single blog tiles use the tracking identifier "blog", while the carousel
                    // delegate below uses "blog_carousel", so the two entry points are tracked
                    // apart.
                    BottomSheetWebViewDialogFragment.newInstance(
                        url = urlModifier.appendTrackingParams(model.link),
                        title = getString(R.string.blog_title),
                        trackIdentifier = "blog"
                    ).show(parentFragmentManager, this@ShelfFragment.tag)
                }
            }, true),
            ShelfBlogsAdapterDelegate(object : OnItemClickListener<ShelfListItemModel.ShelfBlogItemModel> {
                override fun onItemClick(model: ShelfListItemModel.ShelfBlogItemModel) {
                    BottomSheetWebViewDialogFragment.newInstance(
                        url = urlModifier.appendTrackingParams(model.link),
                        title = getString(R.string.blog_title),
                        trackIdentifier = "blog_carousel"
                    ).show(parentFragmentManager, this@ShelfFragment.tag)
                }
            }, impressionTracker, trackingEventNotifier),
            ShelfCashbackOffersAdapterDelegate(object : OnItemClickListener<ShelfListItemModel.CashbackOfferItemModel> {
                override fun onItemClick(model: ShelfListItemModel.CashbackOfferItemModel) {
                    // Cashback offers use the teaser text as the sheet title and, unlike the blog
                    // sheets, enable the camera file chooser.
                    BottomSheetWebViewDialogFragment.newInstance(
                        url = urlModifier.appendTrackingParams(model.link),
                        title = model.teaserText,
                        trackIdentifier = "cashback_offer"
                    ).apply {
                        allowCameraFileChooser = true
                    }.show(parentFragmentManager, this@ShelfFragment.tag)
                }
            }, impressionTracker, trackingEventNotifier)
        )
        // The delegates array is spread into the manager; each ShelfListItemModel row is handled
        // by whichever delegate accepts it.
        adapter = DelegateRecyclerViewAdapter(AdapterDelegateManager(*delegates))
        with(binding.x) {
            // The span count comes from R.integer.grid_columns, the same value submitNewList
            // passes to rearrangeMultiSpanBrochures, so the rearranged list matches the grid.
            layoutManager =
                GridLayoutManager(requireContext(), resources.getInteger(R.integer.grid_columns), RecyclerView.VERTICAL, false)
            adapter = this@ShelfFragment.adapter
            addItemDecoration(ShelfSpacingItemDecoration(context))
        }

        // Runs after each insert into the adapter, which includes the rows added when a new list
        // is submitted.
        adapter.registerAdapterDataObserver(object : RecyclerView.i_2() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Inserts near the top pull the user back up only when they are already close to
                // it: inserting at position 0 while the first visible row is 1 scrolls to 0, but
                // with the first visible row at 5 the scroll position is left alone.
                if (positionStart < 2) {
                    val manager = binding.x.layoutManager as? GridLayoutManager
                    if (manager != null && manager.findFirstVisibleItemPosition() < 3) {
                        scrollUp()
                    }
                }
                // Any insert into a list that holds an AppNexus row refreshes the banner, whatever
                // positions were inserted.
                if (adapter.currentList.any { shelfItem -> shelfItem is ShelfListItemModel.AppNexusItemModel }) {
                    appnexusDelegate.refreshBanner()
                }
            }
        })
    }

    private fun setupFabButtons() {
        with(homeViews) {
            sortingFabMenu.l(true)
            setCloseAnimatorSet(sortingFabMenu)

            // Each sort button stores the new sorting with notify = true and then reloads the
            // whole shelf, so the list is replaced rather than appended to.
            sortingFabActionNearby.setOnClickListener {
                viewModel.changeSort(ShelfSorting.NEARBY, notify = true)
                getShelfContent(loadAll = true)
            }
            sortingFabActionNew.setOnClickListener {
                viewModel.changeSort(ShelfSorting.NEW, notify = true)
                getShelfContent(loadAll = true)
            }
            sortingFabActionPopular.setOnClickListener {
                viewModel.changeSort(ShelfSorting.POPULAR, notify = true)
                getShelfContent(loadAll = true)
            }
        }
    }

    private fun setupNavigationEvents() {
        // Observed with the view lifecycle as owner, so events are delivered only while the
        // fragment's view is active.
        viewModel.navigationEvent.observe(viewLifecycleOwner, x {
            // Each navigation event maps to exactly one handler; OnShelfVisit and
            // OnIntentExtrasChanges carry no payload that is used.
            when (it) {
                is ShelfNavigationEvent.OpenStoreEvent -> openStoreFinder(it.model)
                is ShelfNavigationEvent.OpenStoreFinderWithBrochuresEvent -> openStoreFinderWithBrochures(it.model)
                is ShelfNavigationEvent.OpenBrochureEvent -> openBrochure(it)
                is ShelfNavigationEvent.OnShelfVisit -> onVisit()
                is ShelfNavigationEvent.OpenOfferEvent -> openOffer(it)
                is ShelfNavigationEvent.OnIntentExtrasChanges -> onIntentExtrasChange()
            }
        })
    }

    private fun setupPullToRefresh() {
        val refreshView = binding.y
        // Four color resources are passed in the order refresh_4 to refresh_1.
        refreshView.setColorSchemeResources(
            R.color.refresh_4,
            R.color.refresh_3,
            R.color.refresh_2,
            R.color.refresh_1
        )
        // Pulling to refresh always reloads everything; the refreshing flag is cleared later by
        // submitNewList or showErrorOrEmptyScreen.
        refreshView.setOnRefreshListener {
            getShelfContent(loadAll = true)
        }
    }

    private fun initViews() {
        initShelfList()
        setupPullToRefresh()
        setupFabButtons()

        // Both layout click targets start a full reload.
        binding.u.setOnClickListener { getShelfContent(true) }
        binding.w.setOnClickListener { getShelfContent(true) }

        // A null value is ignored, so nothing on screen changes until one of the three Resource
        // states arrives.
        viewModel.shelfContent.observe(viewLifecycleOwner, x {
            it?.let {
                when (it) {
                    is Resource.LoadedResource -> submitNewList(it.data)
                    is Resource.LoadingResource -> showLoading()
                    is Resource.ErrorResource -> showErrorOrEmptyScreen()
                }
            }
        })

        // The first (cached) location emitted on subscription is ignored
        viewModel.userLocationChange.observe(viewLifecycleOwner, object : x<UserLocation?> {
            private var skipCached = true
            // After the first value is skipped, a later null is ignored and each non-null location
            // starts a load with loadAll left false.
            override fun onChanged(value: UserLocation?) {
                if (skipCached) {
                    skipCached = false
                } else if (value != null) {
                    getShelfContent()
                }
            }
        })
    }

    private fun onIntentExtrasChange() {
        val activity = requireActivity()

        // The topic shelf deeplink id is read from the host activity's intent, not from fragment
        // arguments.
        val topicShelfId = activity.intent.getStringExtra(EXTRA_DEEPLINK_TOPIC_SHELF_ID)
        if (!topicShelfId.isNullOrEmpty()) {
            // The extra is removed before launching, so a later call to this method finds nothing
            // and does not open the same screen twice.
            activity.intent.removeExtra(EXTRA_DEEPLINK_TOPIC_SHELF_ID)
            TopicShelfActivity.launch(requireContext(), topicShelfId)
        }

        val blogUrl = activity.intent.getStringExtra(EXTRA_DEEPLINK_BLOG_URL)
        if (!blogUrl.isNullOrEmpty()) {
            activity.intent.removeExtra(EXTRA_DEEPLINK_BLOG_URL)
            // Deeplinked blog URLs pass true as the second argument to appendTrackingParams,
            // unlike the blog tile clicks, which pass only the link.
            BottomSheetWebViewDialogFragment.newInstance(
                url = urlModifier.appendTrackingParams(blogUrl, true),
                title = getString(R.string.blog_title),
                trackIdentifier = "blog"
            ).show(parentFragmentManager, tag)
        }
    }

    private fun onVisit() {
        // A visit event that arrives before initShelfList has assigned appnexusDelegate is dropped
        // without reloading.
        if (!::appnexusDelegate.isInitialized) return

        appnexusDelegate.refreshBanner()
        getShelfContent(loadAll = true)
    }

    private fun submitNewList(newList: List<ShelfListItemModel>) {
        // Reverses the visibility swap made by showErrorOrEmptyScreen, so a successful load after
        // an error shows the list again.
        binding.v.visibility = View.GONE
        binding.y.visibility = View.VISIBLE
        // Premium carousel rows in the list about to be replaced are rebound before the new list
        // is handed to the adapter.
        refreshItems(ShelfListItemModel.ShelfPremiumCarousel::class)
        // The list is rearranged for the configured column count first, so currentList holds the
        // rearranged order rather than the view model's order.
        adapter.submitList(rearrangeMultiSpanBrochures(newList, resources.getInteger(R.integer.grid_columns)))
        // Cleared here, after the submit, so the refresh indicator ends on every successful load,
        // including one started by showLoading.
        binding.y.isRefreshing = false
    }

    private fun showLoading() {
        binding.y.isRefreshing = true

        homeViews.sortingFabMenu.f(true)
    }

    private fun showErrorOrEmptyScreen() {
        binding.y.isRefreshing = false

        // Errors and empty results share one screen, and the two visibilities are swapped in the
        // opposite way from submitNewList.
        binding.v.visibility = View.VISIBLE
        binding.y.visibility = View.GONE
    }

    private fun openBrochure(event: ShelfNavigationEvent.OpenBrochureEvent) {
        // Missing ad format or placement values are sent to the brochure viewer as empty strings.
        val builder = BrochureViewerIntentBuilder()
            .setPageCount(event.pageCount)
            .setPageType(event.source)
            .setReferrer("search_results")
            .setBrochureId(event.brochureId)
            .setPreviewUrl(event.previewImageUrl)
            .setContentOrigin(event.source)
            .setSourceAdFormat(event.adFormat ?: "")
            .setSourcePlacement(event.placement ?: "")
            .setSourceElement("brochure")
            .setSourceFeature(event.sourceFeature)
            .setCameFrom(BrochureViewerIntentBuilder.CameFrom.Shelf)

        // Only a brochure opened by an image click has a stored view here; otherwise the brochure
        // viewer is started without a shared-element transition.
        val view = lastClickedBrochureImageView
        if (view != null) {
            val transitionName = n_2.y(view)
            val transitionCompat = b.a(
                requireActivity(),
                view,
                transitionName ?: ""
            )

            // The same transition name goes both into the intent and into the options bundle, with
            // null replaced by an empty string only for the options call.
            builder.setTransitionName(transitionName)
            a.k(
                requireContext(),
                builder.build(activity),
                transitionCompat.b()
            )
        } else {
            startActivity(builder.build(activity))
        }
    }

    private fun openOffer(event: ShelfNavigationEvent.OpenOfferEvent) {
        // The viewer receives event.page plus one, so an event page of 0 is passed as page 1.
        val builder = BrochureViewerIntentBuilder()
            .setPage(event.page + 1)
            .setPageType(event.source)
            .setOfferId(event.offerId)
            .setReferrer("brochure_viewer_premium_panel")
            .setBrochureId(event.brochureId)
            .setOfferTrackedInfo(true)
            .setContentOrigin(event.source)
            .setOfferPlacementOrigin(event.placement ?: "")
            .setOfferAdFormatOrigin(event.adFormat ?: "")
            .setSourcePlacement(event.placement ?: "")
            .setSourceAdFormat(event.adFormat ?: "")
            .setSourceElement("offer")
            .setSourceFeature(event.sourceFeature)
            .setCameFrom(BrochureViewerIntentBuilder.CameFrom.Shelf)

        startActivity(builder.build(activity))
    }

    private fun openStoreFinder(model: ShelfListItemModel.ShelfBrochureItemModel) {
        // Opens the store finder for the brochure's publisher, by publisherId.
        StoreFinderActivity.openStoreFinderShowingMall(requireActivity(), model.publisherId)
    }

    private fun openStoreFinderWithBrochures(model: ShelfListItemModel.ShelfBrochureItemModel) {
        // Opens the store finder listing stores that carry this brochure, using its id as a Long
        // and the publisher name.
        StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(requireActivity(), model.id.toLong(), model.publisherName)
    }

    private fun scrollToSuperBannerIfNeeded() {
        val layoutManager = binding.x.layoutManager
        if (layoutManager is GridLayoutManager) {
            // An empty list yields NO_POSITION, and then nothing happens.
            val position = layoutManager.findFirstVisibleItemPosition()
            if (position != RecyclerView.NO_POSITION) {
                // Jumps to the top only when the first visible row is the ad row itself.
                if (adapter.currentList[position] is ShelfListItemModel.AppNexusItemModel) {
                    scrollUp()
                }
            }
        }
    }

    fun scrollUp() {
        (binding.x.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    private fun refreshItems(kClass: KClass<out ShelfListItemModel>) {
        // Only rows whose runtime class is exactly kClass are rebound; subclasses of it do not
        // match.
        adapter.currentList.forEachIndexed { index, item ->
            if (item::class == kClass) {
                adapter.notifyItemChanged(index)
            }
        }
    }

    companion object {
        /**
         * Milliseconds a rate-us tile stays visible after a negative answer before it is hidden.
         */
        const val RATE_US_HIDE_DELAY = 2000L
        /**
         * Both deeplink keys are read from the host activity's intent and removed once handled.
         */
        const val EXTRA_DEEPLINK_TOPIC_SHELF_ID = "extraDeeplinkTopicShelfId"
        const val EXTRA_DEEPLINK_BLOG_URL = "extraDeeplinkBlogUrl"
    }
}
