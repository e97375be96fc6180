/*
 * Shows search results for a query carried in an Intent. handleNewIntent reads the query and
 * extras, asks the view model for a LiveData of Resource, and observes it with the fragment
 * itself, so onChanged switches the screen between loading, error and list states. Intents that
 * arrive before the view exists are held in lastIntent and replayed in onViewCreated. Clicks in
 * the list go to the view model, which answers through navigationEvents; those events open the
 * brochure viewer or the store finder. Impression tracking is added when a list is shown and
 * removed while loading or on error.
 */
package com.taltatia.zenrorix.searchv2

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.common.log.Hipster
import com.taltatia.common.navigation.BrochureViewerIntentBuilder
import com.taltatia.common.tracking.impression.ImpressionTrackingListener
import com.taltatia.common.tracking.impression.ImpressionTrackingUtils
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility
import com.taltatia.common.tracking.impression.addImpressionTracking
import com.taltatia.common.tracking.impression.getImpressionTracker
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.brochures.adapter.BrochureListModelAdapterDelegate
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.mvvm.Resource.ErrorResource
import com.taltatia.zenrorix.mvvm.Resource.LoadedResource
import com.taltatia.zenrorix.mvvm.Resource.LoadingResource
import com.taltatia.zenrorix.navigation.BaseFragmentActivity
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.search.HistorySuggestionsAdapter
import com.taltatia.zenrorix.searchv2.adapter.BrochureAdapterDelegate
import com.taltatia.zenrorix.searchv2.adapter.BrochureSearchSpacingItemDecoration
import com.taltatia.zenrorix.searchv2.adapter.HeaderAdapterDelegate
import com.taltatia.zenrorix.searchv2.adapter.OfferListAdapterDelegate
import com.taltatia.zenrorix.searchv2.domain.model.NavigationEvent
import com.taltatia.zenrorix.searchv2.domain.model.NavigationEvent.OpenBrochureEvent
import com.taltatia.zenrorix.searchv2.domain.model.NavigationEvent.OpenMallDetailsEvent
import com.taltatia.zenrorix.searchv2.domain.model.NavigationEvent.OpenOfferEvent
import com.taltatia.zenrorix.searchv2.domain.model.NavigationEvent.OpenStoreDetailsEvent
import com.taltatia.zenrorix.searchv2.domain.model.OfferSearchResultModel
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel.BrochureSearchResultModel
import com.taltatia.zenrorix.shoppinglist.adapter.OnFavoriteListener
import com.taltatia.zenrorix.storefinder.StoreFinderActivity
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter
import com.taltatia.zenrorix.ui.adapter.OnImageClickListener
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import com.taltatia.zenrorix.util.setSupportsChangeAnimations
import de.zenrorix.android.databinding.FragmentSearchBinding
import io.reactivex.Single

/**
 * The fragment is its own observer of search results and its own impression listener, so
 * handleNewIntent and showList pass `this` to LiveData and the tracker.
 */
open class SearchFragment: BaseMvvmFragment<SearchViewModel>(), Observer<Resource<List<SearchResultModel>>>,
        ImpressionTrackingListener, IntentReceiver {

    override fun getViewModelType() = SearchViewModel::class.java

    /**
     * Built in initializeSearchResultsList during onCreateView, so it may only be read after the
     * view is inflated.
     */
    lateinit var adapter: DelegateRecyclerViewAdapter<SearchResultModel>

    private lateinit var binding: FragmentSearchBinding

    /**
     * Must be assigned before onCreateView, because initializeSearchResultsList hands it to the
     * offer delegate; handleNewIntent keeps its source in step with this fragment's source.
     */
    lateinit var offerSearchViewModel: OfferSearchViewModel

    /**
     * Assigned only in handleNewIntent and read by the notification button, so that button relies
     * on an intent having been handled first; a lateinit read before that throws.
     */
    private lateinit var searchQuery: String

    /**
     * Serves two roles: it holds an intent that arrived before the view was created, and it is the
     * intent the reload button replays.
     */
    private var lastIntent: Intent? = null

    /**
     * Kept so the observer on the previous query's results can be removed before a new query is
     * observed.
     */
    private var lastSearchResultsLiveData: LiveData<Resource<List<SearchResultModel>>>? = null

    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Its search-no-results flag decides whether the list stays hidden and untracked when a search
     * finds nothing.
     */
    lateinit var apptimizeProvider: ZenrorixApptimizeProvider

    lateinit var favoriteRepository: FavoriteRepository

    /**
     * Must be set before the options menu is created; it supplies suggestions and the text and
     * origin of a clicked suggestion.
     */
    lateinit var historySuggestionsAdapter: HistorySuggestionsAdapter

    /**
     * Source view for the shared-element transition into the brochure viewer; it is set on image
     * clicks and read when an OpenBrochureEvent arrives.
     */
    private var lastClickedBrochureImageView: ImageView? = null

    /**
     * Stored so onNewIntent can collapse the search field after a new search arrives.
     */
    private var searchMenuItem: MenuItem? = null

    /**
     * Defaults to "search_results" and is replaced by the intent's "referrer" extra; it is open so
     * subclasses can supply another value.
     */
    open var source = "search_results"

    /**
     * handleNewIntent needs the view model initialised and the binding inflated, so onNewIntent
     * checks this flag before acting.
     */
    private var viewCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the framework would not call onCreateOptionsMenu and the search field would
        // never be set up.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before initViews, which touches its views right away.
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        // The view model is initialised before the buffered intent is replayed, so the replayed
        // search runs against a ready model.
        viewModel.init()
        lastIntent?.let { handleNewIntent(it, false) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_menu, menu)

        val searchActionItem = menu.findItem(R.id.menu_search)
        // The item is set up first and stored afterwards.
        initSearchSuggestions(searchActionItem)

        searchMenuItem = searchActionItem
    }

    override fun onStart() {
        super.onStart()
        // Tracking runs again each time the fragment becomes visible; if no tracker is attached,
        // the safe call does nothing.
        binding.searchResultsList.getImpressionTracker()?.trackImpressionNow()
    }

    private fun initSearchSuggestions(searchMenuItem: MenuItem) {
        // A detached fragment has no context or component name, so the search field stays
        // unconfigured.
        if (activity == null) return

        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
        val searchView = searchMenuItem.actionView as SearchView

        // If the service is not returned, no searchable info is set and the view keeps its
        // defaults.
        searchManager?.let {
            val searchableInfo = it.getSearchableInfo(requireActivity().componentName)
            searchView.setSearchableInfo(searchableInfo)
        }

        // remove default background around search plate
        searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)
                ?.setBackgroundResource(R.drawable.searchview_background_transparent)

        searchView.suggestionsAdapter = historySuggestionsAdapter
        // Collapsing here makes the search field start as an icon in the action bar.
        searchMenuItem.collapseActionView()

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.trackManualSearch(query)
                // Returning false lets SearchView carry out its default submit handling; this
                // listener only records the manual search.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }

            override fun onSuggestionClick(position: Int): Boolean {
                val itemText = historySuggestionsAdapter.getItemText(position)
                val isHistorySuggestion = historySuggestionsAdapter.isItemFromHistory(position)
                viewModel.trackSuggestedSearch(itemText, isHistorySuggestion)
                // Returning false leaves the default suggestion handling in place after the view
                // model has recorded whether the item came from history.
                return false
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        if (viewCreated) {
            // Normal path once the view exists: the search runs at once as a fresh query, not a
            // reload.
            handleNewIntent(intent, false)
        } else {
            lastIntent = intent
        }
        // Runs in both branches, so the field closes even while the intent is only buffered.
        searchMenuItem?.collapseActionView()
    }

    override fun onChanged(result: Resource<List<SearchResultModel>>) {
        Hipster.d("Result: $result")

        result ?: return

        when (result) {
            is LoadingResource -> showLoading()
            is ErrorResource -> showError()
            is LoadedResource -> showList(result.data)
        }
    }

    private fun initViews() {
        showLoading()
        initializeSearchResultsList()
        listenForNavigationEvents()

        // Repeats the last search with reload set to true; if no intent was ever handled, the
        // click does nothing.
        binding.searchResultsReloadButton.setOnClickListener {
            lastIntent?.let { handleNewIntent(it, true) }
        }

        binding.activateNotification.setOnClickListener {
            // The current query becomes the favourite; the success panel then hides the empty,
            // loading and error views.
            viewModel.onFavoriteClick(searchQuery, requireActivity())
            showNotificationActivatedSuccess()
        }
    }

    @SuppressLint("CheckResult")
    override fun onItemsVisible(viewHolders: List<ViewHolderWithVisibility>) {
        // The visible holders are filtered off the main thread on the tracking scheduler. Holders
        // that are not brochure holders, or that carry no item, are skipped. With no observeOn,
        // onBrochuresVisible also runs on that scheduler's thread. The subscription is not kept,
        // which is why the CheckResult lint warning is suppressed.
        Single.just(viewHolders)
                .map { holders ->
                    val brochureModels = mutableListOf<BrochureSearchResultModel>()
                    for (holder in holders) {
                        val viewHolderItem = (holder.viewHolder as? BrochureListModelAdapterDelegate.ViewHolder<*>)?.item as BrochureSearchResultModel?
                        if (viewHolderItem != null) {
                            brochureModels.add(viewHolderItem)
                        }
                    }
                    brochureModels
                }
                .subscribeOn(ImpressionTrackingUtils.SINGLE_THREAD_SCHEDULER)
                .subscribe(
                        { visibleBrochures -> viewModel.onBrochuresVisible(visibleBrochures) },
                        { throwable -> Hipster.e(throwable, "Could not track brochure impressions") }
                )
    }

    private fun initializeSearchResultsList() {
        // Each delegate only forwards clicks to the view model; any screen change comes back
        // through navigationEvents.
        val adapterFactory = AdapterDelegateManager(
                OfferListAdapterDelegate(requireActivity(), offerSearchViewModel, object : OnItemClickListener<OfferSearchResultModel> {
                    override fun onItemClick(item: OfferSearchResultModel) {
                        viewModel.onOfferClick(item)
                    }
                }),

                HeaderAdapterDelegate(object : OnItemClickListener<SearchResultModel.HeaderModel> {
                    override fun onItemClick(headerModel: SearchResultModel.HeaderModel) {
                        viewModel.onHeaderClick(headerModel, requireActivity())
                    }
                }),

                BrochureAdapterDelegate(
                        object : OnImageClickListener<BrochureSearchResultModel> {
                            override fun onImageClick(item: BrochureSearchResultModel, sourceView: ImageView) {
                                // Saved before the view model call, because openBrochure reads it
                                // once the resulting event arrives.
                                lastClickedBrochureImageView = sourceView
                                viewModel.onBrochureClick(item)
                            }
                        },
                        object : OnItemClickListener<BrochureSearchResultModel> {
                            override fun onItemClick(item: BrochureSearchResultModel) {
                                viewModel.onLocationClick(item)
                            }
                        },
                        object : OnFavoriteListener<BrochureSearchResultModel> {
                            override fun onFavoriteClick(item: BrochureSearchResultModel) {
                                viewModel.onBrochureFavoriteClick(item, requireActivity())
                            }
                        }
                )
        )

        adapter = DelegateRecyclerViewAdapter(adapterFactory)

        // The column count comes from resources, so it can differ between device configurations.
        val gridColumns = resources.getInteger(R.integer.grid_columns)
        binding.searchResultsList.apply {
            // Change animations are switched off for this list through the project's
            // setSupportsChangeAnimations extension.
            setSupportsChangeAnimations(false)
            addItemDecoration(BrochureSearchSpacingItemDecoration(requireContext()))
            layoutManager = GridLayoutManager(requireContext(), gridColumns, RecyclerView.VERTICAL, false)
            adapter = this@SearchFragment.adapter
        }
    }

    private fun listenForNavigationEvents() {
        // The fragment is the lifecycle owner here, so events are delivered only while the
        // fragment is at least started.
        viewModel.navigationEvents.observe(this, Observer<NavigationEvent> {
            when (it) {
                is OpenOfferEvent -> openOffer(it)
                is OpenBrochureEvent -> openBrochure(it)
                is OpenMallDetailsEvent -> openMallDetails(it)
                is OpenStoreDetailsEvent -> openStoreDetails(it)
            }
        })
    }

    private fun openStoreDetails(openStoreDetailsEvent: OpenStoreDetailsEvent) {
        StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(
                requireActivity(),
                openStoreDetailsEvent.brochureId,
                openStoreDetailsEvent.publisherName
        )
    }

    private fun openMallDetails(openMallDetailsEvent: OpenMallDetailsEvent) {
        StoreFinderActivity.openStoreFinderShowingMall(requireActivity(), openMallDetailsEvent.publisherId)
    }

    private fun openBrochure(openBrochureEvent: OpenBrochureEvent) {
        // The event's page is increased by one before it goes to the builder, so event page 0 is
        // sent as page 1. Referrer and screen name are always "search_results", whatever the
        // current source is.
        val intentBuilder = BrochureViewerIntentBuilder()
                .setPage(openBrochureEvent.page + 1)
                .setPageType(openBrochureEvent.source)
                .setReferrer("search_results")
                .setBrochureId(openBrochureEvent.brochureId)
                .setPreviewUrl(openBrochureEvent.previewImageUrl)
                .setScreenName("search_results")
                .setContentOrigin(openBrochureEvent.source)
                .setSourceAdFormat(openBrochureEvent.adFormat.orEmpty())
                .setSourcePlacement(openBrochureEvent.placement.orEmpty())
                .setSourceElement("brochure")
                .setSourceFeature("search_results")

        // When a clicked image is known, the viewer opens with a shared-element animation using
        // that view's transition name, or an empty name if it has none.
        lastClickedBrochureImageView?.let { brochureImageView ->
            val transitionName = ViewCompat.getTransitionName(brochureImageView)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), brochureImageView, transitionName.orEmpty())

            intentBuilder.setTransitionName(transitionName)
            ActivityCompat.startActivity(requireContext(), intentBuilder.build(activity), options.toBundle())
            // Returns so the plain startActivity below does not open the viewer a second time.
            return
        }

        startActivity(intentBuilder.build(activity))
    }

    /**
     * Open so subclasses can change how offers open. Unlike openBrochure, it uses the current
     * source as referrer and screen name.
     */
    open fun openOffer(openOfferEvent: OpenOfferEvent) {
        val placement = openOfferEvent.placement.orEmpty()
        val adFormat = openOfferEvent.adFormat.orEmpty()
        val intent = BrochureViewerIntentBuilder()
                .setPage(openOfferEvent.page + 1)
                .setPageType(openOfferEvent.source)
                .setOfferId(openOfferEvent.offerId)
                .setReferrer(source)
                .setBrochureId(openOfferEvent.brochureId)
                .setScreenName(source)
                .setContentOrigin(openOfferEvent.source)
                .setOfferPlacementOrigin(placement)
                .setOfferAdFormatOrigin(adFormat)
                .setSourcePlacement(placement)
                .setSourceAdFormat(adFormat)
                .setSourceElement("offer")
                .setSourceFeature("search_results")
                .setDynamicBrochure(openOfferEvent.dynamicBrochure)
                .build(activity)

        startActivity(intent)
    }

    private fun handleNewIntent(intent: Intent, reload: Boolean) {
        // Stored again here so the reload button and later replays use this intent.
        lastIntent = intent

        source = intent.getStringExtra("referrer") ?: "search_results"
        // The offer view model gets the same source, so offers and brochures report the same
        // origin.
        offerSearchViewModel.source = source
        // A missing query becomes an empty string, so the title and favourite calls never receive
        // null.
        searchQuery = getQueryOutOfIntent(intent).orEmpty()

        val filterQuery = intent.getStringExtra("fq")
        val saveSearch = intent.getBooleanExtra("saveSearch", false)
        val groupToShow = intent.getStringExtra("opensearch_extra_group_to_show")

        // The previous query's LiveData is detached before the new one is observed, so only the
        // latest search reaches onChanged.
        lastSearchResultsLiveData?.removeObserver(this)
        val searchLiveData =
                viewModel.getSearchResults(searchQuery, filterQuery, groupToShow, saveSearch, source, reload)
        lastSearchResultsLiveData = searchLiveData
        searchLiveData.observe(this, this)

        (activity as? BaseFragmentActivity)?.supportActionBar?.apply {
            // The action bar title is filled in only when the host activity is a
            // BaseFragmentActivity with a support action bar.
            title = resources.getString(R.string.search_title, searchQuery)
        }
    }

    private fun getQueryOutOfIntent(intent: Intent): String? {
        // For ACTION_VIEW intents the query is the data string; otherwise it is the standard
        // SearchManager.QUERY extra.
        return if (Intent.ACTION_VIEW == intent.action) {
            intent.dataString
        } else {
            intent.getStringExtra(SearchManager.QUERY)
        }
    }

    private fun showLoading() {
        // Tracking is removed so items are not counted while the list is hidden.
        ImpressionTrackingUtils.removeImpressionTracking(binding.searchResultsList)
        binding.searchResultsListContainer.visibility = View.GONE
        binding.searchResultsEmptyView.visibility = View.GONE
        binding.searchResultsLoadingView.visibility = View.VISIBLE
        binding.searchResultsErrorView.visibility = View.GONE
        binding.activateNotificationSuccessContainer.visibility = View.GONE
    }

    private fun showList(searchResults: List<SearchResultModel>) {
        // After the new list is submitted, the view scrolls back to the first item.
        adapter.submitList(searchResults)
        binding.searchResultsList.layoutManager?.smoothScrollToPosition(binding.searchResultsList, null, 0)

        // An empty result with the flag set leaves nothing to track; otherwise tracking is
        // attached with this fragment as listener.
        if (searchResults.isEmpty() && apptimizeProvider.isSearchNoResultsOtherBrochuresDisabled()) {
            ImpressionTrackingUtils.removeImpressionTracking(binding.searchResultsList)
        } else {
            binding.searchResultsList.addImpressionTracking(listener = this)
        }

        binding.searchResultsLoadingView.visibility = View.GONE
        binding.searchResultsErrorView.visibility = View.GONE

        // The "more" header marks where other suggestions begin. If it is the first item (index
        // 0), the search had no direct hits: for example, [moreHeader, brochureA] gives 0 and
        // shows the empty view. An index of -1 (not found) or greater than 0 takes the else
        // branch. An empty list also gives -1, so the list container is shown empty.
        val headerIndex = searchResults.indexOfLast {
            it.id.contentEquals("header-" + requireContext().getString(R.string.search_header_more_section))
        }

        when (headerIndex) {
            0 -> {
                // An already visible notification-success message is not replaced by the empty
                // view.
                if (binding.activateNotificationSuccessContainer.visibility != View.VISIBLE) {
                    binding.searchResultsEmptyView.visibility = View.VISIBLE
                }
                // With the flag set, the other brochures below the header stay hidden when there
                // are no direct hits.
                if (apptimizeProvider.isSearchNoResultsOtherBrochuresDisabled()) {
                    binding.searchResultsListContainer.visibility = View.GONE
                } else {
                    binding.searchResultsListContainer.visibility = View.VISIBLE
                }
            }
            else -> {
                binding.searchResultsEmptyView.visibility = View.GONE
                binding.searchResultsListContainer.visibility = View.VISIBLE
            }
        }
        // Tracking runs at once, so items visible right after loading are counted without waiting
        // for a scroll.
        binding.searchResultsList.getImpressionTracker()?.trackImpressionNow()
    }

    private fun showError() {
        // Same reset as showLoading, except the error view is shown; the success container keeps
        // its current visibility.
        ImpressionTrackingUtils.removeImpressionTracking(binding.searchResultsList)
        binding.searchResultsListContainer.visibility = View.GONE
        binding.searchResultsEmptyView.visibility = View.GONE
        binding.searchResultsLoadingView.visibility = View.GONE
        binding.searchResultsErrorView.visibility = View.VISIBLE
    }

    private fun showNotificationActivatedSuccess() {
        binding.activateNotificationSuccessContainer.visibility = View.VISIBLE
        // This follows the same flag rule as showList: the list stays hidden next to the success
        // message when the flag is set.
        if (!apptimizeProvider.isSearchNoResultsOtherBrochuresDisabled()) {
            binding.searchResultsListContainer.visibility = View.VISIBLE
        }
        binding.searchResultsEmptyView.visibility = View.GONE
        binding.searchResultsLoadingView.visibility = View.GONE
        binding.searchResultsErrorView.visibility = View.GONE
    }
}
