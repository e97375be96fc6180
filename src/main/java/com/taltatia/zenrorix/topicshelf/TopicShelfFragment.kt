/*
 * Shows one topic shelf as a grid of equal-width cards with a footer added as the last item. The
 * TopicShelfModel stored by newInstance is read back in onCreateView, given a TopicShelfFooter,
 * and submitted to a delegate adapter that has one delegate each for full-cover brochures, offers
 * and the footer. Brochure and offer taps first run their tracking use case with the adapter
 * position, then open the brochure viewer through BrochureViewerIntentBuilder. Favorite taps go to
 * the view model, and the footer tap sends a UI event and closes the activity. The card width is
 * worked out once from the screen width and shared by the spacing decoration and both item
 * delegates, so images and gaps line up.
 */
package com.taltatia.zenrorix.topicshelf

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.app.b
import androidx.core.content.a
import androidx.core.g.n_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.i_2

import com.taltatia.common.navigation.BrochureViewerIntentBuilder
import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureName
import com.taltatia.common.tracking.impression.scheduled.android_specific.getKrakenString
import com.taltatia.common.tracking.impression.scheduled.android_specific.ImpressionTracker
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.shelfv2.adapter.FullCoverBrochureAdapterDelegate
import com.taltatia.zenrorix.shelfv2.adapter.OfferAdapterDelegate
import com.taltatia.zenrorix.shelfv2.adapter.TopicShelfFooterAdapterDelegate
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel.TopicShelfModel
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetOfferFavoriteUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackTopicShelfBrochureClickUseCase
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackTopicShelfOfferClickUseCase
import com.taltatia.zenrorix.shoppinglist.adapter.OnFavoriteListener
import com.taltatia.zenrorix.topicshelf.domain.model.FullCoverBrochure
import com.taltatia.zenrorix.topicshelf.domain.model.Offer
import com.taltatia.zenrorix.topicshelf.domain.model.TopicShelfFooter
import com.taltatia.zenrorix.tracking.events.BasicUiInteraction
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter
import com.taltatia.zenrorix.ui.adapter.OnImageClickListener
import com.taltatia.zenrorix.ui.adapter.OnItemWithPositionClickListener
import com.taltatia.zenrorix.ui.recyclerview.GridEqualSpacingItemDecoration

import de.zenrorix.android.c.C2

import javax.inject.Inject

class TopicShelfFragment : BaseMvvmFragment<TopicShelfViewModel>(), TrackableScreen {

    companion object {

        private const val KEY_TOPIC_SHELF_ITEM = "key_topic_shelf_item"

        /**
         * Build the fragment only through this factory, because onCreateView calls
         * requireArguments and casts the stored value to TopicShelfModel. A fragment built any
         * other way throws when its view is created.
         */
        fun newInstance(data: TopicShelfModel): TopicShelfFragment {
            val fragment = TopicShelfFragment()
            val arguments = Bundle().apply { putParcelable(KEY_TOPIC_SHELF_ITEM, data) }
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * These lateinit fields are all read in onCreateView while the adapter delegates are built.
     * Reading any of them before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var impressionTracker: ImpressionTracker

    @Inject
    lateinit var trackingEventNotifier: TrackingEventNotifier

    @Inject
    lateinit var getOfferFavoriteUseCase: GetOfferFavoriteUseCase

    @Inject
    lateinit var trackTopicShelfOfferClickUseCase: TrackTopicShelfOfferClickUseCase

    @Inject
    lateinit var trackTopicShelfBrochureClickUseCase: TrackTopicShelfBrochureClickUseCase

    /**
     * The "shelf_topic" screen name is the same string used as page type and content origin in
     * both viewer intents below.
     */
    override val screenData: TrackableScreenData = screen("shelf_topic")

    lateinit var binding: C2

    override val viewModelType = TopicShelfViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = C2.D(inflater, container, false).apply {
            B(this@TopicShelfFragment)
        }

        // the footer is appended as the last grid item
        val topicShelf = (requireArguments().get(KEY_TOPIC_SHELF_ITEM) as TopicShelfModel)
            .let { it.copy(items = it.items + TopicShelfFooter()) }

        // The column count comes from resources, so it can differ between configurations. The same
        // value drives the layout manager, the spacing decoration and getTopicItemWidth, which
        // keeps all three consistent.
        binding.u.apply {
            val topicShelfColumns = resources.getInteger(R.integer.topic_shelf_grid_columns)
            // The width is computed once here and passed both to the decoration and, as
            // forcedImageWidth, to the brochure and offer delegates.
            val topicItemWidth = getTopicItemWidth(resources)
            layoutManager = GridLayoutManager(requireContext(), topicShelfColumns)
            val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.topic_card_side_padding)
            addItemDecoration(
                GridEqualSpacingItemDecoration(
                    topicShelfColumns,
                    topicItemWidth,
                    horizontalSpacing
                )
            )
            addItemDecoration(
                // vertical divider between rows
                i_2(requireContext(), 1).apply {
                    a(a.d(context, R.drawable.topicshelf_divider)!!)
                }
            )
            adapter = DelegateRecyclerViewAdapter(
                AdapterDelegateManager(
                    FullCoverBrochureAdapterDelegate(
                        object : OnImageClickListener<FullCoverBrochure> {
                            override fun onImageClick(
                                item: FullCoverBrochure,
                                view: ImageView,
                                position: Int
                            ) {
                                // Tracking runs before navigation and uses the position the
                                // delegate reports, so the event is recorded even though the
                                // screen is then left.
                                trackTopicShelfBrochureClickUseCase.run(
                                    brochure = item,
                                    feature = FeatureName.TopicShelf,
                                    position = position
                                )
                                openBrochure(view, item)
                            }
                        },
                        impressionTracker = impressionTracker,
                        featureName = FeatureName.TopicShelf,
                        forcedImageWidth = topicItemWidth
                    ),
                    OfferAdapterDelegate(
                        object : OnItemWithPositionClickListener<Offer> {
                            override fun onItemClick(model: Offer, position: Int) {
                                trackTopicShelfOfferClickUseCase.run(
                                    offer = model,
                                    feature = FeatureName.TopicShelf,
                                    position = position
                                )
                                openOffer(model)
                            }
                        },
                        object : OnFavoriteListener<Offer> {
                            override fun onFavoriteClick(model: Offer) {
                                // Favorite toggling is handed to the view model, and no click
                                // tracking is sent from here.
                                viewModel.onOfferFavoriteClick(model)
                            }
                        },
                        impressionTracker = impressionTracker,
                        offerFavoriteUseCase = getOfferFavoriteUseCase,
                        featureName = FeatureName.TopicShelf,
                        forcedImageWidth = topicItemWidth
                    ).apply {
                        // The offer delegate is given the fragment itself as its lifecycle owner.
                        setLifecycleOwner(this@TopicShelfFragment)
                    },
                    TopicShelfFooterAdapterDelegate(
                        item = topicShelf,
                        onFooterClick = object : View.OnClickListener {
                            override fun onClick(view: View) {
                                trackingEventNotifier.notifyEvent(
                                    BasicUiInteraction(
                                        featureName = FeatureName.TopicShelf,
                                        type = "more_deals_button"
                                    )
                                )
                                // The footer does not navigate anywhere: it sends the
                                // "more_deals_button" event and then finishes the host activity,
                                // which returns to the screen that launched it.
                                requireActivity().finish()
                            }
                        }
                    )
                )
            ).apply {
                // The submitted list already ends with the TopicShelfFooter, so the footer always
                // renders as the last grid cell.
                submitList(topicShelf.items)
            }
        }
        return binding.o()
    }

    private fun getTopicItemWidth(resources: Resources): Int {
        // Reads the same column and padding resources as onCreateView, plus the inter-card
        // spacing.
        val topicShelfColumns = resources.getInteger(R.integer.topic_shelf_grid_columns)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.topic_card_side_padding)
        val itemSpacing = resources.getDimensionPixelSize(R.dimen.topic_card_spacing)
        // Subtracts padding on both sides and one gap between each pair of columns, then splits
        // the rest evenly. For example, width 1080, padding 16, spacing 8 and 2 columns give (1080
        // − 32 − 8) / 2 = 520. Integer division drops any remainder, so width 1081 also gives 520.
        // One column removes the spacing term, and zero columns throws ArithmeticException.
        val topicItemWidth =
            (resources.displayMetrics.widthPixels - (horizontalPadding * 2) - (itemSpacing * (topicShelfColumns - 1))) / topicShelfColumns
        return topicItemWidth
    }

    private fun openBrochure(view: ImageView, brochure: FullCoverBrochure) {
        // Brochure clicks go to the viewer with referrer "search_results". A null brochure
        // placement falls back to "ad_placement__shelf_topic".
        val builder = BrochureViewerIntentBuilder()
            .setPageType("shelf_topic")
            .setReferrer("search_results")
            .setBrochureId(brochure.brochureId)
            .setPreviewUrl(brochure.previewImageUrl)
            .setContentOrigin("shelf_topic")
            .setSourceAdFormat(brochure.format)
            .setSourcePlacement(brochure.placement ?: "ad_placement__shelf_topic")
            .setSourceElement("brochure")
            .setSourceFeature(FeatureName.TopicShelf.getKrakenString())

        // This value may be null. The options call below then gets an empty string, while
        // setTransitionName receives the nullable value unchanged.
        val sharedImageTransitionId = n_2.y(view)

        val activityOptionsCompat = b.a(
            requireActivity(),
            view,
            sharedImageTransitionId ?: ""
        )

        builder.setTransitionName(sharedImageTransitionId)
        // The intent is built with the nullable activity property but started from
        // requireActivity, which throws if the fragment is detached.
        requireActivity().startActivity(builder.build(activity), activityOptionsCompat.b())
    }

    private fun openOffer(offer: Offer) {
        // A null placement becomes an empty string, and that string is sent as both the placement
        // origin and the source placement.
        val offerPlacement = offer.placement ?: ""
        // offer.page is sent plus one, so an offer on page 0 opens with page 1. Unlike the
        // brochure path, this uses no shared-element transition.
        startActivity(
            BrochureViewerIntentBuilder()
                .setPage(offer.page + 1)
                .setPageType("shelf_topic")
                .setOfferId(offer.id)
                .setBrochureId(offer.brochureId)
                .setOfferTrackedInfo(true)
                .setContentOrigin("shelf_topic")
                .setOfferPlacementOrigin(offerPlacement)
                .setOfferAdFormatOrigin(offer.format)
                .setSourcePlacement(offerPlacement)
                .setSourceAdFormat(offer.format)
                .setSourceElement("offer")
                .setSourceFeature(FeatureName.TopicShelf.getKrakenString())
                .build(activity)
        )
    }
}
