/*
 * Creates and binds the grid cells for PageModel items in the page overview. Each view holder
 * keeps the model bound to it and pushes it into the data-binding layout. It forwards taps on the
 * cell to the given listener.
 */
package com.taltatia.zenrorix.sio.overview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.zenrorix.sio.overview.domain.model.PageModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import de.zenrorix.android.databinding.GridItemPageBinding

class PageModelAdapterDelegate(
    private val onItemClickListener: OnItemClickListener<PageModel>
) : AdapterDelegate<PageModel> {
    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): PageModel? {
        // The cast assumes the holder was made by createViewHolder here.
        return (viewHolder as ViewHolder).model
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(GridItemPageBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClickListener)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: PageModel, payloads: List<Any>) {
        (viewHolder as ViewHolder).model = model
    }

    override fun isForModel(adapterModel: PageModel): Boolean {
        // Every PageModel is handled by this delegate.
        return true
    }

    inner class ViewHolder(private val binding: GridItemPageBinding, val onItemClickListener: OnItemClickListener<PageModel>) :
        RecyclerView.ViewHolder(binding.root) {
        var model: PageModel? = null
            set(value) {
                field = value
                binding.page = value
            }

        init {
            // The listener is set once, but it reads model at tap time, so a recycled holder
            // reports its current page, and a tap before binding does nothing.
            binding.root.setOnClickListener { v -> model?.let { onItemClickListener.onItemClick(it) } }
        }
    }
}
