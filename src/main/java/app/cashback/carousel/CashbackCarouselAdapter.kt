/*
 * Renders a cashback carousel shelf row as a horizontal, snapping RecyclerView nested inside the
 * outer shelf list. The delegate machinery first asks isForViewType, then calls createViewHolder
 * and bindViewHolder. Each CarouselViewHolder owns one inner DelegateListAdapter, whose
 * CashbackOfferDelegate draws the individual offers. The impression tracker, event tracker and
 * click listener passed to this adapter are shared by every holder and every offer delegate it
 * creates. The inner list also sends a swipe tracking event whenever the user starts dragging it.
 */
package app.cashback.carousel

import analytics.Element
import analytics.FeatureName
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import decoration.ItemSpacingDecoration
import delegates.AdapterDelegatesManager
import delegates.DelegateAdapter
import delegates.DelegateListAdapter
import delegates.ItemClickListener
import design.AppDimens
import events.SourceType
import events.TrackingEvent
import impressions.ImpressionTracker
import recycler.configure
import shelf.ShelfModel
import snapping.SnapDistanceCalculator
import tracking.EventTracker
import ui.binding.CashbackCarouselBinding

internal class CashbackCarouselAdapter(
    private val onItemClickListener: ItemClickListener<ShelfModel.CashbackOffer>,
    private val impressionTracker: ImpressionTracker,
    private val trackingEventNotifier: EventTracker
) : DelegateAdapter<ShelfModel> {

    /**
     * Only CashbackCarousel models are claimed, which lets bindViewHolder cast the model without a
     * type check of its own.
     */
    override fun isForViewType(adapterModel: ShelfModel): Boolean {
        return adapterModel is ShelfModel.CashbackCarousel
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because the RecyclerView adds the row view to itself.
        return CarouselViewHolder(
            CashbackCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            impressionTracker,
            trackingEventNotifier,
            onItemClickListener
        )
    }

    override fun bindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        model: ShelfModel,
        payloads: List<Any>
    ) {
        // Throws IllegalArgumentException for a holder of another type, and the cast on the next
        // line throws for any other ShelfModel, so this delegate must only be bound to models it
        // accepted in isForViewType.
        require(viewHolder is CarouselViewHolder)
        viewHolder.bindItem(model as ShelfModel.CashbackCarousel)
    }

    class CarouselViewHolder(
        binding: CashbackCarouselBinding,
        impressionTracker: ImpressionTracker,
        private val trackingEventNotifier: EventTracker,
        onItemClickListener: ItemClickListener<ShelfModel.CashbackOffer>
    ) : CashbackItemViewHolder(binding.root) {

        /**
         * Built once per holder and reused across binds, so a recycled row keeps the same inner
         * adapter and submitList only diffs the new offers in.
         */
        private val adapter =
            DelegateListAdapter(
                AdapterDelegatesManager(
                    CashbackOfferDelegate(
                        impressionTracker,
                        trackingEventNotifier,
                        onItemClickListener
                    )
                )
            )

        /**
         * Last carousel bound and the value getItem returns; it is null before the first bind or
         * after a bind with null.
         */
        private var item: ShelfModel.CashbackCarousel? = null

        init {
            binding.carousel.apply {
                configure()
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = this@CarouselViewHolder.adapter
                setHasFixedSize(true)
                // Snapping replaces free scrolling, and each snap uses the distance that
                // CarouselSnapHelper adjusts.
                CarouselSnapHelper(this).attachToRecyclerView(this)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Fires once each time a user drag begins. Flings settling and
                        // programmatic scrolls never enter the dragging state, so they send no
                        // swipe event.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            trackingEventNotifier.submitEvent(
                                TrackingEvent(
                                    FeatureName.CashbackObleRel,
                                    element = Element.SearchOriginFactory.cashbackCarousel(),
                                    sourceType = SourceType.Swipe
                                )
                            )
                        }
                    }
                })

                addItemDecoration(
                    ItemSpacingDecoration(
                        context.resources.getDimension(AppDimens.carouselEdgeSpacing),
                        context.resources.getDimension(AppDimens.carouselItemSpacing),
                        context.resources.getDimension(AppDimens.carouselItemSpacing)
                    )
                )
            }
        }

        override fun getItem(): ShelfModel.CashbackCarousel? {
            return item
        }

        fun bindItem(item: ShelfModel.CashbackCarousel?) {
            this.item = item
            // A null carousel submits an empty list, which clears any offers still shown by a
            // recycled row.
            adapter.submitList(item?.items ?: emptyList())
        }
        
        private class CarouselSnapHelper(private val recyclerView: RecyclerView) :
            LinearSnapHelper() {
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View
            ): IntArray? {
                // The x and y offsets from LinearSnapHelper are passed to SnapDistanceCalculator
                // together with the current list width, and its result becomes the scroll the snap
                // performs.
                val distances = super.calculateDistanceToFinalSnap(layoutManager, targetView)!!
                // Adjusts the default snap distance to the carousel's context and width.
                return SnapDistanceCalculator.calculate(
                    recyclerView.context,
                    recyclerView.width,
                    distances
                )
            }
        }
    }
}
