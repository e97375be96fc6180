/*
 * Renders the filters entry of the shopping list as a nested RecyclerView whose rows are drawn by
 * FilterItemAdapterDelegate. The outer adapter picks this delegate through isForModel.
 * createViewHolder builds a holder that wires up its own inner DelegateRecyclerViewAdapter.
 * bindViewHolder hands the model to the holder's item setter, which submits the filters and
 * restores the scroll position. The inner list's layout-manager state lives in one companion field
 * shared by every holder; it is written whenever scrolling settles and read on each bind, so the
 * position survives rebinding and recycling.
 */
package com.taltatia.zenrorix.shoppinglist.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.taltatia.zenrorix.shoppinglist.domain.model.FilterModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter

import de.zenrorix.android.databinding.ListItemSlFiltersBinding

class FiltersListAdapterDelegate(
    private val onFilterClickListener: OnFilterClickListener
) : AdapterDelegate<ShoppingListItemModel> {

    companion object {
        // Will exist as long as the main app process will exist.
        private var lastSavedState: Parcelable? = null
    }

    override fun isForModel(adapterModel: ShoppingListItemModel): Boolean {
        return adapterModel is ShoppingListItemModel.FiltersItemModel
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): ShoppingListItemModel? {
        return (viewHolder as? ViewHolder)?.item
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemSlFiltersBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, onFilterClickListener)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: ShoppingListItemModel, payloads: List<Any>) {
        // Fails fast with IllegalArgumentException for a holder this delegate did not create. The
        // cast on the next line throws if the model is not a FiltersItemModel, so only models
        // accepted by isForModel may be passed.
        require(viewHolder is ViewHolder)
        viewHolder.item = model as ShoppingListItemModel.FiltersItemModel
    }

    class ViewHolder(
        private val binding: ListItemSlFiltersBinding,
        onFilterClickListener: OnFilterClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        var item: ShoppingListItemModel.FiltersItemModel? = null
            set(value) {
                field = value
                // A null item submits an empty list, so the previous filters do not stay visible.
                adapter.submitList(value?.filters ?: emptyList())
                // The saved state is applied after the new list is submitted. The elvis return
                // exits the setter only when the layout manager is null, and by then the field is
                // already assigned.
                lastSavedState?.let { binding.slFiltersList.layoutManager?.onRestoreInstanceState(it) ?: return }
            }

        /**
         * Built once per holder, so a recycled holder keeps the same inner adapter and only its
         * list content changes.
         */
        private val adapter: DelegateRecyclerViewAdapter<FilterModel> = DelegateRecyclerViewAdapter(
            AdapterDelegateManager(
                FilterItemAdapterDelegate(
                    onFilterClickListener,
                )
            )
        )

        init {
            binding.run {
                // The type check skips this for any other animator, including null. Turning change
                // animations off keeps a filter row from cross-fading when only its content
                // changes.
                if (slFiltersList.itemAnimator is SimpleItemAnimator) {
                    (slFiltersList.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
                }

                slFiltersList.adapter = adapter
                slFiltersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Saved only when scrolling is idle, so the stored state holds a
                            // settled position rather than every intermediate frame.
                            lastSavedState = slFiltersList.layoutManager?.onSaveInstanceState()
                        }
                    }
                })
            }
        }
    }
}
