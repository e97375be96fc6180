package com.taltatia.zenrorix.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Delegate manager for paged lists: rows whose model is not loaded yet (null) get the placeholder
 * view type of defaultDelegate. View types of loaded models are remembered by model id until new
 * items arrive.
 */
class PagedAdapterDelegateManager<T : AdapterModel>(
    private val defaultDelegate: DefaultAdapterDelegate,
    vararg delegates: AdapterDelegate<T>
) : AdapterDelegateManager<T>(*delegates) {

    private val viewTypeById: MutableMap<String, Int> = mutableMapOf()

    fun getItemViewType(model: T?, position: Int): Int {
        if (model == null) {
            return PLACEHOLDER_VIEW_TYPE
        }
        return viewTypeById.getOrPut(model.id) { getItemViewType(model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? =
        if (viewType == PLACEHOLDER_VIEW_TYPE) {
            defaultDelegate.createViewHolder(parent)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    fun onNewItems() {
        viewTypeById.clear()
    }

    companion object {
        const val PLACEHOLDER_VIEW_TYPE = -1
    }
}
