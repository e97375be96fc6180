/*
 * Binds the deal section of the offer details list: isForModel picks DealItemModel,
 * createViewHolder inflates the deal layout, and bindViewHolder hands the model to the holder. The
 * holder's item setter stores the model and forwards it to the data binding, and
 * getModelForViewHolder reads it back, returning null for a holder that has never been bound.
 */
package com.taltatia.zenrorix.sio.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

import de.zenrorix.android.databinding.ListItemOfferDealBinding

class OfferDetailsDealAdapterDelegate
    : AdapterDelegate<OfferDetailsListItemModel> {

    override fun isForModel(model: OfferDetailsListItemModel) =
        model is OfferDetailsListItemModel.DealItemModel

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): OfferDetailsListItemModel? =
        (viewHolder as ViewHolder).item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOfferDealBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    // The cast assumes that only models accepted by isForModel are routed here.
    override fun bindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        model: OfferDetailsListItemModel,
        payloads: List<Any>,
    ) {
        (viewHolder as ViewHolder).item = model as OfferDetailsListItemModel.DealItemModel
    }

    class ViewHolder(
        private val binding: ListItemOfferDealBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept alongside the binding so the delegate can return it without reading anything from
         * the layout.
         */
        var item: OfferDetailsListItemModel.DealItemModel? = null
            set(value) {
                field = value
                binding.item = value
            }
    }
}
