/*
 * Renders the shopping list that the view model supplies and forwards every user input to it: row
 * clicks, checkboxes, swipes, filters, suggested offers, the add-item field with its offer
 * suggestions, and the delete menu. The view model answers through LiveData observed with the view
 * lifecycle. Items fill the list or the empty pager, navigation events start activities, and
 * notification events become snackbars or toasts. init runs on each onStart and onScreenExit on
 * each onStop. Impression tracking on both recycler views reports the visible models back, and
 * offers picked in the search screen return through onActivityResult.
 */
package com.taltatia.zenrorix.shoppinglist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import com.taltatia.common.log.Hipster
import com.taltatia.common.navigation.BrochureViewerIntentBuilder
import com.taltatia.common.tracking.impression.ImpressionTrackingListener
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility
import com.taltatia.common.tracking.impression.addImpressionTracking
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.mvvm.NotificationEvent
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus
import com.taltatia.zenrorix.navigation.home.BottomNavigationSection
import com.taltatia.zenrorix.repository.shoppinglist.OfferSearchSuggestion
import com.taltatia.zenrorix.search.fsv.FLVSearchSuggestionsAdapter
import com.taltatia.zenrorix.shoppinglist.adapter.BookmarkItemAdapterDelegate
import com.taltatia.zenrorix.shoppinglist.adapter.EmptyScreenAdapter
import com.taltatia.zenrorix.shoppinglist.adapter.FiltersListAdapterDelegate
import com.taltatia.zenrorix.shoppinglist.adapter.FooterItemAdapterDelegate
import com.taltatia.zenrorix.shoppinglist.adapter.HeaderItemAdapterDelegate
import com.taltatia.zenrorix.shoppinglist.adapter.OfferItemAdapterDelegate
import com.taltatia.zenrorix.shoppinglist.adapter.OfferSuggestionsAdapterDelegate
import com.taltatia.zenrorix.shoppinglist.adapter.OnCheckedListener
import com.taltatia.zenrorix.shoppinglist.adapter.OnFavoriteListener
import com.taltatia.zenrorix.shoppinglist.adapter.OnFilterClickListener
import com.taltatia.zenrorix.shoppinglist.adapter.OnNotificationClickListener
import com.taltatia.zenrorix.shoppinglist.adapter.TextItemAdapterDelegate
import com.taltatia.zenrorix.shoppinglist.domain.model.Checkable
import com.taltatia.zenrorix.shoppinglist.domain.model.NavigationEvent
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.SuggestedOfferModel
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventScreenName
import com.taltatia.zenrorix.storefinder.StoreFinderActivity
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import de.zenrorix.android.databinding.FragmentShoppingListBinding
import io.reactivex.disposables.CompositeDisposable

/**
 * The shopping list: items the user typed in, offers and brochure pages saved from the viewer, the
 * retailer filters and the offers suggested for the list. Shown as a section of the home screen and
 * alone in ShoppingListActivity.
 */
class ShoppingListFragment : BaseMvvmFragment<ShoppingListViewModel>(), ImpressionTrackingListener {

    /**
     * Must be set before the first suggestion is bound.
     */
    lateinit var picasso: Picasso

    /**
     * Must be set before onViewCreated, which subscribes to it.
     */
    lateinit var bottomNavigationEventBus: BottomNavigationEventBus

    private lateinit var binding: FragmentShoppingListBinding

    /**
     * Set in initList; impressions and swipes use it to map a view holder back to its model.
     */
    private lateinit var adapter: DelegateRecyclerViewAdapter<ShoppingListItemModel>

    private lateinit var suggestionsAdapter: FLVSearchSuggestionsAdapter

    /**
     * Cleared in onDestroyView; clear() leaves it usable for the next view.
     */
    private val disposables = CompositeDisposable()

    // The term typed in the add field, reported with an offer picked from its suggestions.
    private var currentQuery: String? = null

    override fun getViewModelType(): Class<ShoppingListViewModel> = ShoppingListViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu would not run, and the delete action would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both init methods and the pager need the binding, so it is inflated first.
        binding = FragmentShoppingListBinding.inflate(inflater, container, false)
        initList()
        initAddItemField()
        // The pager is nested in this fragment, so it uses the child fragment manager.
        binding.shoppingListEmptyPager.adapter = EmptyScreenAdapter(EMPTY_SCREEN_SLIDES, childFragmentManager)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to the view lifecycle, so they are removed with the view and
        // added again when it is recreated. A null list is shown as empty.
        viewModel.getShoppingListItems().observe(viewLifecycleOwner, Observer { showItems(it.orEmpty()) })
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer { it?.let(::navigate) })
        viewModel.notificationEvents.observe(viewLifecycleOwner, Observer { it?.let(::notify) })
        viewModel.scrollPosition.observe(viewLifecycleOwner, Observer { position ->
            position?.let { binding.shoppingListItems.smoothScrollToPosition(it) }
        })
        // A null or empty suggestion list hides the suggestion panel.
        viewModel.searchSuggestions.observe(viewLifecycleOwner, Observer { suggestions ->
            suggestionsAdapter.swapData(suggestions.orEmpty())
            binding.shoppingListSearchSuggestions.visibility =
                    if (suggestions.isNullOrEmpty()) View.GONE else View.VISIBLE
        })

        // Coming back to the section shows every visible item again to impression tracking.
        disposables.add(bottomNavigationEventBus.bottomSectionNavigationObservable
                .filter { it.type == BottomNavigationEventBus.Type.VISIT && it.section == BottomNavigationSection.SHOPPING_PLANNER }
                .subscribe({ viewModel.ignoreImpressionTrackingFilter = true },
                        { Hipster.e(it, "Could not follow the bottom navigation") }))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return from another activity.
        viewModel.init()
    }

    override fun onStop() {
        // The exit is reported before the superclass stops the fragment.
        viewModel.onScreenExit()
        super.onStop()
    }

    override fun onDestroyView() {
        // Ends the bottom-navigation subscription along with the view that it serves.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.shopping_list_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_shopping_list_delete) {
            showDeleteDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries data and an offer id adds an offer. A missing brochure id
        // or page falls back to 0.
        if (requestCode == REQUEST_SEARCH_OFFERS && resultCode == Activity.RESULT_OK && data != null) {
            val offerId = data.getStringExtra(EXTRA_OFFER_ID) ?: return
            viewModel.onOfferItemAdd(
                    data.getLongExtra(EXTRA_BROCHURE_ID, 0L),
                    data.getIntExtra(EXTRA_PAGE_NUMBER, 0),
                    offerId,
                    screenName = ShoppingListOfferEventScreenName.SEARCH_RESULTS
            )
        }
    }

    override fun onItemsVisible(viewHolders: List<ViewHolderWithVisibility>) {
        // View holders that have no model are dropped. Only bookmark and offer rows are reported;
        // other row types are ignored.
        val models = viewHolders.mapNotNull { adapter.getModelForViewHolder(it.viewHolder) }
        viewModel.onBrochureImpression(models.filterIsInstance<ShoppingListItemModel.BookmarkItemModel>())
        viewModel.onOfferImpression(models.filterIsInstance<ShoppingListItemModel.OfferItemModel>())
    }

    private fun initList() {
        val onItemClick = object : OnItemClickListener<ShoppingListItemModel> {
            override fun onItemClick(item: ShoppingListItemModel) = viewModel.onItemClick(item)
        }
        val onNotificationClick = object : OnNotificationClickListener<ShoppingListItemModel> {
            override fun onNotificationClick(item: ShoppingListItemModel) = viewModel.onNotificationClick(item)
        }
        val onChecked = object : OnCheckedListener<ShoppingListItemModel> {
            override fun onItemChecked(item: ShoppingListItemModel, checked: Boolean) = viewModel.onItemChecked(item, checked)
        }
        val onFilterClick = object : OnFilterClickListener {
            override fun onFilterClick(itemType: Int, isBrochure: Boolean, brochureId: Long?, pageNumber: Int) =
                    viewModel.onFilterClick(itemType, isBrochure, brochureId, pageNumber)
        }

        // Each delegate renders one kind of row. The suggestion delegate reports its visible
        // offers through its own callback, separately from the list's impression tracking.
        adapter = DelegateRecyclerViewAdapter(AdapterDelegateManager(
                FiltersListAdapterDelegate(onFilterClick),
                HeaderItemAdapterDelegate(),
                TextItemAdapterDelegate(onItemClick, onChecked),
                OfferItemAdapterDelegate(onItemClick, onNotificationClick, onChecked),
                BookmarkItemAdapterDelegate(onItemClick, onNotificationClick, onChecked),
                FooterItemAdapterDelegate(),
                OfferSuggestionsAdapterDelegate(
                        object : OnItemClickListener<SuggestedOfferModel> {
                            override fun onItemClick(item: SuggestedOfferModel) = viewModel.onSuggestedOfferClick(item)
                        },
                        object : OnFavoriteListener<SuggestedOfferModel> {
                            override fun onFavoriteClick(item: SuggestedOfferModel) = viewModel.toggleItemAddedToShoppingList(item)
                        },
                        { visibleOffers -> viewModel.onSuggestionOffersVisible(visibleOffers) })
        ))

        binding.shoppingListItems.layoutManager = LinearLayoutManager(requireContext())
        binding.shoppingListItems.adapter = adapter
        // Visible rows of the main list come back through onItemsVisible.
        binding.shoppingListItems.addImpressionTracking(listener = this)

        // An item row (one that can be checked off) is deleted by swiping it away; the view model
        // offers to undo it.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            // Rows whose model is not Checkable return 0, which turns swiping off for them;
            // Checkable rows get the LEFT and RIGHT directions given to the constructor.
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                    if (adapter.getModelForViewHolder(viewHolder) is Checkable) super.getSwipeDirs(recyclerView, viewHolder) else 0

            // No drag directions are given and onMove returns false, so rows cannot be reordered.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // A holder without a model is swiped away without any call to the view model.
                adapter.getModelForViewHolder(viewHolder)?.let { viewModel.onItemDelete(it) }
            }
        }).attachToRecyclerView(binding.shoppingListItems)
    }

    private fun initAddItemField() {
        suggestionsAdapter = FLVSearchSuggestionsAdapter(
                requireContext(),
                resources.getDimensionPixelSize(R.dimen.shopping_list_suggestion_text_size),
                object : FLVSearchSuggestionsAdapter.Listener {
                    // The cast assumes that the adapter holds only OfferSearchSuggestion items;
                    // any other type would throw.
                    override fun onItemSelected(item: SearchSuggestion) = onSuggestionSelected(item as OfferSearchSuggestion)

                    override fun onMoveItemToSearchClicked(item: SearchSuggestion) {
                        // Setting the text fires afterTextChanged, which starts a new search for
                        // the suggestion's body.
                        binding.shoppingListAddItemInput.setText(item.body)
                    }
                })
        suggestionsAdapter.setOnBindSuggestionCallback { view, suggestion, _ ->
            bindSuggestion(view, suggestion as OfferSearchSuggestion)
        }
        binding.shoppingListSearchSuggestions.layoutManager = LinearLayoutManager(requireContext())
        binding.shoppingListSearchSuggestions.adapter = suggestionsAdapter
        // Each visible suggestion is paired with its adapter position; holders of another type,
        // and holders without a suggestion, are dropped.
        binding.shoppingListSearchSuggestions.addImpressionTracking(listener = object : ImpressionTrackingListener {
            override fun onItemsVisible(viewHolders: List<ViewHolderWithVisibility>) {
                viewModel.onSearchSuggestionsOfferImpression(viewHolders.mapNotNull { visible ->
                    (visible.viewHolder as? FLVSearchSuggestionsAdapter.SearchSuggestionViewHolder)?.offerSearchSuggestion
                            ?.let { it to visible.viewHolder.adapterPosition }
                })
            }
        })

        binding.shoppingListAddItemInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.onSearchHasFocus()
        }
        binding.shoppingListAddItemInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The query is trimmed, so "  milk " is searched as "milk". Every change searches
                // again, including the empty text left by clearAddItemField.
                currentQuery = s?.toString()?.trim()
                viewModel.searchItem(currentQuery.orEmpty())
            }
        })
        binding.shoppingListAddItemInput.setOnEditorActionListener { _, actionId, _ ->
            val title = currentQuery
            // Returning false for any other action, or for an empty query, leaves the key to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE && !title.isNullOrEmpty()) {
                viewModel.onTextItemAdd(title)
                clearAddItemField()
                true
            } else false
        }
    }

    /**
     * The first suggestion (no offer) adds the typed term as a text item, the others add their
     * offer.
     */
    private fun onSuggestionSelected(suggestion: OfferSearchSuggestion) {
        val offerId = suggestion.offerId
        // A suggestion without a name adds nothing, but the field is still cleared.
        if (offerId.isNullOrEmpty()) {
            suggestion.suggestionName?.let { viewModel.onTextItemAdd(it) }
        } else {
            // The typed query travels with the offer, so the pick can be reported together with
            // the term that found it.
            viewModel.onOfferItemAdd(suggestion.brochureId, suggestion.pageNumber, offerId, searchQuery = currentQuery)
        }
        clearAddItemField()
    }

    private fun bindSuggestion(view: View, suggestion: OfferSearchSuggestion) {
        view.findViewById<TextView>(R.id.slOfferSuggestionPublisherName)?.text = suggestion.publisherName
        // With a reduced price, the reduced price is the price and the regular price is the old
        // price. Example: reduced "1,49" and regular "1,99" show as 1,49 and 1,99. Without a
        // reduced price, only the regular price appears.
        view.findViewById<TextView>(R.id.slOfferSuggestionPrice)?.text = suggestion.reducedPrice ?: suggestion.regularPrice
        view.findViewById<TextView>(R.id.slOfferSuggestionOldPrice)?.text =
                if (suggestion.reducedPrice != null) suggestion.regularPrice else null
        view.findViewById<ImageView>(R.id.slOfferSuggestionLeftIcon)?.let { icon ->
            if (suggestion.offerPhotoUrl.isNullOrEmpty()) {
                // The icon is cleared when there is no photo, so a reused row does not keep the
                // previous image.
                icon.setImageDrawable(null)
            } else {
                picasso.load(suggestion.offerPhotoUrl).into(icon)
            }
        }
    }

    private fun clearAddItemField() {
        // Clearing the text fires afterTextChanged, which resets currentQuery to "" and searches
        // for the empty term.
        binding.shoppingListAddItemInput.text = null
        binding.shoppingListAddItemInput.clearFocus()
    }

    private fun showItems(items: List<ShoppingListItemModel>) {
        adapter.submitList(items)
        val empty = items.isEmpty()
        // Exactly one of the empty pager and the list is visible at a time.
        binding.shoppingListEmptyPager.visibility = if (empty) View.VISIBLE else View.GONE
        binding.shoppingListItems.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun navigate(event: NavigationEvent) {
        // Both open events pass event.source into several fields of the viewer intent. The offer
        // event also sets the offer's placement and format origins.
        when (event) {
            is NavigationEvent.OpenBrochureEvent -> startActivity(BrochureViewerIntentBuilder()
                    .setBrochureId(event.brochureId)
                    .setPage(event.page)
                    .setPreviewUrl(event.previewImageUrl)
                    .setPageType(event.source)
                    .setReferrer(event.source)
                    .setScreenName(event.source)
                    .setContentOrigin(event.source)
                    .setSourceAdFormat(event.format)
                    .setSourcePlacement(event.placement)
                    .setSourceElement("brochure")
                    .setSourceFeature(event.source)
                    .build(requireContext()))
            is NavigationEvent.OpenOfferEvent -> startActivity(BrochureViewerIntentBuilder()
                    .setBrochureId(event.brochureId)
                    .setPage(event.page)
                    .setOfferId(event.offerId)
                    .setPageType(event.source)
                    .setReferrer(event.source)
                    .setScreenName(event.source)
                    .setContentOrigin(event.source)
                    .setOfferPlacementOrigin(event.placement)
                    .setOfferAdFormatOrigin(event.format)
                    .setSourceAdFormat(event.format)
                    .setSourcePlacement(event.placement)
                    .setSourceElement("offer")
                    .setSourceFeature(event.source)
                    .build(requireContext()))
            is NavigationEvent.OpenStoreFinderEvent -> StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(
                    requireActivity(), event.brochureId, event.publisherName)
            is NavigationEvent.SearchOffersEvent -> startActivityForResult(
                    ShoppingListSearchResultActivity.createIntent(requireContext(), event.query, event.id, event.uuid),
                    REQUEST_SEARCH_OFFERS)
        }
    }

    private fun notify(event: NotificationEvent) {
        when (event) {
            is NotificationEvent.SnackbarEvent -> {
                val snackbar = Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG)
                val action = event.action
                // The snackbar gets an action only when both the label and the callback are
                // present.
                if (event.actionLabel != null && action != null) {
                    snackbar.setAction(event.actionLabel) { action() }
                }
                snackbar.show()
            }
            is NotificationEvent.SnackbarResourceEvent -> {
                val snackbar = Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG)
                // In this event type, action is the label and actionCallback is what runs.
                val actionLabel = event.action
                val callback = event.actionCallback
                if (actionLabel != null && callback != null) {
                    snackbar.setAction(actionLabel) { callback() }
                }
                snackbar.show()
            }
            is NotificationEvent.ToastEvent -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            is NotificationEvent.StyledToastEvent -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
        }
    }

    private fun showDeleteDialog() {
        // Opening the menu is reported before the dialog is shown. Dismissing the dialog by back
        // or an outside tap calls no view model method; only the cancel button does.
        viewModel.onDeleteMenuButtonPress()
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.shopping_list_delete_title)
                .setItems(R.array.shopping_list_delete_options) { _, which ->
                    when (which) {
                        // which is the index in the options array: 0 deletes checked items, 1
                        // deletes expired items, and any other index deletes all items.
                        0 -> viewModel.onDeleteCheckedItemsConfirmation()
                        1 -> viewModel.onDeleteExpiredItemsConfirmation()
                        else -> viewModel.onDeleteAllItemsConfirmation()
                    }
                }
                .setNegativeButton(R.string.cancel) { _, _ -> viewModel.onDeleteCancelButtonPress() }
                .show()
    }

    companion object {
        /**
         * Public request code; onActivityResult accepts only results that carry it.
         */
        const val REQUEST_SEARCH_OFFERS = 4711
        /**
         * Number of pages in the empty-screen pager.
         */
        private const val EMPTY_SCREEN_SLIDES = 3

        // The keys ShoppingListSearchFragment answers with.
        private const val EXTRA_BROCHURE_ID = "brochure_id"
        private const val EXTRA_OFFER_ID = "offer_id"
        private const val EXTRA_PAGE_NUMBER = "page_number"
    }
}
