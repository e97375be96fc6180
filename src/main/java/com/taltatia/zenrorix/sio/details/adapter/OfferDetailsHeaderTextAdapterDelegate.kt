/*
 * Binds the header text row of the offer details list: isForModel selects HeaderTextItemModel,
 * createViewHolder inflates its layout without attaching it to the parent, and bindViewHolder
 * casts the model and sets it on the holder. The holder's item setter stores the model and passes
 * it to the data binding. getModelForViewHolder returns that stored value, or null before the
 * first bind.
 */
package com.taltatia.zenrorix.sio.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

import de.zenrorix.android.databinding.ListItemOfferHeaderTextBinding

class OfferDetailsHeaderTextAdapterDelegate
    : AdapterDelegate<OfferDetailsListItemModel> {

    override fun isForModel(model: OfferDetailsListItemModel) =
        model is OfferDetailsListItemModel.HeaderTextItemModel

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): OfferDetailsListItemModel? =
        (viewHolder as ViewHolder).item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOfferHeaderTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    // Payloads are ignored, so a partial update rebinds the whole model.
    override fun bindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        model: OfferDetailsListItemModel,
        payloads: List<Any>,
    ) {
        (viewHolder as ViewHolder).item = model as OfferDetailsListItemModel.HeaderTextItemModel
    }

    class ViewHolder(
        private val binding: ListItemOfferHeaderTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        var item: OfferDetailsListItemModel.HeaderTextItemModel? = null
            set(value) {
                field = value
                binding.item = value
            }
    }
}
