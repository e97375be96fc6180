/*
 * Shows search section headers with a star button, a progress indicator, or neither. The holder's
 * item setter pushes the header into the binding and chooses the state. A header whose text equals
 * the more-section string hides both views; any other header shows a clickable star. A star click
 * switches to progress before calling the listener, and the progress stays until the holder gets a
 * new item.
 */
package com.taltatia.zenrorix.searchv2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel.HeaderModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener

import de.zenrorix.android.databinding.ListItemSearchHeaderBinding

class HeaderAdapterDelegate(private val onItemClickListener: OnItemClickListener<HeaderModel>) : AdapterDelegate<SearchResultModel> {

    override fun isForModel(adapterModel: SearchResultModel): Boolean = adapterModel is HeaderModel

    /**
     * Casts directly, so a holder from another delegate throws instead of returning null.
     */
    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): SearchResultModel? = (viewHolder as ViewHolder).item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemSearchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onItemClickListener)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: SearchResultModel, payloads: List<Any>) {
        (viewHolder as ViewHolder).item = model as HeaderModel
    }

    class ViewHolder constructor(
            private val binding: ListItemSearchHeaderBinding,
            private val onItemClickListener: OnItemClickListener<HeaderModel>) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder and reads item at click time, so a recycled
            // holder reports the header it currently shows.
            binding.searchResultHeaderFavoriteStarButton.setOnClickListener {
                // Progress is shown and the star disabled even when item is null, and this lasts
                // until the next non-null item is set.
                showProgress()
                item?.let {
                    onItemClickListener.onItemClick(it)
                }
            }
        }

        var item: HeaderModel? = null
            set(header) {
                // A null header only clears the field; the views keep showing the previous header.
                if(header != null) {
                    binding.header = header
                    if(header.text.contentEquals(binding.root.context.getString(R.string.search_header_more_section))) {
                        hideFavorite()
                    } else {
                        // Each rebind with an ordinary header also ends any progress state left
                        // over from an earlier click on this holder.
                        hideProgress()
                    }
                }
                field = header
            }

        fun showProgress() {
            // INVISIBLE keeps the star's layout space while the progress indicator replaces it.
            binding.searchResultHeaderFavoriteStarButton.visibility = View.INVISIBLE
            binding.searchResultHeaderFavoriteStarButton.isClickable = false
            binding.searchResultHeaderFavoriteProgress.visibility = View.VISIBLE
        }

        fun hideProgress() {
            binding.searchResultHeaderFavoriteStarButton.visibility = View.VISIBLE
            binding.searchResultHeaderFavoriteStarButton.isClickable = true
            binding.searchResultHeaderFavoriteProgress.visibility = View.GONE
        }

        fun hideFavorite() {
            // GONE for both views removes their space entirely, unlike the progress state.
            binding.searchResultHeaderFavoriteStarButton.visibility = View.GONE
            binding.searchResultHeaderFavoriteStarButton.isClickable = false
            binding.searchResultHeaderFavoriteProgress.visibility = View.GONE
        }
    }
}
