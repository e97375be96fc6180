/*
 * Turns an observed shopping list into Loaded actions for the screen. A refresh timestamp and a
 * filter count are combined, and each change restarts observation of the list. Each list snapshot
 * goes through a chain of mappers and is emitted once. It is emitted again whenever offer counts
 * arrive for its unchecked items. onShoppingListUpdateTriggered joins these results with the
 * members stream, builds the menu and focus position, and hands every action to process.
 * refreshItems writes the fields that the visibility check later reads, so it runs before each
 * emit.
 */
package shoppinglist.handlers

import app.brochures.GetEmptyScreenBrochuresUseCase
import app.offers.GetOffersForEmptyScreenUseCase
import app.shopping.ObserveMembersUseCase
import app.shoppinglist.ShoppingListItem2
import app.shoppinglist.ShoppingListItemUtils
import app.shoppinglist.domain.ObserveShoppingListUseCase
import app.shoppinglist.domain.SavePublishersForAllocationUseCase
import app.shoppinglist.list.mapper.FilteringItemsMapper
import app.shoppinglist.list.mapper.GenericItemIllustrationMapper
import app.shoppinglist.list.mapper.GroupItemsCountMapper
import app.shoppinglist.list.mapper.SelectionCountMapper
import app.shoppinglist.list.mapper.ShoppingImageCachedMapper
import app.shoppinglist.list.mapper.TotalCountMapper
import app.shoppinglist.list.usecase.GetItemPositionUseCase
import app.shoppinglist.list.usecase.GetOffersAvailabilityUseCase
import app.shoppinglist.list.usecase.GetShoppingListMenuUseCase
import app.shoppinglist.list.usecase.TrackCheckedOffArrowIconUseCase
import app.shoppinglist.state.ShoppingListAction2
import app.shoppinglist.state.ViewEvent
import app.sync.ShoppingListSyncEngineExternalManager
import app.viewmodel.EventHandler
import app.viewmodel.ViewModelEventManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal class ShoppingListViewModel(
    private val shoppingListId: String?,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val getOffersAvailabilityUseCase: GetOffersAvailabilityUseCase,
    private val getItemPositionUseCase: GetItemPositionUseCase,
    private val filteringItemsMapper: FilteringItemsMapper,
    private val totalCountMapper: TotalCountMapper,
    private val groupItemsCountMapper: GroupItemsCountMapper,
    private val shoppingImageCachedMapper: ShoppingImageCachedMapper,
    private val genericItemIllustrationMapper: GenericItemIllustrationMapper,
    private val trackCheckedOffArrowIconUiInteractionUseCase: TrackCheckedOffArrowIconUseCase,
    private val emptyShoppingListBrochureCount: Int,
    private val emptyShoppingListOfferCount: Int,
    private val getOffersForEmptyScreenUseCase: GetOffersForEmptyScreenUseCase,
    private val getEmptyScreenBrochuresUseCase: GetEmptyScreenBrochuresUseCase,
    private val observeMembersUseCase: ObserveMembersUseCase,
    private val getShoppingListMenuUseCase: GetShoppingListMenuUseCase,
    private val shoppingListSyncEngineExternalManager: ShoppingListSyncEngineExternalManager,
    private val savePublishersForAllocationUseCase: SavePublishersForAllocationUseCase,
) : EventHandler<ViewEvent, ShoppingListAction2>() {
    /**
     * replay = 1 keeps the timestamp from init, which is emitted before anything collects. Without
     * it that value would be lost and combine would wait for a second emission before producing
     * anything.
     */
    private val refreshTrigger = MutableSharedFlow<Long>(replay = 1)
    /**
     * -1 is the value used when there is no item position, and it is passed to applyFilter as the
     * filter. A StateFlow ignores a value equal to its current one, so writing -1 twice does not
     * restart resultsFlow.
     */
    private val itemsCountTrigger = MutableStateFlow(-1)
    /**
     * Ids of the visible content or the empty-screen content, written by refreshItems and read
     * when each Loaded action is built.
     */
    private var shoppingItems: List<String> = emptyList()
    private var emptyPageOfferIds: List<String> = emptyList()
    private var emptyPageBrochureIds: List<String> = emptyList()
    /**
     * Each job is cancelled before it is replaced, so at most one of each kind runs.
     */
    private var updateJob: Job? = null
    private var itemsJob: Job? = null

    init {
        // The sync manager is bound only when a list id is given.
        shoppingListId?.let { shoppingListSyncEngineExternalManager.bind(it) }

        // A filter change resets the count to -1, which restarts resultsFlow if the value was
        // different.
        filteringItemsMapper.setOnFilterChanged {
            itemsCountTrigger.value = -1
        }

        // Seeds refreshTrigger so combine has a value from it on first collection.
        refreshTrigger.tryEmit(System.currentTimeMillis())
    }

    /**
     * The selection callback emits a fresh timestamp, which restarts the pipeline, and then
     * records the interaction.
     */
    private val selectionCountMapper = SelectionCountMapper {
        refreshTrigger.tryEmit(System.currentTimeMillis())
        trackCheckedOffArrowIconUiInteractionUseCase.track()
    }

    /**
     * Only the count reaches the transform, so the timestamp serves purely to force a restart.
     * transformLatest cancels the previous list observation and its availability collection
     * whenever either trigger emits.
     */
    private val resultsFlow = combine(
        refreshTrigger,
        itemsCountTrigger
    ) { _, count -> count }
        .transformLatest { count ->
            emitAll(
                observeShoppingListUseCase.observe(shoppingListId)
                    .flatMapLatest { items ->
                        itemsJob?.cancel()
                        // Publishers are saved for each new list snapshot, and a save that is
                        // still running is cancelled first.
                        itemsJob = coroutineScope.launch {
                            savePublishersForAllocationUseCase.save(items)
                        }

                        // Titles of unchecked item models, used as the keys for offer
                        // availability.
                        val itemsToLoadOffers = items
                            .filterIsInstance<ShoppingListItem2.ShoppingListItemModel>()
                            .filter { !it.isChecked }
                            .map { it.title }

                        flow {
                            // The list is emitted first without offer counts, so it is shown
                            // before availability arrives.
                            val result = applyFilter(items, count)
                            refreshItems(result)
                            emit(result to items)

                            // When no item is unchecked, availability is not requested, and the
                            // first emission is the only one for this snapshot.
                            if (itemsToLoadOffers.isNotEmpty()) {
                                getOffersAvailabilityUseCase.getAvailability(itemsToLoadOffers)
                                    .collect { offersCounts ->
                                        val newItems = items.map { item ->
                                            if (item is ShoppingListItem2.ShoppingListItemModel) {
                                                // For example, with offersCounts {"Milk" to 3},
                                                // every item titled Milk is copied with offersCount
                                                // 3. Titles missing from the map keep the item
                                                // unchanged.
                                                offersCounts[item.title]?.let { offersCount ->
                                                    item.copy(offersCount = offersCount)
                                                } ?: item
                                            } else {
                                                item
                                            }
                                        }

                                        // The whole mapper chain and the id refresh run again on
                                        // the enriched items.
                                        val newResult = applyFilter(newItems, count)
                                        refreshItems(newResult)
                                        emit(newResult to newItems)
                                    }
                            }
                        }
                    }
            )
        }

    override fun registerEventHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler(
            ViewEvent.ShoppingListUpdateTriggered::class,
            ::onShoppingListUpdateTriggered
        )
    }

    fun onShoppingListUpdateTriggered(event: ViewEvent.ShoppingListUpdateTriggered) {
        // Cancelling the previous collection means only the latest event's pipeline feeds process.
        updateJob?.cancel()
        updateJob = coroutineScope.launch {
            // A null item leaves the count as it is, and an item without a position resets it to
            // -1.
            event.item?.let { item ->
                itemsCountTrigger.value = if (item.hasPosition()) item.position() else -1
            }

            combine(
                resultsFlow,
                observeMembersUseCase.observe(shoppingListId)
            ) { (items, list), members ->
                val membersCount = members.size

                val menu = shoppingListId?.let {
                    getShoppingListMenuUseCase.getMenu(
                        shoppingListId = it,
                        itemsList = list,
                        membersList = members
                    )
                } ?: emptyList()

                // isOnlyMember is true when the members list is empty.
                ShoppingListAction2.Loaded(
                    list = items,
                    shoppingItemsIds = shoppingItems,
                    isInformationCenterVisible = calculateInformationCenterVisibility(
                        contentIds = shoppingItems,
                        emptyPageOfferIds = emptyPageOfferIds,
                        emptyPageBrochureIds = emptyPageBrochureIds,
                        shoppingItems = items,
                    ),
                    isOnlyMember = members.isEmpty(),
                    menu = menu,
                    newFocusItemPosition = getItemPositionUseCase.getPosition(items, event.itemId),
                    membersCount = membersCount,
                )
            }.collect(::process)
        }
    }

    /**
     * The filter is set on the mapper before mapping. Each later mapper receives the output of the
     * one before, so the order decides what the counting and grouping steps see.
     */
    private fun applyFilter(
        allItems: List<ShoppingListItem2>,
        filter: Int
    ): List<ShoppingListItem2> {
        filteringItemsMapper.setFilter(filter)

        val filteredItems = filteringItemsMapper.map(allItems)
        val countedItems = totalCountMapper.map(filteredItems)
        val groupedItems = groupItemsCountMapper.map(countedItems)
        val mappedItems = selectionCountMapper.map(groupedItems)
        val mappedShoppingItems = shoppingImageCachedMapper.map(mappedItems)

        return genericItemIllustrationMapper.map(mappedShoppingItems)
    }

    private suspend fun refreshItems(pair: List<ShoppingListItem2>) {
        val ids = ShoppingListItemUtils.toIds(pair)
        // Without content ids, empty-screen content is loaded only when the list has no items or headers
        val result = if (ids.isNotEmpty()) {
            ids
        } else {
            // When there are no ids but the list still holds an item model, header or separator,
            // the result is empty and no empty-screen content is requested.
            val isFullPage = pair.any {
                it is ShoppingListItem2.ShoppingListItemModel ||
                        it is ShoppingListItem2.Header ||
                        it is ShoppingListItem2.Separator
            }
            if (isFullPage) emptyList() else loadEmptyScreenItems()
        }
        shoppingItems = result
        handleEvent(ViewEvent.ItemsLoaded(shoppingItems))
    }

    /**
     * Offer ids are replaced on every call. Brochure ids change only when the brochure call
     * succeeds, so after a failure the ids from an earlier success remain in both the result and
     * the visibility check.
     */
    private suspend fun loadEmptyScreenItems(): List<String> {
        val offers =
            getOffersForEmptyScreenUseCase.getOffers(limit = emptyShoppingListOfferCount)

        emptyPageOfferIds = ShoppingListItemUtils.toOfferIds(offers)
        getEmptyScreenBrochuresUseCase()
            .onSuccess { brochures ->
                val brochures = brochures.take(emptyShoppingListBrochureCount)
                emptyPageBrochureIds = ShoppingListItemUtils.toBrochureIds(brochures)
            }
        return emptyPageOfferIds + emptyPageBrochureIds
    }

    internal fun calculateInformationCenterVisibility(
        contentIds: List<String>,
        emptyPageOfferIds: List<String>,
        emptyPageBrochureIds: List<String>,
        shoppingItems: List<ShoppingListItem2>
    ): Boolean {
        // The branches are checked in order. With contentIds empty, shoppingItems empty, no offers
        // and two brochure ids, the result is true. With contentIds empty and any shopping item
        // present, the result is false regardless of empty-page ids.
        return when {
            contentIds.isNotEmpty() -> true
            shoppingItems.isNotEmpty() -> false
            else -> emptyPageBrochureIds.size + emptyPageOfferIds.size > 0
        }
    }
}
