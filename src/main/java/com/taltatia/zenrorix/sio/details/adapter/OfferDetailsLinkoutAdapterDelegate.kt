/*
 * Renders the link-out rows of the offer details list: isForModel claims only LinkoutItemModel,
 * createViewHolder inflates the data-binding layout, and bindViewHolder stores the model in the
 * holder, whose item setter pushes it into the binding. The holder sets up its click handler and
 * start icon once, when it is constructed. After that, binding only swaps the item, and a tap
 * reports whichever item is bound at that moment.
 */
package com.taltatia.zenrorix.sio.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener

import de.zenrorix.android.databinding.ListItemOfferLinkoutBinding

class OfferDetailsLinkoutAdapterDelegate(private val onClickListener: OnItemClickListener<OfferDetailsListItemModel.LinkoutItemModel>) :
        AdapterDelegate<OfferDetailsListItemModel> {

    override fun isForModel(model: OfferDetailsListItemModel) =
            model is OfferDetailsListItemModel.LinkoutItemModel

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): OfferDetailsListItemModel? = (viewHolder as ViewHolder).item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOfferLinkoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickListener)
    }

    /**
     * The cast assumes the adapter checked isForModel first; any other subtype throws
     * ClassCastException here.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: OfferDetailsListItemModel,
                                payloads: List<Any>) {
        (viewHolder as ViewHolder).item = model as OfferDetailsListItemModel.LinkoutItemModel
    }

    class ViewHolder(private val binding: ListItemOfferLinkoutBinding,
                     private val onClickListener: OnItemClickListener<OfferDetailsListItemModel.LinkoutItemModel>) :
            RecyclerView.ViewHolder(binding.root) {

        init {
            // Reads item at click time, so a recycled holder reports its current model, and a
            // holder that has never been bound sends nothing.
            binding.root.setOnClickListener {
                item?.let {
                    onClickListener.onItemClick(it)
                }
            }

            // This requires the layout root to be a TextView. The relative variant puts the
            // drawable at the start edge, which is the right side in right-to-left layouts.
            val linkoutIcon = AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_launch_red_14dp)
            (binding.root as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(linkoutIcon, null, null, null);
        }

        var item: OfferDetailsListItemModel.LinkoutItemModel? = null
            set(value) {
                field = value
                binding.item = field
            }
    }
}
