/*
 * Drives the themed landing screen. getThemeConfig picks the default or the campaign use case and
 * keeps the result for reuse, brochure clicks become navigation events, and visibility and back
 * callbacks are forwarded to tracking. campaignId is set only by getThemeConfig, and
 * onBrochuresVisible reads it to choose the impression source. So until the first getThemeConfig
 * call, impressions are counted as seasonal shelf.
 */
package com.taltatia.zenrorix.themedlanding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.favorites.domain.usecase.GetFavoritesUseCase
import com.taltatia.zenrorix.mvvm.SingleLiveEvent
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.themedlanding.domain.model.CampaignModel
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel
import com.taltatia.zenrorix.themedlanding.domain.model.NavigationEvent
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetDefaultThemeConfigUseCase
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetThemeConfigUseCase
import com.taltatia.zenrorix.themedlanding.domain.usecase.TrackThemedLandingPageViewedUseCase
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase
import com.taltatia.zenrorix.tracking.events.ThemedLandingPageExit
import com.taltatia.zenrorix.tracking.events.ThemedPageBackEvent

/**
 * Impression source names handed to trackBrochureImpressionUseCase; which one is used depends only
 * on whether the stored campaign id is null.
 */
private const val IMPRESSION_SOURCE_SEASONAL_SHELF = "seasonal_shelf"
private const val IMPRESSION_SOURCE_THEMED_LANDING = "shelf_themed"

/**
 * State of the themed landing screen: a campaign's look and brochures (the seasonal shelf when
 * there is no campaign id), the navigation its clicks lead to, and its tracking.
 */
class ThemedLandingViewModel(
    private val getDefaultThemeConfigUseCase: GetDefaultThemeConfigUseCase,
    private val getThemeConfigUseCase: GetThemeConfigUseCase,
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val favoriteRepository: FavoriteRepository,
    private val trackBrochureImpressionUseCase: TrackBrochureImpressionUseCase,
    private val trackThemedLandingPageViewedUseCase: TrackThemedLandingPageViewedUseCase,
    private val trackingEventNotifier: TrackingEventNotifier
) : ViewModel() {

    /**
     * Written only by onBrochureClick and exposed read-only through navigationEvents.
     */
    private val navigationEventsLiveData = SingleLiveEvent<NavigationEvent>()

    val navigationEvents: LiveData<NavigationEvent> get() = navigationEventsLiveData

    /**
     * Campaign and result of the last getThemeConfig load. Both start null, so the first call
     * always loads.
     */
    private var campaignId: String? = null
    private var themeConfig: LiveData<out CampaignModel?>? = null

    /**
     * Loads the campaign's look once per campaign; reload (pull to refresh, retry) loads it again.
     */
    fun getThemeConfig(campaignId: String?, reload: Boolean): LiveData<out CampaignModel?> {
        val cached = themeConfig
        // Example: asking for "a" twice with reload false returns the same LiveData; asking for
        // "b", or passing reload true, loads anew and replaces the stored pair.
        if (!reload && cached != null && campaignId == this.campaignId) {
            return cached
        }
        // The id is stored before loading, so impressions tracked from now on already use the new
        // campaign's source.
        this.campaignId = campaignId
        // A null id means the seasonal shelf, which has its own default configuration.
        val loaded = if (campaignId == null) getDefaultThemeConfigUseCase.run() else getThemeConfigUseCase.run(campaignId)
        themeConfig = loaded
        return loaded
    }

    /**
     * Without a campaign the page is the seasonal shelf.
     */
    fun isSeasonalShelf(campaignId: String?): Boolean = campaignId == null

    /**
     * The seasonal shelf, with a null id, tracks no page view.
     */
    fun onViewIsVisible(campaignId: String?) {
        campaignId?.let { trackThemedLandingPageViewedUseCase.run(it) }
    }

    /**
     * As with the page view, no exit event is sent without a campaign id.
     */
    fun onViewIsGone(campaignId: String?) {
        campaignId?.let { trackingEventNotifier.notifyEvent(ThemedLandingPageExit(it)) }
    }

    fun onBrochureClick(model: CustomShelfListModel.BrochureSearchResultModel) {
        // Copies the clicked brochure's fields into an OpenBrochureEvent for whoever observes
        // navigationEvents.
        navigationEventsLiveData.value = NavigationEvent.OpenBrochureEvent(
            brochureId = model.brochureId,
            previewImageUrl = model.previewImageUrl,
            page = model.page,
            pageCount = model.pageCount,
            publisherId = model.publisherId,
            positionInShelf = model.positionInShelf,
            sourceAdFormat = model.sourceAdFormat,
            sourcePlacement = model.sourcePlacement,
            sourceFeature = model.sourceFeature
        )
    }

    /**
     * Tracks an impression for each brochure that became visible (positions counted from 1).
     */
    fun onBrochuresVisible(brochures: List<CustomShelfListModel.BrochureSearchResultModel>) {
        val impressionSource = if (isSeasonalShelf(campaignId)) IMPRESSION_SOURCE_SEASONAL_SHELF else IMPRESSION_SOURCE_THEMED_LANDING
        // Positions in the shelf start at 0, so a brochure at 0 is reported as position 1.
        trackBrochureImpressionUseCase.run(brochures, { it.positionInShelf + 1 }, impressionSource, false)
    }

    fun onFooterItemBack() {
        // Tracks a back action from the footer only; no navigation event is emitted here.
        trackingEventNotifier.notifyEvent(ThemedPageBackEvent(element = "footer"))
    }
}
