/*
 * Shows the save and share buttons row of the offer details list and forwards taps to the two
 * listeners passed in. The delegate only creates and binds holders. Each ViewHolder keeps its
 * current ButtonsItemModel in item, whose setter also pushes it into the data binding. The click
 * handlers read item at tap time, so a tap before the first bind does nothing.
 */
package com.taltatia.zenrorix.sio.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.sio.details.OfferDetailsBindingAdapters
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener

import de.zenrorix.android.databinding.ListItemOfferButtonsBinding

class OfferDetailsButtonsAdapterDelegate(
    private val onSaveClickListener: OnItemClickListener<OfferDetailsListItemModel.ButtonsItemModel>,
    private val onShareClickListener: OnItemClickListener<OfferDetailsListItemModel.ButtonsItemModel>,
) : AdapterDelegate<OfferDetailsListItemModel> {

    override fun isForModel(model: OfferDetailsListItemModel) =
        model is OfferDetailsListItemModel.ButtonsItemModel

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): OfferDetailsListItemModel? =
        (viewHolder as ViewHolder).item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOfferButtonsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, onSaveClickListener, onShareClickListener)
    }

    /**
     * Casts the model, so it must only be called for models that isForModel accepted; any other
     * subtype throws ClassCastException.
     */
    override fun bindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        model: OfferDetailsListItemModel,
        payloads: List<Any>
    ) {
        (viewHolder as ViewHolder).item = model as OfferDetailsListItemModel.ButtonsItemModel
    }

    class ViewHolder(
        private val binding: ListItemOfferButtonsBinding,
        private val onSaveClickListener: OnItemClickListener<OfferDetailsListItemModel.ButtonsItemModel>,
        private val onShareClickListener: OnItemClickListener<OfferDetailsListItemModel.ButtonsItemModel>,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners are registered once per holder and read item when tapped, so a recycled
         * holder reports whichever model it was last bound to.
         */
        init {
            binding.offerDetailsAddToShoppingList.setOnClickListener {
                item?.let {
                    onSaveClickListener.onItemClick(it)
                    // Redraws the save button with the opposite of the bound flag without waiting
                    // for a rebind; for example, with isAddedToShoppingList false, the button is
                    // drawn as saved.
                    OfferDetailsBindingAdapters.bindOfferSavedState(
                        binding.offerDetailsAddToShoppingList,
                        !it.isAddedToShoppingList
                    )
                }
            }

            binding.offerDetailsShare.setOnClickListener {
                item?.also {
                    onShareClickListener.onItemClick(it)
                }
            }
        }

        var item: OfferDetailsListItemModel.ButtonsItemModel? = null
            set(value) {
                field = value
                binding.item = value
            }
    }
}
