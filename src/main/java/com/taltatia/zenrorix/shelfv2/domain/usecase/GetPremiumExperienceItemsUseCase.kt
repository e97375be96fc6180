/*
 * Builds the item list for one brochure's shelf and keeps it current. The brochure's personalised
 * offers load on the io scheduler, each becomes a premium offer item with image, prices and a
 * shopping-list flag, and the brochure item is put in front. The list reaches the caller through a
 * MediatorLiveData that first carries the loaded list. It then watches the shopping list so each
 * offer's added flag follows later changes.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase

import android.database.sqlite.SQLiteException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.impression.scheduled.android_specific.FeatureName
import com.taltatia.images.scaling.ImagePolicyGroup
import com.taltatia.images.scaling.ImageUrlMapper
import com.taltatia.zenrorix.mvvm.toLiveData
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel
import com.taltatia.zenrorix.shoppinglist.domain.mapper.DiscountedPriceMapper
import com.taltatia.zenrorix.shoppinglist.domain.mapper.RegularPriceMapper
import com.taltatia.settings.AppSettings
import io.reactivex.Observable

class GetPremiumExperienceItemsUseCase(
    private val offersRepository: OffersRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val schedulersProvider: SchedulersProvider,
    private val imageUrlMapper: ImageUrlMapper,
    private val appSettings: AppSettings,
    private val discountedPriceMapper: DiscountedPriceMapper,
    private val regularPriceMapper: RegularPriceMapper
) {

    fun run(brochure: ShelfListItemModel.ShelfBrochureItemModel): LiveData<List<ShelfListItemModel>> {
        // Read once per call, so every item from the first load shares this value, while lists
        // rebuilt from shopping-list changes always set it to false.
        val shouldShowHeartAnimation = !appSettings.preferences.hasSeenOfferLikeOnboarding
        val offersLiveData = offersRepository
            .loadBrochurePersonalisedOffers(brochureId = brochure.brochureId)
            .flatMapObservable { Observable.fromIterable(it) }
            .map { offer ->
                val isOfferAdded = try {
                    // Blocks for each offer in turn, which is acceptable only because subscribeOn
                    // below moves the whole chain onto the io scheduler.
                    shoppingListRepository.isOfferItemAdded(offer.id).blockingGet()
                } catch (exception: SQLiteException) {
                    // The failure is logged here.
                    Hipster.e(exception).send()
                    // treat the offer as not added when the database lookup fails
                    false
                }
                // The image falls back from the offer's first image to its brochure image.
                // Placement falls back to the brochure's value, and format falls back to the fixed
                // premium ad format string.
                ShelfListItemModel.ShelfPremiumOfferItem(
                    brochureId = brochure.brochureId,
                    pageNumber = offer.page,
                    title = offer.name,
                    subTitle = null,
                    imageUrl = imageUrlMapper.map(
                        (offer.images.firstOrNull() ?: offer.imageFromBrochure).url,
                        ImagePolicyGroup.OFFER_THUMBNAIL
                    ),
                    isAddedToShoppingList = isOfferAdded,
                    discountedPrice = discountedPriceMapper.map(offer.deals),
                    regularPrice = regularPriceMapper.map(offer.deals),
                    id = offer.id,
                    publisherId = brochure.publisherId,
                    isSaved = false,
                    placement = offer.placement ?: brochure.placement,
                    format = offer.format ?: "ad_format__brochure_premium",
                    featureName = FeatureName.PremiumCard,
                    offerSlotId = offer.id,
                    tags = offer.tags,
                    categories = offer.categories,
                    shouldShowHeartAnimation = shouldShowHeartAnimation
                )
            }.toList()
            .map { offerByOfferId ->
                mutableListOf<ShelfListItemModel>().apply {
                    // The brochure goes first, so index 0 is the brochure and offers follow in the
                    // order the repository returned them.
                    add(brochure)
                    addAll(offerByOfferId)
                }
            }
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.ui)
            .toLiveData()
        val resultLiveData = MediatorLiveData<List<ShelfListItemModel>>()
        // The shopping-list source is attached only once a loaded list exists, so its callback
        // always has offers to update.
        resultLiveData.addSource(offersLiveData) { list: List<ShelfListItemModel> ->
            val shoppingListItemsLiveData = shoppingListRepository.shoppingListItemsObservable
            resultLiveData.addSource(shoppingListItemsLiveData) { shoppingListItems ->
                val newList = list.map { item ->
                    if (item is ShelfListItemModel.ShelfPremiumOfferItem) {
                        // An offer counts as added when any shopping item's clipping offerId
                        // equals the item id. For example, items with ids 5 and 9 against a
                        // clipping for 9 give false and true.
                        item.copy(
                            isAddedToShoppingList = shoppingListItems.firstOrNull { shoppingItem ->
                                shoppingItem.clipping.offerId == item.id
                            } != null,
                            shouldShowHeartAnimation = false
                        )
                    } else {
                        item
                    }
                }
                // Skips posting when the rebuilt list equals the current value, so observers see
                // no repeat emission.
                if (newList != resultLiveData.value) {
                    resultLiveData.postValue(newList)
                }
            }
            // Posts the list as loaded, with flags from the database lookup.
            resultLiveData.postValue(list)
        }
        return resultLiveData
    }

}
