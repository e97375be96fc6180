/*
 * Handles the ProductItemModel rows of the offer details list, and isForModel selects them by a
 * type check. The view comes from ListItemOfferProductBinding. Each bind assigns the model to the
 * holder's item, whose setter passes it into the binding variable so the layout's expressions pick
 * it up.
 */
package com.taltatia.zenrorix.sio.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

import de.zenrorix.android.databinding.ListItemOfferProductBinding

class OfferDetailsProductAdapterDelegate : AdapterDelegate<OfferDetailsListItemModel> {

    override fun isForModel(model: OfferDetailsListItemModel) =
            model is OfferDetailsListItemModel.ProductItemModel

    /**
     * Returns null until the holder has been bound once, and a holder created by another delegate
     * throws on the cast.
     */
    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): OfferDetailsListItemModel? = (viewHolder as ViewHolder).item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOfferProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: OfferDetailsListItemModel, payloads: List<Any>) {
        (viewHolder as ViewHolder).item = model as OfferDetailsListItemModel.ProductItemModel
    }

    class ViewHolder(private val binding: ListItemOfferProductBinding) : RecyclerView.ViewHolder(binding.root) {

        var item: OfferDetailsListItemModel.ProductItemModel? = null
            set(value) {
                field = value
                binding.item = field
            }
    }
}
