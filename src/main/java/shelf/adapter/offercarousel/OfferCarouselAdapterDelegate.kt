/*
 * Renders shelf rows of the ObleRelModel type as an offer carousel drawn in Compose inside a
 * RecyclerView. The delegate checks the row type, creates a holder from an inflated binding, and
 * binding maps the row's offers before handing them with the click callbacks to OfferCarousel.
 */
package shelf.adapter.offercarousel

import adapter.DelegateAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.recyclerview.widget.RecyclerView
import carousel.OfferCarousel
import com.taltatia.util.ItemViewHolder
import ui.binding.ComposeFrameBinding
import designsystem.ComposeScaffold
import model.OfferCarouselMapper
import model.ShelfModel
import offers.Offer

/**
 * Draws each ShelfModel.ObleRelModel row as Compose content inside a ComposeFrameBinding.
 * Every holder shares both callbacks.
 */
internal class OfferCarouselAdapterDelegate(
    private val onMoreButtonClick: () -> Unit,
    private val onOfferItemClick: (Offer) -> Unit,
) : DelegateAdapter<ShelfModel> {

    /**
     * onBindViewHolder casts without checking, so it relies on this test to send it ObleRelModel
     * rows only.
     */
    override fun isForViewType(adapterModel: ShelfModel): Boolean =
        adapterModel is ShelfModel.ObleRelModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            binding = ComposeFrameBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent = */ parent,
                /* attachToParent = */ false,
            ),
            onMoreButtonClick = onMoreButtonClick,
            onOfferItemClick = onOfferItemClick,
        )

    /**
     * Payloads are ignored, so any partial change still redraws the whole carousel.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        model: ShelfModel,
        payloads: List<Any>,
    ) {
        (viewHolder as ViewHolder).bindItem(item = model as ShelfModel.ObleRelModel)
    }

    internal class ViewHolder(
        binding: ComposeFrameBinding,
        private val onMoreButtonClick: () -> Unit,
        private val onOfferItemClick: (Offer) -> Unit,
    ) : ItemViewHolder<ShelfModel.ObleRelModel>(binding.root) {

        /**
         * Kept so getItem returns the current row. Binding null clears it but leaves the earlier
         * content on screen.
         */
        private var item: ShelfModel.ObleRelModel? = null
        override fun getItem(): ShelfModel.ObleRelModel? = item
        private val composeContainer = binding.obleRelComposeContainer

        fun bindItem(item: ShelfModel.ObleRelModel?) {
            this.item = item
            item?.let {
                bind(item)
            }
        }

        private fun bind(item: ShelfModel.ObleRelModel) {
            // Each bind replaces the whole composition in the container with the new row.
            composeContainer.setContent {
                // Inspection mode is forced off so the content runs as at runtime and not as a
                // preview.
                CompositionLocalProvider(
                    LocalInspectionMode provides false
                ) {
                    ComposeScaffold {
                        // A recycled holder that gets a row with another id drops the carousel's
                        // remembered state instead of carrying it over.
                        key(item.id) {
                            OfferCarousel(
                                carouselType = item.carouselType,
                                offers = item.offers.map {
                                    // Offers are converted again on every bind; nothing caches the
                                    // mapped list.
                                    OfferCarouselMapper.toOffer(it)
                                },
                                onMoreButtonClick = onMoreButtonClick,
                                onOfferItemClick = onOfferItemClick,
                            )
                        }
                    }
                }
            }
        }
    }
}
