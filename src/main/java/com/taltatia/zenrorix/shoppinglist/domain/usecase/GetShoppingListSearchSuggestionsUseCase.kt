/*
 * Turns a typed shopping list query into offer suggestions near the user's location. run checks
 * the location, getSearchSuggestions uses a feature flag to pick one of two repository search
 * functions and requests offers, and toSuggestion maps each returned offer into an
 * OfferSearchSuggestion with display-ready prices. A missing location or an empty query both yield
 * an empty list without any request.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase

import android.content.Context
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.repository.offers.OffersRepositoryImpl
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.repository.shoppinglist.OfferSearchSuggestion
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import com.taltatia.zenrorix.tracking.toOfferSuggestionAdFormat
import com.taltatia.zenrorix.util.lowestDiscountedPrice
import com.taltatia.zenrorix.util.lowestRegularPrice
import com.taltatia.zenrorix.util.price.PriceFormatter
import io.reactivex.Observable
import io.reactivex.Single

class GetShoppingListSearchSuggestionsUseCase(
    context: Context,
    private val offersRepositoryImpl: OffersRepositoryImpl,
    private val schedulersProvider: SchedulersProvider,
    private val locationHelper: LocationHelper,
    private val apptimizeWrapper: ApptimizeWrapper,
    private val priceFormatter: PriceFormatter
) {
    /**
     * Read once from resources when the use case is built; formatPrice fills it with a formatted
     * minimum amount.
     */
    private val priceStartingFromTemplate = context.getString(R.string.price_starting_from)

    fun run(
        query: String
    ): Single<List<OfferSearchSuggestion>> {
        val currentUserLocation = locationHelper.getUserLocation()
        // Without a location no search is made; the caller gets an empty list, not an error.
        if (currentUserLocation == null) {
            Hipster.d("User location is null for shopping list search")
            return Single.just(emptyList())
        }

        return getSearchSuggestions(
            query = query,
            location = currentUserLocation
        ).flatMapObservable { Observable.fromIterable(it) }
            .map { offer ->
                toSuggestion(offer)
            }
            .toList()
            .subscribeOn(schedulersProvider.io())
    }

    private fun getSearchSuggestions(
        query: String,
        location: UserLocation
    ): Single<List<Offer>> {
        if (query.isEmpty()) {
            return Single.just(emptyList())
        }

        // Both repository functions share this signature, so the flag only chooses a function
        // reference and the single call below serves either.
        val suggestionProvider: (String, Double, Double, String?, Int?) -> Single<List<Offer>>
        if (apptimizeWrapper.isFeatureFlagOn("android_feature_shopping_planner_search_suggestions_placements_enabled")) {
            suggestionProvider = offersRepositoryImpl::getSearchSuggestionsV2
        } else {
            suggestionProvider = offersRepositoryImpl::getOfferSearchResults
        }

        return suggestionProvider.invoke(
            query,
            location.latitude,
            location.longitude,
            null,
            30
        )
    }

    private fun toSuggestion(offer: Offer) = OfferSearchSuggestion(
        brochureId = offer.brochureId,
        pageNumber = offer.page,
        offerName = offer.title,
        offerId = offer.id,
        offerPhotoUrl = offer.imageUrls.firstOrNull() ?: offer.imageUrl,
        publisherId = offer.publisherId,
        publisherName = offer.publisherName,
        regularPrice = offer.lowestRegularPrice?.displayAmount,
        reducedPrice = mapPriceRange(offer.lowestDiscountedPrice),
        placement = offer.placement ?: "ad_placement__shopping_planner_suggestions",
        format = offer.adFormat.toOfferSuggestionAdFormat()
    )

    private fun mapPriceRange(priceRange: Price?): String {
        // A null price gives an empty string instead of null.
        return priceRange?.getFormattedMinPrice().orEmpty()
    }

    private fun formatPrice(amount: Double, currencyCode: String?): String {
        val deviceLocale = LocaleUtils.getDeviceLocale()
        return String.format(
            deviceLocale,
            priceStartingFromTemplate,
            priceFormatter.formatPrice(amount, currencyCode ?: "EUR")
        )
    }

    private fun Price.getFormattedMinPrice(): String? {
        return when {
            // For a range with a minAmount of 1.99, the result is the starting-from template
            // filled with formatPrice's output for 1.99; a range without minAmount, or a single
            // price, shows displayAmount as given.
            isRange -> minAmount?.let { formatPrice(it, currencyCode) } ?: displayAmount
            else -> displayAmount
        }
    }
}
