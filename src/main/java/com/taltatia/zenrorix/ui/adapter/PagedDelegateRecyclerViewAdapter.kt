/*
 * Shows a paged list in a RecyclerView and hands all per-item work to a delegate manager: diffing,
 * choosing the view type, creating view holders and binding them. When the RecyclerView uses a
 * GridLayoutManager, each item's columnSpan sets how many grid columns it takes. submitList tells
 * the manager about the new items before the paging adapter starts diffing.
 */
package com.taltatia.zenrorix.ui.adapter

import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagedDelegateRecyclerViewAdapter<T : AdapterModel>(
    private val delegateManager: PagedAdapterDelegateManager<T>
) : PagedListAdapter<T, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<T>() {
        /**
         * The diff callback is built inside the superclass constructor call, so it can only use
         * the constructor parameter delegateManager, not members of this class.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return delegateManager.areItemsTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return delegateManager.areContentsTheSame(oldItem, newItem)
        }
    }
) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.layoutManager?.let {
            when (it) {
                is GridLayoutManager -> {
                    // Any span lookup already set on the grid is replaced; other layout managers
                    // are left untouched.
                    it.spanSizeLookup = getSpanSizeLookup(it.spanCount)
                }
            }
        }
    }

    // The !! throws a NullPointerException if the manager has no holder for this viewType.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = delegateManager.onCreateViewHolder(parent, viewType)!!

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet; binding is skipped for
        // those positions.
        val model = getItem(position)
        model?.let {
            delegateManager.onBindViewHolder(holder, model, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val model = getItem(position)
        model?.let {
            delegateManager.onBindViewHolder(holder, model, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The model may be null here, so the manager decides the view type from the nullable item
        // and its position.
        return delegateManager.getItemViewType(getItem(position), position)
    }

    // Finds the delegate registered for the holder's view type and asks it for the model; returns
    // null when no delegate matches.
    fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): T? = delegateManager.getDelegateForViewType(viewHolder.itemViewType)?.getModelForViewHolder(viewHolder)

    override fun submitList(list: PagedList<T>?) {
        // The manager is notified first, so its state is reset before the new list is diffed and
        // bound.
        delegateManager.onNewItems()
        super.submitList(list)
    }

    private fun getSpanSizeLookup(columnCount: Int): SpanSizeLookup {
        return SpanSizeLookup(columnCount)
    }

    inner class SpanSizeLookup(private val columnCount: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return try {
                val item = getItem(position)
                when {
                    // A columnSpan of 0 means full width: with spanCount 3 the item takes 3
                    // columns, while columnSpan 2 takes 2 and a placeholder takes 1.
                    item?.columnSpan == 0 -> columnCount
                    item != null -> item.columnSpan
                    else -> 1
                }
            } catch (e: IndexOutOfBoundsException) {
                // getItem throws for a position outside the current list, which falls back to a
                // single column.
                1
            }
        }
    }
}
