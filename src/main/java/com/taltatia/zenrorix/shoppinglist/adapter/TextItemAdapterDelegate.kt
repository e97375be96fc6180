/*
 * Binds a typed-in shopping list item into a row whose tap and check box are reported to two
 * listeners. The outer adapter calls bindViewHolder, which sets ViewHolder.item; the setter pushes
 * the model into data binding while a flag mutes the check box listener, so only changes the user
 * makes reach onCheckedListener. Both listeners are set once per holder in init and read item when
 * they fire, so a recycled row reports the item it shows now.
 */
package com.taltatia.zenrorix.shoppinglist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener

import de.zenrorix.android.databinding.ListItemSlTextItemBinding

/**
 * Delegate rendering an item the user typed in (a text item of the shopping list), with the number
 * of offers found for it
 */
class TextItemAdapterDelegate(
    private val onClickListener: OnItemClickListener<ShoppingListItemModel>,
    private val onCheckedListener: OnCheckedListener<ShoppingListItemModel>
) : AdapterDelegate<ShoppingListItemModel> {

    override fun isForModel(adapterModel: ShoppingListItemModel): Boolean {
        return adapterModel is ShoppingListItemModel.TextItemModel
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): ShoppingListItemModel? {
        return (viewHolder as? ViewHolder)?.item
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemSlTextItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, onClickListener, onCheckedListener)
    }

    /**
     * require throws IllegalArgumentException for a holder of another delegate and the cast throws
     * ClassCastException for another model type; payloads are ignored.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: ShoppingListItemModel, payloads: List<Any>) {
        require(viewHolder is ViewHolder)
        viewHolder.item = model as ShoppingListItemModel.TextItemModel
    }

    class ViewHolder(
        private val binding: ListItemSlTextItemBinding,
        private val onClickListener: OnItemClickListener<ShoppingListItemModel>,
        private val onCheckedListener: OnCheckedListener<ShoppingListItemModel>
    ) : RecyclerView.ViewHolder(binding.root) {

        // Starts true so checkbox changes made while binding are never reported.
        private var ignoreCheckedChanges: Boolean = true

        /**
         * executePendingBindings sets the check box at once, so any change it causes arrives while
         * the flag is raised; a null value keeps the old content on screen.
         */
        var item: ShoppingListItemModel.TextItemModel? = null
            set(value) {
                field = value
                ignoreCheckedChanges = true
                value?.let {
                    binding.item = it
                    binding.executePendingBindings()
                }
                ignoreCheckedChanges = false
            }

        init {
            binding.root.setOnClickListener {
                item?.let { onClickListener.onItemClick(it) }
            }
            binding.slItemChecked.setOnCheckedChangeListener { _, isChecked ->
                if (ignoreCheckedChanges) return@setOnCheckedChangeListener
                // Passes the box's new state along with the item the row shows.
                item?.let { onCheckedListener.onItemChecked(it, isChecked) }
            }
        }
    }
}
