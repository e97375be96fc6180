/*
 * Drives a RecyclerView from a list of AdapterModel items. View types, holder creation and binding
 * all go through the AdapterDelegateManager, and ListAdapter's DiffUtil uses the manager's id and
 * equality rules. When the view uses a GridLayoutManager, a span lookup sizes each item from its
 * columnSpan.
 */
package com.taltatia.zenrorix.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose rows are created and bound by the delegate manager; the manager's rules also
 * decide the diff. In a grid, each item takes its columnSpan columns, and SPAN_ALL_WIDTH the whole
 * row.
 */
class DelegateRecyclerViewAdapter<T : AdapterModel>(
    private val delegateManager: AdapterDelegateManager<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<T>() {
        /**
         * Matching ids mean the same row, so DiffUtil can move or update it instead of removing
         * and inserting it.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            delegateManager.areItemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
            delegateManager.areContentsTheSame(oldItem, newItem)
    }
) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.let {
            // The column count is read once, at attach time. Layout managers that are not a
            // GridLayoutManager get no lookup.
            it.spanSizeLookup = SpanSizeLookup(it.spanCount)
        }
    }

    // Throws when no delegate exists for the view type, because a holder must be returned.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateManager.onCreateViewHolder(parent, viewType)
            ?: throw DelegateNotFoundException("No delegate for view type $viewType")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.onBindViewHolder(holder, getItem(position), position)
    }

    // Partial-update payloads reach the delegate; the two-argument overload passes none, which
    // becomes an empty list.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegateManager.onBindViewHolder(holder, getItem(position), position, payloads)
    }

    // The view type is an index into the manager's delegates; for example, a model first accepted
    // by the third delegate gets type 2.
    override fun getItemViewType(position: Int): Int = delegateManager.getItemViewType(getItem(position))

    // Returns null when the holder's view type has no delegate.
    fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): T? =
        delegateManager.getDelegateForViewType(viewHolder.itemViewType)?.getModelForViewHolder(viewHolder)

    inner class SpanSizeLookup(private val columnCount: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val span = getItem(position).columnSpan
            // In a 3-column grid, a span of 0 gives 3 columns and a span of 2 gives 2.
            return if (span == AdapterModel.SPAN_ALL_WIDTH) columnCount else span
        }
    }
}
