/*
 * Shows one offers result inside the search results list as a nested, horizontally scrolling paged
 * list of offers. isForModel claims OffersSearchResultsModel entries; createViewHolder builds a
 * ViewHolder, and bindViewHolder only assigns its item. The item setter detaches the previous
 * LiveData and observes the view model's paged results for the new query, feeding each page into
 * the inner adapter. The inner list sends favorite clicks, visible offers with their positions,
 * and scroll-idle events back to OfferSearchViewModel.
 */
package com.taltatia.zenrorix.searchv2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.common.tracking.impression.ImpressionTrackingListener
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility
import com.taltatia.common.tracking.impression.addImpressionTracking
import com.taltatia.common.tracking.impression.getImpressionTracker
import com.taltatia.zenrorix.offers.adapter.OfferListModelAdapterDelegate
import com.taltatia.zenrorix.offers.adapter.OfferPlaceHolderAdapterDelegate
import com.taltatia.zenrorix.searchv2.OfferSearchViewModel
import com.taltatia.zenrorix.searchv2.domain.model.OfferSearchResultModel
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel
import com.taltatia.zenrorix.shoppinglist.adapter.OnFavoriteListener
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import com.taltatia.zenrorix.ui.adapter.PagedAdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.PagedDelegateRecyclerViewAdapter
import com.taltatia.zenrorix.util.setSupportsChangeAnimations
import de.zenrorix.android.databinding.ListItemSearchOfferListBinding

class OfferListAdapterDelegate constructor(private val lifecycleOwner: LifecycleOwner,
                                           private val offerSearchViewModel: OfferSearchViewModel,
                                           private val onItemClickListener: OnItemClickListener<OfferSearchResultModel>) : AdapterDelegate<SearchResultModel> {
    override fun isForModel(adapterModel: SearchResultModel): Boolean {
        return adapterModel is SearchResultModel.OffersSearchResultsModel
    }

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): SearchResultModel? {
        // The cast assumes the holder was made by createViewHolder; the result is null until the
        // first bind.
        return (viewHolder as ViewHolder).item
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(lifecycleOwner,
                ListItemSearchOfferListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                offerSearchViewModel,
                onItemClickListener)
    }

    /**
     * Payloads are ignored, so every bind reassigns item and subscribes again, even for an equal
     * model.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: SearchResultModel, payloads: List<Any>) {
        (viewHolder as ViewHolder).item = model as SearchResultModel.OffersSearchResultsModel
    }

    class ViewHolder(private val lifecycleOwner: LifecycleOwner,
                     private val binding: ListItemSearchOfferListBinding,
                     private val offerSearchViewModel: OfferSearchViewModel,
                     onItemClickListener: OnItemClickListener<OfferSearchResultModel>) : RecyclerView.ViewHolder(binding.root) {

        private val adapter: PagedDelegateRecyclerViewAdapter<OfferSearchResultModel>

        /**
         * The inner adapter and its delegates are built once per holder and reused across binds;
         * only the submitted list changes.
         */
        init {
            val pagedDelegateAdapter = PagedAdapterDelegateManager<OfferSearchResultModel>(
                    OfferPlaceHolderAdapterDelegate,
                    OfferListModelAdapterDelegate<OfferSearchResultModel>(onItemClickListener,
                            object : OnFavoriteListener<OfferSearchResultModel> {
                                override fun onFavoriteClick(model: OfferSearchResultModel) {
                                    offerSearchViewModel.onFavoriteClick(model)
                                }
                            }
                    ) {
                        // The trailing callback asks the inner list's impression tracker, if one
                        // is attached, to record impressions at once; the safe call does nothing
                        // when no tracker is present.
                        binding.searchOfferList.getImpressionTracker()?.trackImpressionNow()
                    })

            adapter = PagedDelegateRecyclerViewAdapter<OfferSearchResultModel>(pagedDelegateAdapter)

            with(binding.searchOfferList) {
                addItemDecoration(OfferSpacingItemDecoration(context))
                setSupportsChangeAnimations(false)

                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                this.adapter = this@ViewHolder.adapter
                // Each visible holder is turned into a pair of its offer and its adapter position.
                // For example, holders at positions 3 and 4 give {offerA to 3, offerB to 4}; toMap
                // keeps the last position if the same offer appears twice.
                this.addImpressionTracking(listener = object : ImpressionTrackingListener {
                    override fun onItemsVisible(viewHolders: List<ViewHolderWithVisibility>) {
                        val visibleOffers = viewHolders.map { it.viewHolder }
                                .map {
                                    val offerListModel = (it as OfferListModelAdapterDelegate.ViewHolder<OfferSearchResultModel>).getItem()!!
                                    return@map offerListModel to it.adapterPosition
                                }.toMap()

                        offerSearchViewModel.onOffersVisible(visibleOffers)
                    }
                })

                this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Scrolling is reported only once it settles, using the query of the
                        // currently bound item; nothing is sent while item is null.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            item?.let { offerSearchViewModel.onOffersScroll(it.query) }
                        }
                    }
                })
            }
        }

        var item: SearchResultModel.OffersSearchResultsModel? = null
            set(item) {
                // The field is stored first, so the scroll listener already sees the new query.
                field = item

                // A null item shows an empty count instead of the previous row's value.
                binding.offerCount = item?.offerCount ?: ""

                // Without this, a recycled row would keep receiving pages from the old query's
                // LiveData alongside the new one.
                previousLiveData?.removeObservers(lifecycleOwner)
                if (item != null) {
                    // Observation is tied to lifecycleOwner, so pages are delivered only while
                    // that owner is active.
                    offerSearchViewModel.getOfferSearchResults(item.query, item.fieldQuery, item.userLocation).apply {
                        previousLiveData = this
                        observe(lifecycleOwner, Observer { adapter.submitList(it) })
                    }
                }
            }

        /**
         * Holds the LiveData observed for the current item, so the next assignment to item can
         * detach it.
         */
        private var previousLiveData: LiveData<PagedList<OfferSearchResultModel>>? = null
    }
}
