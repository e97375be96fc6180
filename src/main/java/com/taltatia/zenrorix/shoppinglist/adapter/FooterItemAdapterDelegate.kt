/*
 * Renders the footer entry of the shopping list through a data-binding layout. The bound model
 * lives only in the binding, so getModelForViewHolder reads it back from there. It returns null
 * for holders of other types and before the first bind.
 */
package com.taltatia.zenrorix.shoppinglist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

import de.zenrorix.android.databinding.ListItemSlFooterItemBinding

class FooterItemAdapterDelegate : AdapterDelegate<ShoppingListItemModel> {

    override fun isForModel(adapterModel: ShoppingListItemModel): Boolean {
        return adapterModel is ShoppingListItemModel.ListFooterItemModel
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): ShoppingListItemModel? {
        return (viewHolder as? ViewHolder)?.binding?.item
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemSlFooterItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: ShoppingListItemModel, payloads: List<Any>) {
        // Rejects holders this delegate did not create. The cast below assumes isForModel was
        // checked first and throws a ClassCastException for any other model type.
        require(viewHolder is ViewHolder)

        viewHolder.binding.run {
            item = model as ShoppingListItemModel.ListFooterItemModel
        }
    }

    /**
     * Holds only the binding, with no state or click handling of its own.
     */
    class ViewHolder(val binding: ListItemSlFooterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
