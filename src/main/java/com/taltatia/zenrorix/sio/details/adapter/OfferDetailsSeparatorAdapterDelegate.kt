/*
 * Shows the separator rows of the offer details list using a plain inflated layout with no data
 * binding. Its holder keeps no model, so getModelForViewHolder always returns null. bindViewHolder
 * only adjusts the row's vertical margins from the model's hasExtraMargin flag.
 */
package com.taltatia.zenrorix.sio.details.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

class OfferDetailsSeparatorAdapterDelegate : AdapterDelegate<OfferDetailsListItemModel> {

    override fun isForModel(model: OfferDetailsListItemModel) =
            model is OfferDetailsListItemModel.SeparatorItemModel

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_offer_separator, parent, false)

        return ViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: OfferDetailsListItemModel,
                                payloads: List<Any>) {
        // This is a smart cast: a model that is not a separator throws here, and afterwards model
        // can be used as a SeparatorItemModel.
        model as OfferDetailsListItemModel.SeparatorItemModel

        val view = viewHolder.itemView

        // Vertical margin in dp, converted to pixels below
        val marginSize = if (model.hasExtraMargin) 13f else 0f

        // The conversion uses the screen density: 13dp at density 2.0 gives 26px, and 19.5px at
        // density 1.5 is truncated to 19 by toInt below.
        val marginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginSize,
                view.context.resources.displayMetrics)

        // Both margins are written on every bind, including 0, so a recycled view never keeps a
        // previous row's extra spacing; reassigning layoutParams requests a new layout.
        view.layoutParams = (view.layoutParams as? RecyclerView.LayoutParams)?.apply {
            topMargin = marginPx.toInt()
            bottomMargin = marginPx.toInt()
        }
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): OfferDetailsListItemModel? = null

    class ViewHolder(root: View) : RecyclerView.ViewHolder(root)
}
