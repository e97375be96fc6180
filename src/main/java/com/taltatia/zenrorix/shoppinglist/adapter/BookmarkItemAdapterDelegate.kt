/*
 * Renders bookmark entries of the shopping list in a RecyclerView and forwards row clicks,
 * checkbox toggles and notification taps to three listeners. The delegate claims only bookmark
 * models. createViewHolder hands the listeners to a new ViewHolder. bindViewHolder assigns the
 * model to the holder's item property. That setter pushes the model into the data binding while
 * checked-change callbacks are muted, so restoring the checkbox state is not reported as a user
 * toggle.
 */
package com.taltatia.zenrorix.shoppinglist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener

import de.zenrorix.android.databinding.ListItemSlBookmarkItemBinding

class BookmarkItemAdapterDelegate(
        private val onClickListener: OnItemClickListener<ShoppingListItemModel>,
        private val onNotificationClickListener: OnNotificationClickListener<ShoppingListItemModel>,
        private val onCheckedListener: OnCheckedListener<ShoppingListItemModel>
) : AdapterDelegate<ShoppingListItemModel> {

    /**
     * Returns false for every other ShoppingListItemModel subtype.
     */
    override fun isForModel(adapterModel: ShoppingListItemModel): Boolean {
        return adapterModel is ShoppingListItemModel.BookmarkItemModel
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): ShoppingListItemModel? {
        return (viewHolder as? ViewHolder)?.item
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ListItemSlBookmarkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickListener, onNotificationClickListener, onCheckedListener)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: ShoppingListItemModel, payloads: List<Any>) {
        require(viewHolder is ViewHolder)
        // The cast throws if a non-bookmark model arrives, so it depends on isForModel having
        // picked this delegate for the model.
        viewHolder.item = model as ShoppingListItemModel.BookmarkItemModel
    }

    class ViewHolder(
            private val binding: ListItemSlBookmarkItemBinding,
            private val onClickListener: OnItemClickListener<ShoppingListItemModel>,
            private val onNotificationClickListener: OnNotificationClickListener<ShoppingListItemModel>,
            private val onCheckedListener: OnCheckedListener<ShoppingListItemModel>
    ) : RecyclerView.ViewHolder(binding.root), SupportsImpressionTracking {

        var item: ShoppingListItemModel.BookmarkItemModel? = null
            set(value) {
                field = value
                // The flag stays true until the bound values are applied, so the checkbox listener
                // returns early while the binding sets the checked state.
                ignoreCheckedChanges = true

                if (value != null) {
                    binding.item = value
                    // Running the bindings now, instead of on a later frame, makes the checkbox
                    // update happen while the flag is still set.
                    binding.executePendingBindings()
                }

                ignoreCheckedChanges = false
            }

        private val contentType = "brochure"
        // Suppresses checked callbacks while the item is being bound
        private var ignoreCheckedChanges = true

        init {
            binding.root.setOnClickListener {
                item?.let {
                    onClickListener.onItemClick(it)
                }
            }

            binding.slItemChecked.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
                if (ignoreCheckedChanges) {
                    return@setOnCheckedChangeListener
                }

                item?.let {
                    onCheckedListener.onItemChecked(it, isChecked)
                }
            }

            binding.slItemNotification.setOnClickListener {
                item?.let {
                    onNotificationClickListener.onNotificationClick(it)
                }
            }
        }

        override fun getContentId(): String {
            // Impression tracking receives an empty id while no item is bound.
            return item?.id ?: ""
        }

        override fun getContentType(): String {
            return contentType
        }
    }
}
