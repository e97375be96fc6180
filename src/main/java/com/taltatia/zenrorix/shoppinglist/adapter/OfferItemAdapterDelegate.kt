/*
 * Renders an offer row of the shopping list and routes its row tap, checkbox change and
 * notification tap to the three listeners given at construction. bindViewHolder assigns the
 * holder's item, whose setter pushes the model into the data binding at once. The listeners
 * registered in init read item when the event happens, so they report the model bound at that
 * moment. The holder also reports itself for impression tracking with content type offer, keyed by
 * the offer id.
 */
package com.taltatia.zenrorix.shoppinglist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener

import de.zenrorix.android.databinding.ListItemSlOfferItemBinding

/**
 * Delegate rendering the actual offer data (item of shopping list)
 */
class OfferItemAdapterDelegate(
    private val onClickListener: OnItemClickListener<ShoppingListItemModel>,
    private val onNotificationClickListener: OnNotificationClickListener<ShoppingListItemModel>,
    private val onCheckedListener: OnCheckedListener<ShoppingListItemModel>
) : AdapterDelegate<ShoppingListItemModel> {

    override fun isForModel(adapterModel: ShoppingListItemModel): Boolean {
        return adapterModel is ShoppingListItemModel.OfferItemModel
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): ShoppingListItemModel? {
        return (viewHolder as? ViewHolder)?.item
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemSlOfferItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, onClickListener, onNotificationClickListener, onCheckedListener)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: ShoppingListItemModel, payloads: List<Any>) {
        require(viewHolder is ViewHolder)
        viewHolder.item = model as ShoppingListItemModel.OfferItemModel
    }

    class ViewHolder(
        private val binding: ListItemSlOfferItemBinding,
        private val onClickListener: OnItemClickListener<ShoppingListItemModel>,
        private val onNotificationClickListener: OnNotificationClickListener<ShoppingListItemModel>,
        private val onCheckedListener: OnCheckedListener<ShoppingListItemModel>,
    ) : RecyclerView.ViewHolder(binding.root), SupportsImpressionTracking {

        /**
         * Starts true so that checkbox changes made while binding are not reported as user
         * actions. The item setter raises it around each bind and lowers it afterwards.
         */
        private var ignoreCheckedChanges: Boolean = true

        override fun getContentType(): String = "offer"

        /**
         * Empty string while no item is bound.
         */
        override fun getContentId(): String = item?.offerId ?: ""

        var item: ShoppingListItemModel.OfferItemModel? = null
            set(value) {
                field = value
                // Binding can set the checkbox from the model and so fire the checked-change
                // listener, which drops the event while this flag is raised.
                // executePendingBindings applies the values immediately rather than on a later
                // frame, so that change happens while the flag is still true.
                ignoreCheckedChanges = true
                // A null value only clears the stored field. The binding keeps showing the
                // previous data.
                value?.let {
                    binding.item = field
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
                item?.let { onCheckedListener.onItemChecked(it, isChecked) }
            }
            binding.slItemNotification.setOnClickListener {
                item?.let { onNotificationClickListener.onNotificationClick(it) }
            }
        }
    }
}
