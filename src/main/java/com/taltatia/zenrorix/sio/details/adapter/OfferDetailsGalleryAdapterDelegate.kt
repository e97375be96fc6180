/*
 * Shows the offer's images as a horizontally swiped gallery inside one row of the offer details
 * list. Each ViewHolder owns a nested DelegateRecyclerViewAdapter with
 * GalleryImageAdapterDelegate, a PagerSnapHelper and a page indicator, and all of them are wired
 * to the inner RecyclerView once in init. Binding a GalleryItemModel submits its image URLs to the
 * nested adapter. A scroll listener calls onPageScrolledListener when a swipe ends on a new page.
 */
package com.taltatia.zenrorix.sio.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.sio.details.domain.model.ImageListItemModel
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter

import de.zenrorix.android.databinding.ListItemOfferGalleryBinding

class OfferDetailsGalleryAdapterDelegate(
    private val onPageScrolledListener: () -> Unit,
) : AdapterDelegate<OfferDetailsListItemModel> {

    override fun isForModel(adapterModel: OfferDetailsListItemModel) =
        adapterModel is OfferDetailsListItemModel.GalleryItemModel

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): OfferDetailsListItemModel? =
        (viewHolder as ViewHolder).item

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemOfferGalleryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding, onPageScrolledListener)
    }

    override fun bindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        model: OfferDetailsListItemModel,
        payloads: List<Any>,
    ) {
        (viewHolder as ViewHolder).item = model as OfferDetailsListItemModel.GalleryItemModel
    }

    class ViewHolder(
        private val binding: ListItemOfferGalleryBinding,
        onPageScrolledListener: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * There is one nested adapter per holder, so a recycled holder reuses it and only its list
         * is replaced on rebind.
         */
        private val adapter =
            DelegateRecyclerViewAdapter<ImageListItemModel>(
                AdapterDelegateManager(
                    GalleryImageAdapterDelegate()
                )
            )

        private val pageSnapHelper = PagerSnapHelper()

        init {
            binding.offerDetailsGallery.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@ViewHolder.adapter
                binding.offerDetailsGalleryPagerIndicator.setRecyclerView(this)
                // Snapping makes each swipe come to rest on a single image, and findSnapView later
                // reports that image.
                pageSnapHelper.attachToRecyclerView(this)
                // Notify once per page change, after the scroll has settled
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        // When no snapped view or layout position is available, the callback
                        // returns without notifying. Only the idle state counts, and lastPosition
                        // filters out settles on the same page: starting from -1, settling on page
                        // 0 notifies once, a drag that snaps back to 0 does not, and settling on
                        // page 1 notifies again.
                        pageSnapHelper.findSnapView(this@run.layoutManager)?.let { snapView ->
                            val position = this@run.layoutManager?.getPosition(snapView) ?: return
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition != position) {
                                lastPosition = position
                                onPageScrolledListener()
                            }
                        }
                    }
                })
            }
        }

        var item: OfferDetailsListItemModel.GalleryItemModel? = null
            set(value) {
                field = value
                // A null item submits an empty list, which clears the gallery.
                adapter.submitList(value?.imageUrls.orEmpty())
            }

        private var lastPosition = -1
    }
}
