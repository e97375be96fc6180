/*
 * Builds the suggested offers for the user's current location and wraps the whole list in one
 * OfferSuggestionsItemModel. run fails at once when no location is known, then picks one of two
 * paths by a feature flag. With the flag on, publisher name, id and validity come straight from
 * each offer of the V2 call. With it off, each offer triggers a publisher lookup and a brochure
 * load whose results are zipped. Both paths map prices the same way and turn each offer into a
 * model through getSuggestedOfferModel, which builds its Clipping with getClipping. The collected
 * list is built on io and delivered on ui.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.location.LocationHelper
import com.taltatia.zenrorix.api.publisher.PublisherApi
import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse
import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.repository.brochures.BrochureDetails
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository
import com.taltatia.zenrorix.repository.offers.OffersRepository
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.shoppinglist.domain.mapper.DiscountedPriceMapper
import com.taltatia.zenrorix.shoppinglist.domain.mapper.OriginalPriceMapper
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ReducedPriceMapper
import com.taltatia.zenrorix.shoppinglist.domain.mapper.RegularPriceMapper
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.OfferSuggestionsItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.SuggestedOfferModel
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import com.taltatia.zenrorix.tracking.toOfferCardAdFormat
import com.taltatia.zenrorix.util.lowestRegularPrice

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.Date

/**
 * Flag checked in run to choose the V2 path, which needs no per-offer publisher or brochure
 * requests.
 */
private const val FEATURE_FLAG_PLACEMENTS = "android_feature_shopping_planner_offer_carousel_placements_enabled"
/**
 * Placement used when an offer has no placement of its own, or an empty one.
 */
private const val AD_PUSH_PLACEMENT_SHOPPING_PLANNER_OFFER_CAROUSEL = "ad_placement__shopping_planner_offer_carousel"

class GetOfferSuggestionUseCase(
    private val schedulersProvider: SchedulersProvider,
    private val brochuresRepository: BrochuresRepository,
    private val offersRepository: OffersRepository,
    private val publisherApi: PublisherApi,
    private val locationHelper: LocationHelper,
    private val apptimizeWrapper: ApptimizeWrapper,
    private val originalPriceMapper: OriginalPriceMapper,
    private val reducedPriceMapper: ReducedPriceMapper,
    private val regularPriceMapper: RegularPriceMapper,
    private val discountedPriceRangeMapper: DiscountedPriceMapper,
) {
    /**
     * The list collects every converted offer, and any single failing inner call fails the whole
     * Single. flatMap does not promise to keep the source order when inner results arrive
     * asynchronously.
     */
    fun run(): Single<OfferSuggestionsItemModel> {
        // Location is read when run is called, not at subscription. Without it, an already failed
        // Single is returned and no request is made.
        val coordinates = locationHelper.userLocation ?: return Single.error(
            RuntimeException("User location is null")
        )
        // The flag is read once per run call, so one result never mixes the two paths.
        return if (apptimizeWrapper.isFeatureFlagOn(FEATURE_FLAG_PLACEMENTS)) {
            offersRepository.getOfferSuggestionsV2(coordinates.latitude, coordinates.longitude)
                .flatMapObservable { Observable.fromIterable(it) }
                .flatMap { offer ->
                    val lowestRegularPrice = offer.lowestRegularPrice
                    val regularPrice = regularPriceMapper.map(offer.deals)
                    val discountedPrice = discountedPriceRangeMapper.map(offer.deals)

                    // A missing publisher name becomes "" and a missing validUntil becomes the
                    // time of mapping. The latter makes such an offer expire at the moment it is
                    // built.
                    Observable.just(getSuggestedOfferModel(
                        offer,
                        offer.publisherName ?: "",
                        offer.publisherId,
                        discountedPrice,
                        regularPrice,
                        offer.validUntil ?: Date(),
                        lowestRegularPrice
                    ))
                }
                .toList()
                .map { OfferSuggestionsItemModel(it) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
        } else {
            // Each offer costs two extra requests and zip pairs their single results. Both must
            // succeed for the offer to appear, and an error in either fails the whole list.
            offersRepository.getOfferSuggestions(coordinates.latitude, coordinates.longitude)
                .flatMapObservable { Observable.fromIterable(it) }
                .flatMap { offer ->
                    Observable.zip(
                        publisherApi.getPublisherInfo(offer.publisherId).toObservable(),
                        brochuresRepository.loadBrochure(offer.brochureId).toObservable(),
                        BiFunction<PublisherApiResponse, BrochureDetails, SuggestedOfferModel> { publisher, brochure ->
                            val lowestRegularPrice = offer.lowestRegularPrice
                            val regularPrice = regularPriceMapper.map(offer.deals)
                            val discountedPrice = discountedPriceRangeMapper.map(offer.deals)

                            getSuggestedOfferModel(
                                offer,
                                publisher.displayName,
                                publisher.id,
                                discountedPrice,
                                regularPrice,
                                brochure.validUntil,
                                lowestRegularPrice
                            )
                        })
                }
                .toList()
                .map { OfferSuggestionsItemModel(it) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())

        }
    }

    /**
     * Builds the display model for one offer. Callers pass publisher data and validity from
     * whichever source their path used.
     */
    private fun getSuggestedOfferModel(
        offer: Offer,
        publisherName: String?,
        publisherId: Long,
        discountedPrice: Price?,
        regularPrice: Price?,
        validUntil: Date?,
        lowestRegularPrice: Price?
    ): SuggestedOfferModel {
        // Example: a placement of null or "" gives the carousel default, while a non-empty value
        // is kept as is.
        val placement =
            offer.placement
                ?.takeIf { it.isNotEmpty() }
                ?: AD_PUSH_PLACEMENT_SHOPPING_PLANNER_OFFER_CAROUSEL

        // The retailer name is lowercased with the programmatic locale and then gets its first
        // letter uppercased. For example, "FRESH FOOD" becomes "Fresh food".
        return SuggestedOfferModel(
            id = offer.id,
            name = offer.title,
            retailerName = publisherName!!.lowercase(LocaleUtils.PROGRAMMATIC_LOCALE).capitalize(),
            imageUrl = offer.imageUrls.firstOrNull() ?: offer.imageUrl,
            isFavorite = false,
            clipping = getClipping(publisherName, publisherId, offer, validUntil, lowestRegularPrice),
            regularPriceRange = regularPrice,
            discountedPriceRange = discountedPrice.takeIf { discountedPrice != regularPrice },
            placement = placement,
            format = offer.adFormat.toOfferCardAdFormat(),
        )
    }

    /**
     * Copies brochure id, page and the offer's box coordinates, converted to Float, into the
     * stored clipping. originalPrice comes from the lowest regular price passed in, and
     * reducedPrice from the whole offer. Currency is null when the offer has no lowest regular
     * price.
     */
    private fun getClipping(publisherName: String?,
                            publisherId: Long,
                            offer: Offer,
                            validUntil: Date?,
                            lowestRegularPrice: Price?): Clipping =
        Clipping(
            publisherId = publisherId,
            publisherName = publisherName,
            brochureId = offer.brochureId,
            pageNumber = offer.page,
            top = offer.coordinatesTopLeftY.toFloat(),
            left = offer.coordinatesTopLeftX.toFloat(),
            width = offer.coordinatesWidth.toFloat(),
            height = offer.coordinatesHeight.toFloat(),
            offerId = offer.id,
            expireDate = validUntil,
            originalPrice = originalPriceMapper.map(lowestRegularPrice),
            reducedPrice = reducedPriceMapper.map(offer),
            currency = offer.lowestRegularPrice?.currencyCode,
            false,
            false,
        )
}
