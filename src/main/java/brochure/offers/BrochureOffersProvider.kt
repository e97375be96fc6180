/*
 * Turns a brochure's premium-panel offers into offer card items as a cold flow. On collection it
 * fetches up to offerLimit offers through the use case, unwraps the result, maps each offer with
 * the offer-card format, price formatter and feature name, and emits one list. The fetching and
 * mapping run on the injected dispatcher.
 */
package brochure.offers

import com.taltatia.model.BrochureId
import com.taltatia.model.formatting.PriceFormatter
import common.result.unwrapResult
import design.Format
import e50.r
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import offercard.OfferCardItem
import offercard.OfferCardMapper
import premiumpanel.BrochurePremiumPanelOffersUseCase
import tracking.FeatureName

class BrochureOffersProvider(
    private val getBrochurePremiumPanelOffersUseCase: BrochurePremiumPanelOffersUseCase,
    private val priceFormatter: PriceFormatter,
    private val ioDispatcher: CoroutineContext
) {
    fun observeOffers(brochureId: BrochureId, offerLimit: Int, featureName: FeatureName): Flow<List<OfferCardItem>> = flow {
        // Nothing is fetched until the flow is collected, and every new collector triggers a fresh
        // use-case call.
        val offers = unwrapResult(getBrochurePremiumPanelOffersUseCase.getOffers(brochureId, offerLimit))
        val offerCardItems = offers.map { offer ->
            OfferCardMapper.map(offer, Format.OfferCard, priceFormatter, featureName)
        }

        // The builder emits a single list per collection, in the use case's order.
        emit(offerCardItems)
    }.r().flowOn(ioDispatcher)
}
