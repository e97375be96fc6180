package com.taltatia.zenrorix.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Picks the delegate for each model: the view type is the index of the first delegate whose
 * isForModel accepts it, so the order of the delegates decides between overlapping ones.
 */
open class AdapterDelegateManager<T : AdapterModel>(vararg delegates: AdapterDelegate<T>) {

    private val delegates: List<AdapterDelegate<T>> = delegates.toList()

    open fun getItemViewType(model: T): Int {
        val index = delegates.indexOfFirst { it.isForModel(model) }
        if (index < 0) {
            throw DelegateNotFoundException("No delegate for model $model")
        }
        return index
    }

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? =
        getDelegateForViewType(viewType)?.createViewHolder(parent)

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, model: T, position: Int, payloads: List<Any> = emptyList()) {
        val delegate = getDelegateForViewType(holder.itemViewType)
            ?: throw DelegateNotFoundException("No delegate for view type ${holder.itemViewType} at $position")
        delegate.bindViewHolder(holder, model, payloads)
    }

    open fun getDelegateForViewType(viewType: Int): AdapterDelegate<T>? = delegates.getOrNull(viewType)

    /**
     * Same row when the ids match; same content when the models are equal.
     */
    fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.id == newItem.id

    fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
