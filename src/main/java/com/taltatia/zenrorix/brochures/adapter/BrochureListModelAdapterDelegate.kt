/*
 * Supplies brochure rows to a RecyclerView through the AdapterDelegate contract. createViewHolder
 * inflates the row binding and gives a ViewHolder the three listeners plus a transition-name
 * prefix built from this delegate's UUID. bindViewHolder then sets the holder's item, whose setter
 * pushes the brochure into the binding and names the image for shared-element transitions. Clicks
 * on the row, the favourite button and the location button are forwarded with the current item,
 * and the holder reports that item's id for impression tracking.
 */
package com.taltatia.zenrorix.brochures.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.zenrorix.brochures.domain.model.BrochureListModel
import com.taltatia.zenrorix.shoppinglist.adapter.OnFavoriteListener
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnImageClickListener
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener

import de.zenrorix.android.databinding.ListItemBrochureBinding

import java.util.UUID

class BrochureListModelAdapterDelegate<T : BrochureListModel>(private val onImageClickListener: OnImageClickListener<T>,
                                                              private val onLocationClickListener: OnItemClickListener<T>,
                                                              private val onFavoriteListener: OnFavoriteListener<T>) : AdapterDelegate<T> {
    /**
     * Created once per delegate, so all its holders share one prefix that differs from that of
     * other delegate instances.
     */
    private val uuid = UUID.randomUUID()

    override fun createViewHolder(parent: ViewGroup): ViewHolder<T> {
        val binding = ListItemBrochureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return ViewHolder(binding, onImageClickListener, onLocationClickListener, onFavoriteListener, "grid_$uuid")
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: T, payloads: List<Any>) {
        // Holders of another class are skipped, and payloads are ignored, so each bind fully
        // replaces the item.
        val typedViewHolder = viewHolder as? ViewHolder<T>
        typedViewHolder?.run { item = model }
    }

    /**
     * Accepts every model, so this delegate handles all items of type T.
     */
    override fun isForModel(adapterModel: T): Boolean {
        return true
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): T? {
        val typedViewHolder = viewHolder as? ViewHolder<T>
        return typedViewHolder?.run { item }
    }

    class ViewHolder<T : BrochureListModel>(val binding: ListItemBrochureBinding,
                                            private val onImageClickListener: OnImageClickListener<T>,
                                            private val onLocationClickListener: OnItemClickListener<T>,
                                            private val onFavoriteListener: OnFavoriteListener<T>,
                                            private val transitionNamePrefix: String) : RecyclerView.ViewHolder(binding.root), SupportsImpressionTracking {

        var item : T? = null
            set(value) {
                field = value
                value?.also {
                    binding.brochure = it
                    // Uses the position at bind time: prefix grid_<uuid> and position 3 give
                    // grid_<uuid>_3.
                    ViewCompat.setTransitionName(binding.gridBrochureItemImage, transitionNamePrefix + "_" + adapterPosition)
                }
            }

        /**
         * Listeners are set once and read item when clicked, so they follow rebinding and do
         * nothing before the first bind.
         */
        init {
            binding.root.setOnClickListener {
                item?.run { onImageClickListener.onImageClick(this, binding.gridBrochureItemImage) }
            }

            binding.gridBrochureItemFavouriteAddButton.setOnClickListener {
                item?.run { onFavoriteListener.onFavoriteClick(this) }
            }

            binding.gridBrochureItemLocationButton.setOnClickListener {
                item?.run {onLocationClickListener.onItemClick(this)}
            }
        }

        override fun getContentId(): String {
            return item?.id ?: ""
        }

        override fun getContentType(): String {
            return "brochure"
        }
    }
}
