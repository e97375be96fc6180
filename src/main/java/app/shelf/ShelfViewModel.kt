/*
 * Drives a shelf screen. It loads shelf content for the current sorting into LiveData, turns user
 * clicks into tracking calls and navigation requests, and keeps a list of content ids for other
 * code to read. Content is fetched in refreshShelf, which swaps the source of one MediatorLiveData
 * exposed by getShelfContent. The success callback of that source filters the list and recomputes
 * contentIds. Sorting changes, location changes and events from the home section bus all lead back
 * to refreshShelf. One-off UI events and refresh signals go through two conflated channels read as
 * flows, so a value not yet collected is replaced by the next one.
 */
package app.shelf

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import analytics.Element
import analytics.FeatureName
import analytics.nameOf
import com.taltatia.feature.shelf.domain.usecase.GetPremiumExperienceItemsUseCase
import com.taltatia.feature.shelf.domain.usecase.GetShelfContentUseCase
import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.NavigationOptions
import com.taltatia.settings.PreferencesSettings
import config.ApplicationConfig
import content.Badge
import content.ContentId
import content.Format
import content.Position
import contentids.ContentIdsHolder
import errors.ErrorReporter
import events.TrackingEvent
import feedback.FeedbackTileInteractionUseCase
import feedback.RateUsInteractionUseCase
import home.ShoppingListEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lists.replaceFirst
import location.CheckItemUseCase
import app.media.MediaItem
import offers.OfferModel
import requests.BrochureViewerRequest
import requests.SearchRequest
import requests.SearchSource
import requests.TopicRequest
import resource.Resource
import shelf.ShelfSortingTracker
import shelf.TrackObleRelMoreButtonClickUseCase
import shelf.TrackObleRelOfferClickUseCase
import shelf.TrackPremiumBrochureClickUseCase
import shelf.TrackPremiumPanelScrollUseCase
import shelf.TrackShelfPremiumOfferClickUseCase
import shelf.TrackStoriesCarouselClickUseCase
import shelf.TrackStoriesCarouselScrollUseCase
import shelf.TrackTopicShelfBrochureClickUseCase
import shelf.TrackTopicShelfOfferClickUseCase
import shelf.model.ShelfEvent
import shelf.model.ShelfModel
import shelf.model.TopicModel
import shelfsorting.GetShelfSortingUseCase
import sorting.ShelfSortingType
import sorting.fromKey
import tooltip.ShouldShowTooltipUseCase
import tracking.EventTracker
import urls.UrlModifier

/**
 * Holds mutable state (current sorting, content source, content ids) that is read and written from
 * viewModelScope coroutines and UI callbacks. As a ContentIdsHolder it hands out the ids of what
 * is currently on the shelf.
 */
class ShelfViewModel (
    private val applicationConfig: ApplicationConfig,
    private val changeShelfSortingUseCase: ShelfSortingTracker,
    @SuppressLint("VisibleForTests") private val getPremiumExperienceItemsUseCase: GetPremiumExperienceItemsUseCase,
    private val homeSectionEventBus: ShoppingListEvent,
    private val trackPremiumBrochureClickUseCase: TrackPremiumBrochureClickUseCase,
    private val trackShelfPremiumOfferClickUseCase: TrackShelfPremiumOfferClickUseCase,
    private val trackPremiumPanelScrollUseCase: TrackPremiumPanelScrollUseCase,
    @SuppressLint("VisibleForTests") private val getShelfContentUseCase: GetShelfContentUseCase,
    private val trackStoriesCarouselScrollUseCase: TrackStoriesCarouselScrollUseCase,
    private val trackStoriesCarouselClickUseCase: TrackStoriesCarouselClickUseCase,
    private val getUserLocationChangeUseCase: CheckItemUseCase,
    private val rateUsInteractionUseCase: RateUsInteractionUseCase,
    private val feedbackTileInteractionUseCase: FeedbackTileInteractionUseCase,
    private val trackTopicShelfBrochureClickUseCase: TrackTopicShelfBrochureClickUseCase,
    private val trackTopicShelfOfferClickUseCase: TrackTopicShelfOfferClickUseCase,
    private val trackObleRelOfferClickUseCase: TrackObleRelOfferClickUseCase,
    private val trackObleRelMoreButtonClickUseCase: TrackObleRelMoreButtonClickUseCase,
    private val trackingEventNotifier: EventTracker,
    private val preferencesSettings: PreferencesSettings,
    getShelfSortingUseCase: GetShelfSortingUseCase,
    private val navigationController: NavigationController,
    private val urlModifier: UrlModifier,
    shouldShowTooltipUseCase: ShouldShowTooltipUseCase,
) : ViewModel(),
    ContentIdsHolder {
    // Conflated: trySend never suspends or fails for capacity, and a value not yet received is
    // overwritten, so several triggers sent before collection arrive as one.
    private val refreshTrigger = Channel<Boolean>(Channel.CONFLATED)
    // receiveAsFlow hands each value to just one collector, so with two collectors each trigger
    // reaches only one of them.
    private val refreshFlow = refreshTrigger.receiveAsFlow()

    // Also conflated, so a pending event such as OpenBlog is dropped if another event is sent
    // before the UI collects it.
    private val contentEvents = Channel<ShelfEvent>(Channel.CONFLATED)
    private val contentEventsFlow = contentEvents.receiveAsFlow()

    // Computed once, on first read, as the negation of the use case result; triggerRefresh reads
    // it through isTooltipShown.
    private val shouldShowTooltip: Boolean by lazy { isTooltipDisabled(shouldShowTooltipUseCase) }

    // Read by fetchShelfContent on every fetch and replaced only in updateSorting.
    private var shelfSorting: ShelfSortingType = getShelfSortingUseCase.get()

    // Rebuilt from the filtered list on each successful load and extended by
    // observeOffersForBrochure; provideContentIds returns it as it is.
    private var contentIds: List<String> = emptyList()

    // The LiveData of the latest fetch, null until refreshShelf first completes a fetch.
    // onLikeToggled and removeLoadingItems edit its value directly, and the mediator then
    // republishes it.
    private var contentLiveData: MutableLiveData<Resource<List<ShelfModel>>>? = null

    init {
        observeHomeSectionEvents()
    }

    // The single LiveData the UI observes; its source is swapped on each refresh so the UI never
    // has to re-subscribe.
    private val contentLiveDataOutput = MediatorLiveData<Resource<List<ShelfModel>>>()

    private fun navigateToBrochure(
        brochureToOpen: OfferModel,
        shelfPaywall: String,
        paywallMarker: String,
        previewName: String,
    ) {
        // Built from the offer's own id and like state, with the caller's preview name;
        // navigateToBrochureViewer instead uses the identity fields and an empty preview name.
        val request = SearchRequest(
            id = brochureToOpen.id,
            isSelected = brochureToOpen.isLiked,
            shelfPaywall = shelfPaywall,
            adFormat = brochureToOpen.format,
            placement = brochureToOpen.placement,
            originElement = Element.shelf(),
            originFeatureName = paywallMarker,
            type = SearchSource.Shelf,
            previewName = previewName,
            originFlow = "search_results",
            originScreen = shelfPaywall,
            badge = brochureToOpen.badge
        )
        navigationController.navigate(request, SearchRequest::class.java, NavigationOptions.create())
    }

    fun navigateToOfferDetails(
        model: OfferModel,
        featureName: FeatureName = FeatureName.BrochureShelf,
        previewUrl: String
    ) {
        navigateToBrochure(
            brochureToOpen = model,
            shelfPaywall = "Offers",
            paywallMarker = featureName.nameOf(),
            previewName = previewUrl
        )
    }

    fun openBlog(blog: ShelfModel.BlogModel, title: String, screenName: String) {
        viewModelScope.launch {
            // The URL is rewritten before the event is queued, so the UI receives the modified URL
            // rather than blog.url.
            val url = urlModifier.modify(blog.url)
            contentEvents.trySend(ShelfEvent.OpenBlog(blog.id, url, title, screenName))
        }
    }

    // Reports the answer, then clears loading tiles: at once when affirmed is true, and after
    // FEEDBACK_TILE_DISMISS_DELAY (2000 ms) when it is false.
    fun updateRefreshState(affirmed: Boolean) {
        feedbackTileInteractionUseCase.execute(affirmed)
        viewModelScope.launch {
            if (!affirmed) {
                delay(FEEDBACK_TILE_DISMISS_DELAY)
            }
            removeLoadingItems()
        }
    }

    fun openOfferScreen() {
        trackObleRelMoreButtonClickUseCase.execute()
        navigationController.navigateTo("offerscreen")
    }

    fun onOfferCarouselClick(model: ShelfModel.OfferItemModel) {
        // Tracking runs in a coroutine while the navigation below happens right away, so
        // navigation does not wait for tracking.
        viewModelScope.launch {
            trackObleRelOfferClickUseCase.execute(model)
        }
        // badge is null here, whereas onPremiumOfferClick passes the model's badge.
        navigateToBrochureViewer(
            brochureToOpen = model,
            shelfPaywall = "Offers",
            paywallMarker = FeatureName.ObleRel.nameOf(),
            adFormat = model.format,
            badge = null
        )
    }

    // Navigates first and then records the click with the position and the brochure's category.
    fun onPremiumCardClick(model: ShelfModel.BrochureModel, position: Position, previewUrl: String) {
        navigateToBrochure(
            brochureToOpen = model,
            shelfPaywall = "Shelf-PremiumCard",
            paywallMarker = "premium_card",
            previewName = previewUrl
        )
        trackPremiumBrochureClickUseCase.execute(
            brochureId = model.id,
            clickPosition = position,
            clickedBrochureCategory = model.category
        )
    }

    fun onPremiumOfferClick(model: ShelfModel.PremiumOfferModel) {
        viewModelScope.launch {
            // A missing category falls back to Position.default(), and that value is sent as the
            // click position.
            val category = model.category ?: Position.default()
            trackShelfPremiumOfferClickUseCase.execute(
                clickedOfferModel = model,
                clickPosition = category
            )
        }
        navigateToBrochureViewer(
            model,
            shelfPaywall = "Shelf-PremiumCard-Offer",
            paywallMarker = "premium_card",
            model.format,
            model.badge
        )
    }

    fun onBrochureViewed(brochure: ShelfModel.BrochureModel, position: Position) {
        trackPremiumPanelScrollUseCase.execute(
            brochureId = brochure.id,
            clickPosition = position,
            clickedBrochureCategory = brochure.category
        )
    }

    // Records the rating answer, then edits the current list in place. A like removes every
    // FavoriteOfferModel tile; otherwise only the first one becomes a LoadingItemModel. Nothing
    // changes when there is no successful content or no source yet.
    fun onLikeToggled(isLikeSelected: Boolean) {
        rateUsInteractionUseCase.execute(isLikeSelected)
        val content = currentContent() ?: return
        val liveData = contentLiveData ?: return
        val updatedContent = if (isLikeSelected) {
            content.filterNot { it is ShelfModel.FavoriteOfferModel }
        } else {
            // The first favourite offer tile is swapped for a loading tile
            content.replaceFirst(ShelfModel.LoadingItemModel()) { it is ShelfModel.FavoriteOfferModel }
        }
        // Writing to the source rather than to contentLiveDataOutput lets the mediator callback in
        // refreshShelf re-filter the list and recompute contentIds while the output is observed.
        liveData.setValue(Resource.Success(updatedContent))
    }

    fun onReferralTileClick(model: ShelfModel.ReferralTileModel) {
        // Only deeplinks the app config accepts are followed; anything else is reported and the
        // click does nothing more.
        if (applicationConfig.deeplinks.isSupported(model.url)) {
            navigationController.navigateTo(model.url)
        } else {
            ErrorReporter.fromMessage("Referral tile deeplink parsing failed.").report()
        }
    }

    fun onFeedbackTileClick() {
        // Only records the interaction; no navigation or state change happens.
        trackStoriesCarouselScrollUseCase.execute()
    }

    // Tracks with the seen flag, then queues a PremiumPanelEvent for the UI. Because the channel
    // is conflated, this event replaces any event still waiting.
    fun onPremiumPanelSeen(model: ShelfModel.PremiumPanelModel, position: Position, isSeen: Boolean) {
        trackStoriesCarouselClickUseCase.execute(model, position, isSeen)
        emitPremiumPanelItem(model)
    }

    private fun emitPremiumPanelItem(model: ShelfModel.PremiumPanelModel) {
        contentEvents.trySend(ShelfEvent.PremiumPanelEvent(model))
    }

    // Tracks before navigating, unlike onPremiumCardClick, which navigates first.
    fun onTopicBrochureClick(brochure: TopicModel.TopicBrochureModel, position: Position, previewUrl: String) {
        trackTopicShelfBrochureClickUseCase.execute(
            brochureModel = brochure,
            feature = FeatureName.TopicCarousel,
            clickPosition = position
        )
        navigateToBrochure(
            brochureToOpen = brochure,
            shelfPaywall = "Offers",
            paywallMarker = FeatureName.TopicCarousel.nameOf(),
            previewName = previewUrl
        )
    }

    fun onTopicOfferClick(model: TopicModel.TopicOfferModel, position: Position) {
        viewModelScope.launch {
            trackTopicShelfOfferClickUseCase.execute(
                topicModel = model,
                featureName = FeatureName.TopicCarousel,
                clickPosition = position
            )
        }
        // The badge argument is passed positionally as null.
        navigateToBrochureViewer(
            brochureToOpen = model,
            shelfPaywall = "Offers",
            paywallMarker = FeatureName.TopicCarousel.nameOf(),
            adFormat = model.format,
            null
        )
    }

    fun onTopicShelfClick(model: ShelfModel.TopicShelfModel) {
        trackingEventNotifier.submitEvent(
            TrackingEvent(
                featureName = FeatureName.TopicCarousel,
                element = Element.topic()
            )
        )
        // The topic screen is opened by the model id wrapped in ContentId.
        val request = TopicRequest(id = ContentId(model.id))
        navigationController.navigate(request, TopicRequest::class.java, NavigationOptions.create())
    }

    fun onBrochureClick(model: ShelfModel.BrochureModel) {
        navigationController.navigate(BrochureViewerRequest(id = model.id), BrochureViewerRequest::class.java, NavigationOptions.create())
    }

    // Each location emission triggers a non-forced refresh. Every call launches another collector,
    // so repeated calls refresh once per collector for each change.
    fun observeLocationChanges() {
        viewModelScope.launch {
            getUserLocationChangeUseCase.observe().collect {
                refreshShelf(refresh = false)
            }
        }
    }

    // Listens for home section events for the life of the ViewModel. A known sorting key under
    // extraRequestedSorting switches sorting without UI tracking and forces a refresh. Any
    // non-empty event also queues ShelfEvent.Clear.
    private fun observeHomeSectionEvents() {
        viewModelScope.launch {
            // catch reports an upstream failure, after which the flow completes and no further
            // events are handled.
            homeSectionEventBus.events
                .catch { ErrorReporter.fromThrowable(it).report() }
                .collect { data ->
                    val requestedSorting = data.getString("extraRequestedSorting")
                    if (requestedSorting != null) {
                        // fromKey gives null for an unknown key. In that case sorting is left
                        // alone, but the Clear below can still be sent.
                        val sorting = fromKey(requestedSorting)
                        if (sorting != null) {
                            updateSorting(sorting, false)
                            refreshShelf(refresh = true)
                        }
                    }
                    if (!data.isEmpty()) {
                        contentEvents.trySend(ShelfEvent.Clear)
                    }
                }
        }
    }

    // Returns true when the use case says the tooltip should not be shown.
    private fun isTooltipDisabled(shouldShowTooltipUseCase: ShouldShowTooltipUseCase) =
        !shouldShowTooltipUseCase.execute()

    private fun isTooltipShown() = shouldShowTooltip

    fun triggerRefresh() {
        // A refresh signal goes out only when the use case allowed the tooltip and the preferences
        // do not mark it as seen; otherwise the call does nothing.
        if (isTooltipShown() || preferencesSettings.isTooltipSeen) return
        refreshTrigger.trySend(true)
    }

    fun getRefreshFlow() = refreshFlow

    fun getContentEventsFlow() = contentEventsFlow

    // Exposed as read-only LiveData; content only appears after refreshShelf has run at least
    // once.
    fun getShelfContent(): LiveData<Resource<List<ShelfModel>>> = contentLiveDataOutput

    // asLiveData turns the use case flow into LiveData that collects only while observed, here
    // through the mediator.
    private suspend fun fetchShelfContent(refresh: Boolean) =
        getShelfContentUseCase.execute(shelfSorting, refresh, false)
            .asLiveData()

    // Null unless the source's latest value is a Success; Loading and error values yield null.
    private fun currentContent() = (contentLiveData?.value as? Resource.Success)?.data

    // Drops every LoadingItemModel from the current list; with no successful content it returns
    // without writing.
    private fun removeLoadingItems() {
        val contentWithoutLoadingItems = currentContent()?.filterNot {
            it is ShelfModel.LoadingItemModel
        } ?: return
        contentLiveData?.setValue(Resource.Success(contentWithoutLoadingItems))
    }

    // Returns the premium items flow for one brochure. On each emission, its PremiumOfferModel
    // items are merged into contentIds right after that brochure's id. The ids are only updated
    // while the returned flow is collected.
    fun observeOffersForBrochure(brochure: ShelfModel.BrochureModel) = getPremiumExperienceItemsUseCase
        .execute(brochure)
        .onEach { content ->
            contentIds = content
                .filterIsInstance<ShelfModel.PremiumOfferModel>()
                .let { offers -> addOfferContentIdsAfterParentBrochureId(contentIds, brochure.id, offers) }
        }

    // Example: contentIds [b1, b2] and offers o1 (identityId i1) and o2 (i2) of brochure b1 give
    // offerIds [o1, i1, o2, i2]. b1 is at index 0, so the result is [b1, o1, i1, o2, i2, b2].
    internal fun addOfferContentIdsAfterParentBrochureId(
        contentIds: List<String>,
        parentBrochureId: String,
        offers: List<ShelfModel.PremiumOfferModel>
    ): List<String> {
        // With no offers the list is returned as it is; with no existing ids only the offer ids
        // are returned.
        if (offers.isEmpty()) return contentIds
        if (contentIds.isEmpty()) return extractContentIds(offers)
        val offerIds = extractContentIds(offers)
        // indexOf finds the first match, so if the brochure id appears more than once, the offers
        // follow its first occurrence.
        val indexOfFirstOffer = contentIds.indexOf(parentBrochureId)
        // If the parent brochure id is not listed, the offer ids are appended at the end
        // instead.
        if (indexOfFirstOffer == -1) {
            val mutableList = contentIds.toMutableList()
            mutableList.addAll(offerIds)
            return mutableList.toList()
        }
        // Inserting at index + 1 keeps the parent first and puts the offer ids directly after it,
        // ahead of whatever followed.
        return contentIds.toMutableList()
            .apply { addAll(indexOfFirstOffer + 1, offerIds) }
            .toList()
    }

    // Collects the ids each shelf item stands for, in list order. For example, [BrochureModel b1,
    // DividerModel, PremiumOfferModel o1 with identityId i1] gives [b1, o1, i1]. return@forEach
    // skips the addAll for items that carry no ids. Because the when is used as a value without
    // else, every new ShelfModel subtype must be listed here before the code compiles.
    internal fun extractContentIds(shelfContent: List<ShelfModel>): List<String> {
        val updatedContentIds = mutableListOf<String>()
        shelfContent.forEach { model ->
            updatedContentIds.addAll(
                when (model) {
                    is ShelfModel.StoryModel -> listOf(model.id)
                    is ShelfModel.StoriesCarouselModel -> model.items.map { it.id }
                    is ShelfModel.BrochureModel -> listOf(model.id)
                    is ShelfModel.StoryBrochureModel -> listOf(model.offer.id)
                    is ShelfModel.ShelfStoryModel -> listOf(model.offer.id)
                    is ShelfModel.PremiumOfferModel -> listOf(model.id, model.identity.identityId)
                    is ShelfModel.ShelfGroupModel -> model.panels.flatMap { panel ->
                        panel.items.map { it.id }
                    }
                    is ShelfModel.PremiumPanelModel -> listOf(model.id)
                    is ShelfModel.TopicShelfModel -> model.items.flatMap { topicModel ->
                        when (topicModel) {
                            is TopicModel.TopicOfferModel -> listOf(
                                topicModel.identity.id,
                                topicModel.identity.identityId
                            )
                            is TopicModel.TopicBrochureModel -> listOf(topicModel.id)
                            else -> emptyList()
                        }
                    }
                    is ShelfModel.ObleRelModel -> return@forEach
                    is ShelfModel.OfferItemModel -> listOf(model.identity.id, model.id)
                    is ShelfModel.ReferralTileModel,
                    is ShelfModel.DividerModel,
                    is ShelfModel.LoadingItemModel,
                    is ShelfModel.SpacerModel,
                    is ShelfModel.FavoriteOfferModel,
                    ShelfModel.EmptyModel,
                    is ShelfModel.TitleModel,
                    is ShelfModel.BannerModel,
                    is ShelfModel.CouponModel,
                    is ShelfModel.BlogModel,
                    ShelfModel.PlaceholderModel -> return@forEach
                }
            )
        }
        // Returns a new read-only list, so later edits to the builder cannot reach callers.
        return updatedContentIds.toList()
    }

    override fun provideContentIds() = contentIds

    // Stores the new sorting before refreshing so the fetch uses it; trackUiInteraction is passed
    // on to the sorting tracker unchanged.
    fun updateSorting(shelfSortingType: ShelfSortingType, trackUiInteraction: Boolean) {
        shelfSorting = shelfSortingType
        changeShelfSortingUseCase.applyShelfSorting(shelfSortingType, trackUiInteraction)
        refreshShelf(refresh = true)
    }

    // Skipped while the output already holds a Loading value. Otherwise it detaches the previous
    // source, fetches new LiveData and attaches it, handing refresh to the use case.
    fun refreshShelf(refresh: Boolean) {
        if (contentLiveDataOutput.value is Resource.Loading) return
        viewModelScope.launch {
            // Removing the old source first stops a stale fetch from overwriting the new content.
            contentLiveData?.let { contentLiveDataOutput.removeSource(it) }
            contentLiveData = (fetchShelfContent(refresh) as MutableLiveData<Resource<List<ShelfModel>>>).also {
                contentLiveDataOutput.addSource(it) { response ->
                    var resource = response
                    // Only Success values are filtered and used to recompute contentIds. Loading
                    // and other values pass through unchanged, and the guard above checks for
                    // Loading.
                    if (response is Resource.Success) {
                        val content = response.data
                            .filterNot { model ->
                                model.isLoading() || model.isHidden()
                            }
                        contentIds = extractContentIds(content)
                        resource = Resource.Success(content)
                    }
                    contentLiveDataOutput.value = resource
                }
            }
        }
    }

    // Builds a premium viewer request from the item's identity: identity.id as the id, identityId
    // as the brochure name, availability as the selection flag and an empty preview name.
    private fun navigateToBrochureViewer(
        brochureToOpen: MediaItem,
        shelfPaywall: String,
        paywallMarker: String,
        adFormat: Format,
        badge: Badge?
    ) {
        val request = SearchRequest(
            id = brochureToOpen.identity.id,
            isSelected = brochureToOpen.isAvailable,
            shelfPaywall = shelfPaywall,
            adFormat = adFormat,
            placement = brochureToOpen.placement,
            originElement = Element.brochureViewer(),
            originFeatureName = paywallMarker,
            type = SearchSource.Shelf,
            previewName = "",
            category = brochureToOpen.identity.category,
            brochureName = brochureToOpen.identity.identityId,
            isPremium = true,
            originFlow = "brochure_viewer_premium_panel",
            originScreen = shelfPaywall,
            badge = badge
        )
        navigationController.navigate(
            request,
            SearchRequest::class.java,
            NavigationOptions.create()
        )
    }

    companion object {
        /**
         * Milliseconds that updateRefreshState waits before clearing loading tiles after a
         * negative answer.
         */
        private const val FEEDBACK_TILE_DISMISS_DELAY = 2000L
    }
}
