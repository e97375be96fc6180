/*
 * Supplies view holders for offer placeholder rows. Each one only inflates the placeholder layout
 * without attaching it to the parent, and no bind step follows, so one shared object serves every
 * row.
 */
package com.taltatia.zenrorix.offers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.zenrorix.ui.adapter.DefaultAdapterDelegate
import de.zenrorix.android.databinding.ListItemOfferPlaceholderBinding

object OfferPlaceHolderAdapterDelegate : DefaultAdapterDelegate {

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ListItemOfferPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * No reference to the binding is kept, because nothing is bound into it after inflation.
     */
    class ViewHolder(binding: ListItemOfferPlaceholderBinding) : RecyclerView.ViewHolder(binding.root)
}
