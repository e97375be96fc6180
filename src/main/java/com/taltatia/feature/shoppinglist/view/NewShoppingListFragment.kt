/*
 * Shows a shopping list driven by a ShoppingListViewModel: row delegates, swipes, menu items, the
 * search view and planner events each become ShoppingListAction dispatches, and every emitted
 * ShoppingListViewState is drawn back into the views by render. When the list is empty a ViewPager
 * is shown instead, and a main-thread Handler advances it one page per SCROLL_DELAY *
 * SCROLL_DELAY_SCALE ms until the last page or a touch. onCreateView must read pageCount before
 * setupViewPager uses it, and setupRecyclerView must create the lateinit adapter before state
 * collection starts. searchHistory is copied from each state and handed out through ScreenHost.
 */
package com.taltatia.feature.shoppinglist.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import catalog.ImageFallback
import catalog.ImageSource
import catalog.ImageUrlResolver
import catalog.OfferReference
import com.taltatia.feature.shoppinglist.floatingsearch.CustomFloatingSearchView
import com.google.android.material.snackbar.Snackbar
import databinding.ShoppingListBinding
import delegates.CheckedDelegate
import delegates.NonStarredDelegate
import delegates.NoteDelegate
import delegates.ShowDetailsDelegate
import delegates.StarredDelegate
import delegates.SwipeCallback
import delegates.UncheckedDelegate
import dialog.DialogBuilder
import extensions.hideKeyboard
import extensions.hostContext
import host.HeaderViewModel
import host.ScreenHost
import images.ImageRequest
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listadapter.DelegateManager
import listadapter.ShoppingListAdapter
import model.OfferSearchSuggestion
import model.ShoppingListItem
import model.ShoppingListItemMapper
import model.SnackbarState
import navigation.Navigator
import offers.SOURCE
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import pager.PageAdapter
import planner.OfferSearchViewModel
import plannerevents.PlannerEvent
import scope.KoinScope
import scope.KoinScopeOwner
import scopefactory.KoinScopeFactory
import screens.Screen
import search.SearchSuggestion
import shoppinglist.R
import state.MenuAction
import state.ShoppingListAction
import state.ShoppingListViewState
import tracking.EventTracker
import viewmodel.ShoppingListViewModel
import menus.R as MenuR
import translations.R as TranslationsR

class NewShoppingListFragment : BaseFragment(), KoinScopeOwner, ScreenHost {

    /**
     * Created once, when the fragment object is constructed, so it outlives any single view of
     * this fragment.
     */
    override val koinScope: KoinScope = KoinScopeFactory.create()

    /**
     * Inflated on first access, which is onCreateView, and kept for the fragment's lifetime, so a
     * recreated view returns this same root.
     */
    val binding: ShoppingListBinding by lazy {
        ShoppingListBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in setupRecyclerView; render and SwipeDeleteCallback use it, so neither may
     * run before onViewCreated has done its setup.
     */
    private lateinit var shoppingListAdapter: ShoppingListAdapter<ShoppingListItem>

    private val shoppingListViewModel: ShoppingListViewModel by viewModel()

    private val offerSearchViewModel: OfferSearchViewModel by viewModel()

    /**
     * Replaced by each view state before render runs; it stays empty until the first state
     * arrives.
     */
    private var searchHistory: List<String> = emptyList()

    override fun getSearchHistory(): List<String> {
        return searchHistory
    }


    /**
     * Scoped to the activity rather than this fragment, so header state pushed by updateHeader is
     * seen by anything else sharing the activity.
     */
    private val headerViewModel: HeaderViewModel by activityViewModel()

    private val eventTracker: EventTracker by inject()
    private val navigator: Navigator by inject()
    /**
     * Stays 0 until onCreateView reads the resource; the PageAdapter and scrollRunnable both take
     * their page bound from it.
     */
    private var pageCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        pageCount = resources.getInteger(R.integer.page_count)
        return binding.root
    }

    /**
     * Bound to the main looper, so scrollRunnable always runs on the UI thread and may touch the
     * pager directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Lazy so that one Runnable instance is posted and removed everywhere; removeCallbacks only
     * matches that same instance.
     */
    private val scrollRunnable by lazy {
        object : Runnable {
            override fun run() {
                // A post can still be pending after the fragment leaves its host; this stops it
                // from touching the binding then.
                if (!isAdded) return
                val currentItem = binding.viewPager.currentItem
                // With pageCount 3 and scale 1: page 0 moves to 1 after 3000 ms, 1 to 2 after
                // another 3000 ms, and on page 2 the chain ends without reposting.
                if (currentItem < pageCount - 1) {
                    binding.viewPager.setCurrentItem(currentItem + 1, true)
                    handler.postDelayed(this, SCROLL_DELAY * SCROLL_DELAY_SCALE)
                } else {
                    // The current run is already executing, so this only drops other copies still
                    // queued.
                    handler.removeCallbacks(this)
                }
            }
        }
    }

    override fun onDestroy() {
        // Drops any queued page advance so the handler keeps no pending reference once the
        // fragment is destroyed.
        handler.removeCallbacks(scrollRunnable)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager, search view and adapter are set up before collection starts, so the first
        // render finds them all in place.
        setupViewPager()
        setupSearchView()
        setupRecyclerView()

        // render does not suspend, so collectLatest has nothing to cancel mid-render and each
        // received state is rendered in full; searchHistory is updated first so getSearchHistory
        // matches the drawn state.
        viewLifecycleOwner.lifecycleScope.launch {
            shoppingListViewModel.viewState.collectLatest { viewState ->
                searchHistory = viewState.searchHistory
                render(viewState)
            }
        }
    }

    /**
     * Each delegate renders one row type and turns its clicks and check toggles into actions; the
     * casts assume a delegate only calls back with its own subtype, and any other subtype would
     * throw ClassCastException.
     */
    private fun setupRecyclerView() {
        val delegates = DelegateManager(
            NonStarredDelegate { model, position ->
                shoppingListViewModel.dispatch(ShoppingListAction.NON_STARRED_ACTION(model, position))
            },
            StarredDelegate(
                { item ->
                    shoppingListViewModel.dispatch(
                        ShoppingListAction.STARRED_CLICK(item as ShoppingListItem.Starred),
                    )
                },
                { item, checked -> shoppingListViewModel.dispatch(ShoppingListAction.CHECK(item, checked)) },
            ),
            CheckedDelegate(
                { item ->
                    shoppingListViewModel.dispatch(ShoppingListAction.SP_SHOW(item as ShoppingListItem.Offer))
                },
                { item -> shoppingListViewModel.dispatch(ShoppingListAction.ITEM_CLICK(item, hostContext())) },
                { item, checked -> shoppingListViewModel.dispatch(ShoppingListAction.CHECK(item, checked)) },
                eventTracker,
                navigator,
            ),
            UncheckedDelegate(
                { item ->
                    shoppingListViewModel.dispatch(
                        ShoppingListAction.UNCHECKED_CLICK(item as ShoppingListItem.Unchecked),
                    )
                },
                { item -> shoppingListViewModel.dispatch(ShoppingListAction.ITEM_CLICK(item, hostContext())) },
                { item, checked -> shoppingListViewModel.dispatch(ShoppingListAction.CHECK(item, checked)) },
                eventTracker,
            ),
            ShowDetailsDelegate { item ->
                shoppingListViewModel.dispatch(ShoppingListAction.SHOW_DETAILS(item as ShoppingListItem.Details))
            },
            NoteDelegate(),
        )
        shoppingListAdapter = ShoppingListAdapter(delegates)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = shoppingListAdapter
            // Any swipe that SwipeCallback allows is treated as a delete of that row.
            val callback = SwipeDeleteCallback(context)
            val touchHelper = ItemTouchHelper(callback)
            touchHelper.attachToRecyclerView(this)
        }
    }

    inner class SwipeDeleteCallback(
        context: Context,
    ) : SwipeCallback(context) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // When the adapter returns no item for the holder, the swipe dispatches nothing.
            val item = shoppingListAdapter.getItem(viewHolder) ?: return
            shoppingListViewModel.dispatch(ShoppingListAction.DELETE(item))
        }
    }

    /**
     * The touch listener below never calls performClick, which this lint suppression covers.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewPager() {
        with(binding.viewPager) {
            // The adapter gets the page count read from resources, so the pager and scrollRunnable
            // share one bound.
            adapter = PageAdapter(pageCount, this@NewShoppingListFragment)
            // Touching the pager stops the automatic page scrolling.
            getChildAt(getCurrentItem())?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN ||
                    event.action == MotionEvent.ACTION_MOVE
                ) {
                    // This only removes queued posts; nothing in this fragment restarts the
                    // auto-scroll after a touch.
                    this@NewShoppingListFragment.handler.removeCallbacks(scrollRunnable)
                }
                // Returning false leaves the event unconsumed, so the pager still handles the
                // swipe itself.
                false
            }
        }

        // Removing first means a second call, as when the view is recreated, leaves one running
        // chain instead of two.
        handler.removeCallbacks(scrollRunnable)
        handler.postDelayed(scrollRunnable, SCROLL_DELAY * SCROLL_DELAY_SCALE)

        val stateFlow = offerSearchViewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope and ends when the fragment's view is
            // destroyed.
            stateFlow.collect(
                collector = ShoppingPlannerEventsCollector(),
            )
        }
    }

    /**
     * Called with the selected item; the three delete actions wait for confirmation in a dialog,
     * the others dispatch at once, and unknown ids do nothing.
     */
    fun onMenuItemSelected(menuItem: MenuItem) {
        when {
            menuItem.itemId == MenuR.id.action_menu ->
                shoppingListViewModel.dispatch(ShoppingListAction.MENU_ACTION(MenuAction.MENU))

            menuItem.itemId == MenuR.id.action_share ->
                shoppingListViewModel.dispatch(ShoppingListAction.MENU_ACTION(MenuAction.SHARE))

            menuItem.itemId == MenuR.id.action_print ->
                shoppingListViewModel.dispatch(ShoppingListAction.MENU_ACTION(MenuAction.PRINT))

            menuItem.itemId == MenuR.id.action_delete_all ->
                showConfirmationDialog(
                    TranslationsR.string.delete_all_confirmation,
                    this@NewShoppingListFragment::onDeleteAllConfirmed,
                )

            menuItem.itemId == MenuR.id.action_delete_checked ->
                showConfirmationDialog(
                    TranslationsR.string.delete_checked_confirmation,
                    this@NewShoppingListFragment::onDeleteCheckedConfirmed,
                )

            menuItem.itemId == MenuR.id.action_delete_expired ->
                showConfirmationDialog(
                    TranslationsR.string.delete_expired_confirmation,
                    this@NewShoppingListFragment::onDeleteExpiredConfirmed,
                )
        }
    }

    /**
     * Reached only from the dialog's positive button; the cancel path dispatches DELETE_CANCEL
     * instead.
     */
    private fun onDeleteAllConfirmed() {
        shoppingListViewModel.dispatch(ShoppingListAction.MENU_ACTION(MenuAction.DELETE_ALL))
    }

    private fun onDeleteCheckedConfirmed() {
        shoppingListViewModel.dispatch(ShoppingListAction.MENU_ACTION(MenuAction.DELETE_CHECKED))
    }

    private fun onDeleteExpiredConfirmed() {
        shoppingListViewModel.dispatch(ShoppingListAction.MENU_ACTION(MenuAction.DELETE_EXPIRED))
    }

    /**
     * A null message shows nothing; the Snackbar anchors to the activity's content view so it
     * spans the whole screen, with binding.root as the fallback.
     */
    private fun showMessage(message: String?) {
        if (message == null) return

        val rootView =
            requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: binding.root
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A false flag leaves the keyboard as it is; with no attached context the call is skipped.
     */
    private fun hideKeyboardIfNeeded(shouldHide: Boolean) {
        if (shouldHide) {
            context?.hideKeyboard()
        }
    }

    /**
     * Since render calls this for every state, a state that still carries a snackbarState shows it
     * again; the snackbar's button runs that state's action.
     */
    private fun showSnackbarState(snackbarState: SnackbarState?) {
        if (snackbarState == null) return

        Snackbar.make(
            binding.root,
            snackbarState.message,
            Snackbar.LENGTH_LONG,
        ).apply {
            setAction(snackbarState.actionLabel) { snackbarState.action() }
            show()
        }
    }

    /**
     * A null scrollPosition leaves the list where it is; otherwise the layout manager scrolls
     * smoothly to that index.
     */
    private fun scrollToPendingPosition(viewState: ShoppingListViewState) {
        val position = viewState.scrollPosition ?: return
        binding.recyclerView.layoutManager?.smoothScrollToPosition(binding.recyclerView, null, position)
    }

    /**
     * Confirming runs onConfirm, cancelling tells the view model through DELETE_CANCEL; the title
     * is the same for every confirmation.
     */
    private fun showConfirmationDialog(messageRes: Int, onConfirm: () -> Unit) {
        DialogBuilder(requireContext()).title(TranslationsR.string.shopping_list_title)
            .message(messageRes).setPositiveButton(R.string.ok) { _, _ ->
                onConfirm()
            }
            .setNegativeButton(TranslationsR.string.cancel) { _, _ ->
                shoppingListViewModel.dispatch(ShoppingListAction.MENU_ACTION(MenuAction.DELETE_CANCEL))
            }.display()
    }

    /**
     * Open and Click map to SP_OPEN and SP_CLICK; for Click the search view's button is clicked
     * first. Offers flagged online are added straight to the list, all others open as a planner
     * item on the ShoppingPlanner screen.
     */
    inner class ShoppingPlannerEventsCollector : FlowCollector<PlannerEvent> {

        override suspend fun emit(value: PlannerEvent) {
            when (value) {

                is PlannerEvent.Open -> shoppingListViewModel.dispatch(ShoppingListAction.SP_OPEN)
                is PlannerEvent.Click -> {
                    // If the search view has no such button, only SP_CLICK is dispatched.
                    val searchBtn = binding.searchView.findViewById<View>(R.id.search_button)
                    searchBtn?.performClick()
                    shoppingListViewModel.dispatch(ShoppingListAction.SP_CLICK)
                }

                is PlannerEvent.Offer -> {
                    // The reference is built from the event's query, id and title, with null as
                    // its last value.
                    if (value.onlineOffer) {
                        shoppingListViewModel.dispatch(
                            ShoppingListAction.ADD_OFFER(
                                OfferReference(value.query, value.id, value.title, null),
                                SOURCE.OFFER_ON_SHOPPING_PLANNER,
                            ),
                        )
                    } else {
                        shoppingListViewModel.dispatch(
                            ShoppingListAction.SP_SHOW(
                                ShoppingListItemMapper.map(value),
                                Screen.ShoppingPlanner,
                                true,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Wires submit, suggestion clicks, query changes and suggestion row binding of the floating
     * search view to view model actions.
     */
    private fun setupSearchView() {
        val searchView = binding.searchView

        searchView.setOnSearchListener(object : CustomFloatingSearchView.SearchListener {
            override fun onSearchAction(currentQuery: String) {
                val searchView = binding.searchView
                // Blank input is not dispatched, but the query and focus are cleared in either
                // case.
                if (currentQuery.isNotBlank()) {
                    shoppingListViewModel.dispatch(ShoppingListAction.SEARCH(currentQuery))
                }

                searchView.clearQuery()
                searchView.clearSearchFocus()

            }

            override fun onSuggestionClicked(searchSuggestion: SearchSuggestion) {
                val searchView = binding.searchView
                // Focus is cleared before dispatching, and the query is cleared afterwards.
                searchView.clearSearchFocus()
                shoppingListViewModel.dispatch(ShoppingListAction.SEARCH_SUGGESTION(searchSuggestion))
                searchView.clearQuery()
            }

        })

        // Every text change is dispatched; whatever suggestions follow reach the view through
        // render's updateSearchSuggestions.
        searchView.setOnQueryChangeListener { _, newQuery ->
            shoppingListViewModel.dispatch(ShoppingListAction.QUERY(newQuery))
        }

        // Holders are recycled, so the image request is cleared first; a holder with no suggestion
        // keeps only that cleared request.
        searchView.setOnBindSuggestionCallback { holder, position ->
            holder.setImageRequest(null)

            holder.suggestion?.let { suggestion ->

                holder.image.setImage(suggestion.imageSource)
                holder.image.isVisible = suggestion.imageSource != null
                holder.imageContainer.isVisible = suggestion.imageSource != null

                holder.title.text = suggestion.title

                // Locale.ROOT makes the upper-casing the same whatever the device language is.
                holder.subtitleUpper.text = suggestion.subtitle?.uppercase(Locale.ROOT)
                holder.subtitleUpper.isVisible = suggestion.subtitle != null

                // An empty or null description falls back to fallbackDescription; the detail line
                // shows the fallback only when it differs from that text, e.g. description "2 kg"
                // with fallback "Bag" gives detail "Bag".
                holder.description.text =
                    suggestion.description?.takeIf { text -> text.isNotEmpty() }
                        ?: suggestion.fallbackDescription
                holder.detail.text =
                    suggestion.fallbackDescription?.takeIf { text ->
                        text != holder.description.text
                    }
                        ?: ""
                holder.detail.isVisible = suggestion.description != null

                holder.price.text = suggestion.price
                holder.price.isVisible = suggestion.price != null

                // No url means no image request; otherwise the resolved url becomes the request id
                // and the adapter position is passed as size.
                suggestion.url?.let { url ->

                    val imageUrl = ImageUrlResolver.resolve(url).value

                    holder.setImageRequest(
                        ImageRequest(
                            id = imageUrl,
                            tag = suggestion.tag,
                            resId = suggestion.id,
                            size = position,
                            beings = false,
                            imageSource = ImageSource.OfferSuggestion,
                            fallback = ImageFallback.create(),
                            screen = Screen.ShoppingPlannerSearchSuggestions,
                            redirectUrl = suggestion.analytics.value,
                        ),
                    )
                }
            }

            // Set on every bind, so a recycled holder always carries this fragment's tracker.
            holder.eventTracker = eventTracker
        }
        // Tapping outside the search view closes it.
        searchView.setDismissOnOutsideClick(true)
    }


    /**
     * The steps run in order: list or pager visibility, header, list content and pending scroll,
     * suggestions, keyboard, then messages.
     */
    private fun render(viewState: ShoppingListViewState) {
        updateEmptyState(viewState.contentList)
        updateHeader(viewState)
        submitShoppingList(viewState)
        updateSearchSuggestions(viewState.offerSearchSuggestions)
        hideKeyboardIfNeeded(viewState.hideKeyboardAction)
        showMessage(viewState.hiddenMessage)
        showSnackbarState(viewState.snackbarState)
    }

    private fun updateHeader(viewState: ShoppingListViewState) {
        headerViewModel.update(viewState.headerViewState)
    }

    /**
     * A non-empty list shows the RecyclerView and hides the pager; the auto-scroll set up in
     * setupViewPager runs whichever of the two is visible.
     */
    private fun updateEmptyState(contentList: List<ShoppingListItem>) {
        if (contentList.isNotEmpty()) {
            binding.viewPager.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.viewPager.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    private fun updateSearchSuggestions(offerSearchSuggestions: List<OfferSearchSuggestion>) {
        binding.searchView.swapSuggestions(offerSearchSuggestions)
    }

    /**
     * The pending scroll is requested right after the new list is handed to the adapter.
     */
    private fun submitShoppingList(viewState: ShoppingListViewState) {
        shoppingListAdapter.submitList(viewState.contentList)
        scrollToPendingPosition(viewState)
    }

    companion object {
        /**
         * 3000 ms between automatic page advances, before scaling.
         */
        val SCROLL_DELAY = TimeUnit.SECONDS.toMillis(3)

        /**
         * Multiplies SCROLL_DELAY at each post; a scale of 2 gives 6000 ms and 0 gives no delay.
         * Keep on the setter keeps it from being removed by code shrinking.
         */
        @set:Keep
        var SCROLL_DELAY_SCALE = 1
    }
}
