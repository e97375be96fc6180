/*
 * Shows a horizontal list of suggested publishers, where tapping an item toggles its favorite
 * status through the view model, and reports a FavoriteCarouselImpression event. The items come
 * from the view model's suggestedPublisherItems, and visibility is derived from its empty flag.
 * trackImpression is triggered by visibility changes, onResume and setUserVisibleHint. It sends
 * the event only when the carousel is visible, the visibility hint is set, the fragment is resumed
 * and the bottom navigation's visited section is FAVORITES. Because several triggers can pass
 * these checks, one showing may send more than one event.
 */
package com.taltatia.zenrorix.favorites.suggested_publisher_carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus
import com.taltatia.zenrorix.navigation.home.BottomNavigationSection
import com.taltatia.zenrorix.repository.suggested_publishers.model.SuggestedPublisherItem
import com.taltatia.zenrorix.tracking.events.ui_interaction.FavoriteCarouselImpression
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter

import de.zenrorix.android.c.H

class SuggestedPublisherCarouselFragment :
    BaseMvvmFragment<SuggestedPublisherCarouselViewModel>() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: H

    override val viewModelType: Class<SuggestedPublisherCarouselViewModel> =
        SuggestedPublisherCarouselViewModel::class.java

    /**
     * Not assigned in this class. It must be set before trackImpression passes its checks, or the
     * access throws.
     */
    lateinit var trackingEventNotifier: TrackingEventNotifier

    lateinit var bottomNavigationEventBus: BottomNavigationEventBus

    /**
     * Lazy, so viewModel is touched only on first use. A null or false empty value maps to visible
     * (true), and true maps to false. distinctUntilChanged stops repeated equal values from
     * re-triggering tracking.
     */
    private val carouselVisibleLiveData: LiveData<Boolean> by lazy {
        viewModel.empty
            .distinctUntilChanged()
            .map { emptyState -> emptyState != true }
    }

    /**
     * This cast holds only after onCreateView has installed the DelegateRecyclerViewAdapter.
     */
    private val adapter: DelegateRecyclerViewAdapter<SuggestedPublisherItem>
        get() = binding.v.adapter as DelegateRecyclerViewAdapter<SuggestedPublisherItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = H.D(
            inflater, container,
            false
        ).also {
            it.E(viewModel)
            it.B(viewLifecycleOwner)
        }

        binding.v.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = DelegateRecyclerViewAdapter(
                AdapterDelegateManager(
                    SuggestedPublisherCarouselAdapterDelegate { item ->
                        viewModel.toggleFavorite(item, requireActivity())
                    }
                )
            )
        }

        // Observing with viewLifecycleOwner ends these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.suggestedPublisherItems.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        // The emitted value is ignored. trackImpression reads the current value itself.
        carouselVisibleLiveData.observe(viewLifecycleOwner) {
            trackImpression()
        }

        return binding.o()
    }

    override fun onResume() {
        super.onResume()

        trackImpression()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        trackImpression()
    }

    private fun trackImpression() {
        // Before the first emission the value is null, so nothing is sent. For example, visible
        // true, hint true and resumed true proceed to the section check, while any false value
        // stops it.
        if (carouselVisibleLiveData.value == true && userVisibleHint && isResumed) {
            when (bottomNavigationEventBus.visitedSection) {
                BottomNavigationSection.FAVORITES ->
                    trackingEventNotifier.notifyEvent(FavoriteCarouselImpression())
                else -> {
                    // Other sections are not tracked
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        @JvmStatic
        fun newInstance() = SuggestedPublisherCarouselFragment()
    }
}
