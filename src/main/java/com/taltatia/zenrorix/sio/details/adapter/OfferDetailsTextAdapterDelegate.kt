/*
 * Renders the TextItemModel entries of the offer details list. createViewHolder inflates
 * ListItemOfferTextBinding, and bindViewHolder casts the model and stores it in the holder. The
 * holder's item setter forwards every new value to the binding, and getModelForViewHolder reads
 * the value back from that same field.
 */
package com.taltatia.zenrorix.sio.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

import de.zenrorix.android.databinding.ListItemOfferTextBinding

class OfferDetailsTextAdapterDelegate : AdapterDelegate<OfferDetailsListItemModel> {

    override fun isForModel(model: OfferDetailsListItemModel) =
            model is OfferDetailsListItemModel.TextItemModel

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): OfferDetailsListItemModel? = (viewHolder as ViewHolder).item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOfferTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so each bind replaces the whole binding item, and a model of any other
     * subtype throws on the cast.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: OfferDetailsListItemModel, payloads: List<Any>) {
        (viewHolder as ViewHolder).item = model as OfferDetailsListItemModel.TextItemModel
    }

    class ViewHolder(private val binding: ListItemOfferTextBinding) : RecyclerView.ViewHolder(binding.root) {

        var item: OfferDetailsListItemModel.TextItemModel? = null
            set(value) {
                field = value
                binding.item = field
            }
    }
}
