/*
 * Displays the MediumTextItemModel entries of the offer details list through a data-binding
 * layout. The adapter picks this delegate when isForModel matches, and createViewHolder inflates
 * the binding without attaching it to the parent. bindViewHolder hands the model to the holder,
 * whose item setter forwards it to the binding; getModelForViewHolder reads the same field back,
 * and returns null for a holder that was never bound.
 */
package com.taltatia.zenrorix.sio.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

import de.zenrorix.android.databinding.ListItemOfferMediumTextBinding

class OfferDetailsMediumTextAdapterDelegate : AdapterDelegate<OfferDetailsListItemModel> {

    override fun isForModel(model: OfferDetailsListItemModel) =
            model is OfferDetailsListItemModel.MediumTextItemModel

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): OfferDetailsListItemModel? = (viewHolder as ViewHolder).item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOfferMediumTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Any other subtype fails the cast, so this relies on the adapter matching with isForModel
     * first.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: OfferDetailsListItemModel, payloads: List<Any>) {
        (viewHolder as ViewHolder).item = model as OfferDetailsListItemModel.MediumTextItemModel
    }

    class ViewHolder(private val binding: ListItemOfferMediumTextBinding) : RecyclerView.ViewHolder(binding.root) {

        var item: OfferDetailsListItemModel.MediumTextItemModel? = null
            set(value) {
                field = value
                binding.item = field
            }
    }
}
