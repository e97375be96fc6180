/*
 * Renders each image of an offer gallery as one row of a RecyclerView, keeping the bound
 * ImageListItemModel on the data binding itself so the delegate can read it back from a holder.
 * createViewHolder inflates the row, and bindViewHolder assigns the model to the binding.
 */
package com.taltatia.zenrorix.sio.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.sio.details.domain.model.ImageListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

import de.zenrorix.android.databinding.ListItemGalleryImageBinding

class GalleryImageAdapterDelegate
    : AdapterDelegate<ImageListItemModel> {

    // Accepts every model, since the nested image adapter is built with this delegate alone.
    override fun isForModel(model: ImageListItemModel) = true

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder) =
        (viewHolder as ViewHolder).binding.image

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemGalleryImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        model: ImageListItemModel,
        payloads: List<Any>,
    ) {
        (viewHolder as ViewHolder).binding.image = model
    }

    class ViewHolder(
        val binding: ListItemGalleryImageBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
