/*
 * Renders the header entry of the shopping list through data binding and forwards taps on its
 * right button to the action carried by the bound model. bindViewHolder stores the model in the
 * binding and getModelForViewHolder reads it back. The click listener looks the model up at tap
 * time instead of capturing it.
 */
package com.taltatia.zenrorix.shoppinglist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

import de.zenrorix.android.databinding.ListItemSlHeaderItemBinding

class HeaderItemAdapterDelegate : AdapterDelegate<ShoppingListItemModel> {

    override fun isForModel(adapterModel: ShoppingListItemModel): Boolean {
        return adapterModel is ShoppingListItemModel.ListHeaderItemModel
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): ShoppingListItemModel? {
        return (viewHolder as? ViewHolder)?.binding?.item
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemSlHeaderItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: ShoppingListItemModel, payloads: List<Any>) {
        require(viewHolder is ViewHolder)

        viewHolder.binding.run {
            item = model as ShoppingListItemModel.ListHeaderItemModel
        }
    }

    class ViewHolder(val binding: ListItemSlHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder and reads binding.item when tapped, so a recycled holder
            // runs the current model's action. Nothing happens if no item is bound or if
            // rightIconAction is null.
            binding.slRightButton.setOnClickListener { binding.item?.rightIconAction?.invoke() }
        }
    }
}
