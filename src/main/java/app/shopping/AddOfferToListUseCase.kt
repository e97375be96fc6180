/*
 * Adds an offer to a shopping list, or checks the matching item if the list already holds a draft
 * for that offer. Otherwise it loads the offer item, the user's last location and a brochure near
 * that location. It then derives prices, stores a new draft and submits tracking events.
 * Everything runs inside withContext on the injected dispatcher, and failures come back as a
 * failed Result.
 */
package app.shopping

import domain.BrochureIds
import domain.Format
import domain.ItemPriceUtil
import domain.OfferContext
import domain.Placement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import listmodel.ItemDetails
import listmodel.ShoppingListItem
import trackingevents.OfferEvent
import trackingevents.TrackingEventDetails
import errors.MissingIdException
import trackingcontext.Element
import trackingcontext.FeatureName
import interaction.SourceType
import tracking.EventTracker
import listevents.ListChangeEvent
import itemerrors.ItemNotFoundException
import offers.OfferRepository
import userlocation.GetLastUserLocationUseCase
import time.TimeProvider
import brochures.BrochureRepository
import shoppinglist.ShoppingListRepository

/**
 * Wires repositories, tracking, the check use case, the location source and the clock, so each
 * call reads from them in a fixed order.
 */
class AddOfferToListUseCase(
    private val shoppingListRepository: ShoppingListRepository,
    private val brochureRepository: BrochureRepository,
    private val offerRepository: OfferRepository,
    private val trackingEventNotifier: EventTracker,
    private val checkItemUseCase: CheckItemUseCase,
    private val getLastUserLocationUseCase: GetLastUserLocationUseCase,
    private val timeProvider: TimeProvider,
    private val dispatcher: CoroutineContext,
) {

    /**
     * Adds an offer to a provided shopping list. If the item is already inside the shopping list,
     * the item will be checked if it can be checked, otherwise an [ItemNotFoundException]
     * failure is returned.
     *
     * @param listId the id of the shopping list, if null is provided the current list will be
     * used as target
     * @param offerContext the associated offer context
     * @param itemId tracking info
     * @param pageName tracking info
     * @param pageSection tracking info
     * @param featureName tracking info
     * @param secondaryFeatureName tracking info
     * @param element tracking info
     * @param sourceType tracking info
     * @param placement tracking info
     * @param format tracking info
     *
     * @return a [Result] wrapping `true` in case of success or a failure, e.g.
     *  - [MissingIdException] if no shopping list id could be found
     */
    @Throws(ItemNotFoundException::class)
    suspend fun addOfferToList(
        listId: String?,
        offerContext: OfferContext,
        itemId: String? = null,
        pageName: String,
        pageSection: String? = null,
        featureName: FeatureName,
        secondaryFeatureName: FeatureName? = null,
        element: Element,
        sourceType: String = SourceType.Click.value(),
        placement: Placement,
        format: Format = Format.OfferCard,
    ): Result<Boolean> = withContext(dispatcher) {
        // A null listId is passed through unchanged, so the repository decides which list to
        // search.
        val item = shoppingListRepository.findItemDraft(
            offerId = offerContext.id(),
            shoppingListId = listId,
        )
        // The null branch is reached when no draft exists for this offer id, and only that case
        // falls through to creating a new item.
        when (item?.isCheckable()) {
            // An existing checkable draft is handed to checkItemUseCase, and its Result is
            // returned as is, so nothing new is added or tracked here.
            true -> return@withContext checkItemUseCase.check(item.itemId(), false)
            false -> return@withContext Result.failure(ItemNotFoundException())
            null -> Unit
        }

        // A failed offer lookup ends the call with that same exception, before any location or
        // brochure request is made.
        val offerItemResult = offerRepository.getItem(offerContext)
        val offerItem = offerItemResult.getOrNull()
            ?: return@withContext Result.failure(offerItemResult.exceptionOrNull()!!)

        val location = getLastUserLocationUseCase.get()

        // Candidates are looked up only for the offer's retailer near the last location.
        // mapCatching turns an empty list into a failure, because first() throws
        // NoSuchElementException.
        val brochureResult = brochureRepository.findCandidates(
            brochureIds = listOf(BrochureIds.fromId(offerItem.retailer().id())),
            latitude = location.latitude(),
            longitude = location.longitude(),
        ).mapCatching { it.first() }
        val brochure = brochureResult.getOrNull()
            ?: return@withContext Result.failure(brochureResult.exceptionOrNull()!!)

        // The tags can be null, and then the original price, the disclaimer flag and any discount
        // are left unset.
        val tags = ItemPriceUtil.originalPrice(offerItem)

        // amount is preferred, and alternativeAmount is used only when amount is null.
        val originalPrice = tags?.amount() ?: tags?.alternativeAmount()

        // The current price gets the same fallback, calling currentPrice twice in the worst case.
        val currentPrice = ItemPriceUtil.currentPrice(offerItem)?.amount()
            ?: ItemPriceUtil.currentPrice(offerItem)?.alternativeAmount()

        // Every exception from resolving the list, adding the item or submitting events becomes a
        // failed Result. Success yields true.
        runCatching {
            // An explicit listId wins, then the current list's id. If neither exists,
            // MissingIdException is thrown and caught by runCatching.
            val addedItemId = listId ?: shoppingListRepository.currentList()?.id()
            ?: throw MissingIdException("No ShoppingListId provided")

            // discountPrice is kept only when it differs from originalPrice. For original 2.99 and
            // current 1.99 it is 1.99. For 2.99 and 2.99 it is null. For a null original and 1.99
            // it stays 1.99.
            val addedItem = shoppingListRepository.add(
                ShoppingListItem.ShoppingListItemDraft(
                    listId = addedItemId,
                    name = offerItem.name(),
                    addedAt = timeProvider.now(),
                    image = offerItem.images().firstOrNull() ?: offerItem.image(),
                    details = ItemDetails.DetailsWithRef(
                        value = offerItem.campaignId(),
                        brochureId = brochure.content().id(),
                        retailerId = offerItem.retailer().id(),
                        brochureUrl = brochure.url(),
                        retailerContentId = offerItem.retailer().contentId(),
                        brochureDate = brochure.date(),
                        checked = false,
                        checkedVariable = false,
                        left = offerItem.left(),
                        top = offerItem.top(),
                        width = offerItem.width(),
                        height = offerItem.height(),
                        offerId = offerContext.id(),
                        originalPrice = originalPrice,
                        discountPrice = if (originalPrice != currentPrice) currentPrice else null,
                        disclaimerPossible = tags?.hasDisclaimer() == true,
                        offerDisclaimer = ItemPriceUtil.disclaimer(offerItem),
                        referencePriceLabel = offerItem.referencePrice()?.label(),
                        madeInHouse = ItemPriceUtil.isInHouse(offerItem)
                    ),
                )
            )
            // The event's ids come from the stored item returned by add. Its nested Item details
            // carry that item id with a null listId.
            trackingEventNotifier.submitEvent(
                OfferEvent(
                    retailerId = offerItem.retailer().id(),
                    listId = addedItem.listId(),
                    itemId = addedItem.itemId(),
                    productName = offerItem.name(),
                    offerId = offerContext.id(),
                    pageName = pageName,
                    element = element,
                    secondaryFeatureName = secondaryFeatureName,
                    featureName = featureName,
                    format = format,
                    placement = placement,
                    sourceType = sourceType,
                    campaignId = offerItem.campaignId(),
                    contentId = offerItem.retailer().contentId(),
                    pageSection = pageSection,
                    trackingEventDetails = TrackingEventDetails.Item(
                        itemId = addedItem.itemId(),
                        listId = null,
                    ),
                )
            )

            // A ListChangeEvent is sent only when the caller supplied itemId, and it uses that
            // caller value rather than the stored item's id.
            when (itemId != null) {
                true -> trackingEventNotifier.submitEvent(
                    ListChangeEvent(
                        retailerId = offerItem.retailer().id(),
                        contentId = offerItem.retailer().contentId(),
                        itemId = itemId,
                        changeType = ListChangeEvent.ListChangeType.Added
                    )
                )
                false -> Unit
            }
            true
        }
    }
}
