/*
 * Shows the shopping list's suggested offers as one row of the outer list that holds a horizontal
 * RecyclerView of its own. The outer adapter binds a row by setting ViewHolder.item, whose setter
 * hands the offers to an inner DelegateRecyclerViewAdapter driven by the private
 * SuggestedOfferAdapterDelegate. That delegate binds each offer through data binding and sends
 * taps on the row and on the check box to the two listeners. Impression tracking on the inner list
 * turns the visible inner holders into a map from offer to position and passes it to
 * onOffersVisible.
 */
package com.taltatia.zenrorix.shoppinglist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltatia.common.tracking.impression.ImpressionTrackingListener
import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility
import com.taltatia.common.tracking.impression.addImpressionTracking
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.SuggestedOfferModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener

import de.zenrorix.android.databinding.ListItemSlOfferSuggestionItemBinding

/**
 * Delegate rendering the carousel of offers suggested for the shopping list; a tap opens the
 * offer, the check box adds it to (or removes it from) the list; the offers on screen are reported
 * with their positions in the carousel
 */
class OfferSuggestionsAdapterDelegate(
    private val onClickListener: OnItemClickListener<SuggestedOfferModel>,
    private val onFavoriteListener: OnFavoriteListener<SuggestedOfferModel>,
    private val onOffersVisible: (Map<SuggestedOfferModel, Int>) -> Unit
) : AdapterDelegate<ShoppingListItemModel> {

    /**
     * Claims only the carousel row and returns false for every other kind of shopping list row.
     */
    override fun isForModel(adapterModel: ShoppingListItemModel): Boolean {
        return adapterModel is ShoppingListItemModel.OfferSuggestionsItemModel
    }

    /**
     * Gives the carousel model last bound to this holder, or null for a holder of another delegate
     * or one not bound yet.
     */
    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): ShoppingListItemModel? {
        return (viewHolder as? ViewHolder)?.item
    }

    /**
     * The row is built in code rather than inflated: a horizontal list as wide as the parent and
     * as tall as its offer cells.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val list = RecyclerView(parent.context)
        list.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        list.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        return ViewHolder(list, onClickListener, onFavoriteListener, onOffersVisible)
    }

    /**
     * require throws IllegalArgumentException for a holder of another delegate, and the cast
     * throws ClassCastException for any other model type; payloads are ignored, so each call
     * rebinds the whole carousel.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: ShoppingListItemModel, payloads: List<Any>) {
        require(viewHolder is ViewHolder)
        viewHolder.item = model as ShoppingListItemModel.OfferSuggestionsItemModel
    }

    class ViewHolder(
        val list: RecyclerView,
        onClickListener: OnItemClickListener<SuggestedOfferModel>,
        onFavoriteListener: OnFavoriteListener<SuggestedOfferModel>,
        onOffersVisible: (Map<SuggestedOfferModel, Int>) -> Unit
    ) : RecyclerView.ViewHolder(list) {

        /**
         * Each carousel holder creates its own inner adapter once and reuses it for every model
         * later bound to the holder.
         */
        private val adapter = DelegateRecyclerViewAdapter(
            AdapterDelegateManager<SuggestedOfferModel>(SuggestedOfferAdapterDelegate(onClickListener, onFavoriteListener)))

        /**
         * Setting the item is the whole bind: a null item, or a model whose list is null, submits
         * an empty list and clears the carousel.
         */
        var item: ShoppingListItemModel.OfferSuggestionsItemModel? = null
            set(value) {
                field = value
                adapter.submitList(value?.list.orEmpty())
            }

        init {
            list.adapter = adapter
            // Registered once per holder in init, so rebinding never adds a second listener.
            list.addImpressionTracking(listener = object : ImpressionTrackingListener {
                override fun onItemsVisible(viewHolders: List<ViewHolderWithVisibility>) {
                    // Pairs each visible offer with its position in the inner adapter and drops
                    // holders with no offer bound; offers A and B showing at positions 0 and 1
                    // give {A=0, B=1}, and if two holders show equal offers, toMap keeps the later
                    // pair.
                    val visibleOffers = viewHolders.mapNotNull { visible ->
                        (visible.viewHolder as? SuggestedOfferViewHolder)?.binding?.item?.let { it to visible.viewHolder.adapterPosition }
                    }.toMap()
                    // Nothing is reported when no offer cell is visible.
                    if (visibleOffers.isNotEmpty()) onOffersVisible(visibleOffers)
                }
            })
        }
    }

    private class SuggestedOfferAdapterDelegate(
        private val onClickListener: OnItemClickListener<SuggestedOfferModel>,
        private val onFavoriteListener: OnFavoriteListener<SuggestedOfferModel>
    ) : AdapterDelegate<SuggestedOfferModel> {

        /**
         * Accepts every model, because this delegate is the only one in the inner list.
         */
        override fun isForModel(adapterModel: SuggestedOfferModel): Boolean = true

        override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): SuggestedOfferModel? =
            (viewHolder as? SuggestedOfferViewHolder)?.binding?.item

        /**
         * The listeners are attached once, when the cell is created, and read binding.item only
         * when tapped, so a recycled cell reports the offer it shows now.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ListItemSlOfferSuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = SuggestedOfferViewHolder(binding)
            binding.root.setOnClickListener { binding.item?.let { onClickListener.onItemClick(it) } }
            // Clicks, not check changes, so a rebind never toggles the offer.
            binding.slSuggestedOfferFavorite.setOnClickListener { binding.item?.let { onFavoriteListener.onFavoriteClick(it) } }
            return holder
        }

        /**
         * executePendingBindings applies the new offer right away instead of on the next frame.
         */
        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: SuggestedOfferModel, payloads: List<Any>) {
            (viewHolder as SuggestedOfferViewHolder).binding.item = model
            viewHolder.binding.executePendingBindings()
        }
    }

    private class SuggestedOfferViewHolder(val binding: ListItemSlOfferSuggestionItemBinding) :
        RecyclerView.ViewHolder(binding.root), SupportsImpressionTracking {

        /**
         * Lets impression tracking identify each cell as an offer with the id of the offer bound
         * to it.
         */
        override fun getContentType(): String = "offer"

        override fun getContentId(): String = binding.item?.id ?: ""
    }
}
