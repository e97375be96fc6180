/*
 * Builds the bottom-sheet offer list for a brochure. It loads the brochure's personalised offers,
 * asks the shopping-list repository for each offer whether it is already added, and maps every
 * offer with that flag into a BottomSheetSmallOfferModel carrying formatted price ranges, a
 * normalized brand name and a thumbnail URL resolved by ImageUrlMapper. The per-offer results are
 * gathered back into one Single list.
 */
package com.taltatia.zenrorix.sio.bottomsheet.offers

import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository
import com.taltatia.zenrorix.sio.BrochureInteractor
import com.taltatia.zenrorix.sio.bottomsheet.offers.domain.model.BottomSheetSmallOfferModel
import com.taltatia.zenrorix.util.getDiscountedPriceRange
import com.taltatia.zenrorix.util.getRegularPriceRange
import com.taltatia.zenrorix.util.price.PriceFormatter

import io.reactivex.Observable
import io.reactivex.Single

class BrochureBottomSheetOffersInteractor(
    private val brochureInteractor: BrochureInteractor,
    private val shoppingListRepository: ShoppingListRepository,
    private val priceFormatter: PriceFormatter,
    private val imageUrlMapper: ImageUrlMapper
) : BrochureBottomSheetOffersContract.Interactor {

    /**
     * flatMap merges the per-offer lookups as they emit, so the list follows their completion
     * order, which need not match the order loadPersonalisedOffers returned; an error from any
     * lookup fails the whole Single.
     */
    override fun loadBrochureOffers(brochureId: Long): Single<List<BottomSheetSmallOfferModel>> =
        brochureInteractor.loadPersonalisedOffers(brochureId)
            .flatMapObservable { offers -> Observable.fromIterable(offers) }
            .flatMap { offer ->
                shoppingListRepository.isOfferItemAdded(offer.id)
                    .map {
                        val originalPriceRange = offer.deals.getRegularPriceRange(priceFormatter)
                        val discountPriceRange = offer.deals.getDiscountedPriceRange(priceFormatter)
                            ?: originalPriceRange // Use original price when there is no valid discount to show

                        // Falls back to the offer's main image when it has no further images.
                        val firstThumbnail: String =
                            offer.imageUrls.takeIf { it.isNotEmpty() }?.first()
                                ?: offer.imageUrl
                        // regularPriceRange is null whenever it equals the discounted range, e.g.
                        // a regular "2,99" with no valid discount gives discounted "2,99" and
                        // regular null; brandName "FRESH FARM" becomes "Fresh farm" because only
                        // the first character is capitalized.
                        BottomSheetSmallOfferModel(
                            id = offer.id,
                            name = offer.title,
                            brandName = offer.brandName.lowercase(LocaleUtils.PROGRAMMATIC_LOCALE).capitalize(),
                            imageUrl = imageUrlMapper.map(
                                firstThumbnail,
                                ImagePolicyGroup.OFFER_THUMBNAIL
                            ),
                            brochureId = offer.brochureId,
                            page = offer.page,
                            publisherId = offer.publisherId,
                            isAddedToShoppingList = it,
                            tags = offer.macroMessage,
                            categories = offer.categories,
                            discountedPriceRange = discountPriceRange,
                            regularPriceRange = originalPriceRange.takeUnless { originalPriceRange == discountPriceRange },
                            placement = offer.placement,
                            adFormat = offer.adFormat
                        )
                    }.toObservable()
            }
            .toList()
}
