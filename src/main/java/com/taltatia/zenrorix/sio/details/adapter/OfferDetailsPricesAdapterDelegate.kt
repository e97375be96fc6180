/*
 * Shows the prices row of the offer details list. Instances claim only PricesItemModel and inflate
 * ListItemOfferPricesBinding with attachToParent false, so the RecyclerView can attach the view
 * itself; the holder keeps the current model in its item field.
 */
package com.taltatia.zenrorix.sio.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

import de.zenrorix.android.databinding.ListItemOfferPricesBinding

class OfferDetailsPricesAdapterDelegate : AdapterDelegate<OfferDetailsListItemModel> {

    override fun isForModel(model: OfferDetailsListItemModel) =
            model is OfferDetailsListItemModel.PricesItemModel

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): OfferDetailsListItemModel? = (viewHolder as ViewHolder).item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOfferPricesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so even a partial change rebinds the whole item through the binding.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: OfferDetailsListItemModel,
                                payloads: List<Any>) {
        (viewHolder as ViewHolder).item = model as OfferDetailsListItemModel.PricesItemModel
    }

    class ViewHolder(private val binding: ListItemOfferPricesBinding) : RecyclerView.ViewHolder(binding.root) {

        var item: OfferDetailsListItemModel.PricesItemModel? = null
            set(value) {
                // The model is stored before binding.item is set, so getModelForViewHolder and the
                // layout see the same value.
                field = value
                binding.item = field
            }
    }
}
