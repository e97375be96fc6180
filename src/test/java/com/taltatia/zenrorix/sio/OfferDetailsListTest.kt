/*
 * Runs the real OfferDetailsToListItemMapper, built on the Robolectric application context with a
 * fixed sharing-copy stub, and checks the row list it returns for one offer. The offer and deal
 * helpers build the same offer each time, so a test varies only the deals, link outs, products or
 * macro message that decide which rows and prices appear. Assertions check order through the row
 * ids and check content by filtering rows by model type. Where single() is used, the test also
 * requires that exactly one row of that type exists.
 */
package com.taltatia.zenrorix.sio

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.images.ImageUrlMapperImpl
import com.taltatia.zenrorix.api.images.ScreenDensity
import com.taltatia.zenrorix.api.v2.model.OfferLinkOut
import com.taltatia.zenrorix.repository.offers.model.Deal
import com.taltatia.zenrorix.repository.offers.model.DealType
import com.taltatia.zenrorix.repository.offers.model.Frequency
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.repository.offers.model.Product
import com.taltatia.zenrorix.sharing.SharingCopyProvider
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.sio.details.domain.mapper.OfferDetailsToListItemMapper
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel.ButtonsItemModel
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel.DealItemModel
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel.LinkoutItemModel
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel.PricesItemModel
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsModel
import com.taltatia.zenrorix.util.price.PriceFormatterImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An offer opened from the brochure becomes the rows of its details page: gallery, prices (the
 * special price over the struck-through regular one), availability, buttons with the share text,
 * link outs, products and deals, and the legal disclaimer last.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class OfferDetailsListTest {

    /**
     * Resolved under the "en" qualifier, so the legal text, frequency labels and price templates
     * the mapper reads are the English resources the assertions compare against.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Joins the offer name with brochure id, page and offer id, so the expected share text in the
     * buttons row shows which of the offer's values the mapper passes in.
     */
    private val sharing = object : SharingCopyProvider {
        override fun getOfferSharingCopy(brochureId: Long, page: Int, offerId: String, offerName: String) =
            "$offerName: http://localhost:8080/b/$brochureId/$page/$offerId"
    }
    private val mapper = OfferDetailsToListItemMapper(context, ImageUrlMapperImpl(false, ScreenDensity.values().first(), 1080),
        PriceFormatterImpl(context), sharing)

    /**
     * Passed into every offer and expected back, equal, inside the buttons row.
     */
    private val clipping = Clipping(5L, "Market", 9L, 2, 0f, 0f, 1f, 1f, "o-1", null, 2.99, 1.99, "EUR", false, false)

    /**
     * Every offer has id "o-1", brochure 9, page 2, title "Coffee" and two gallery images; only
     * the parameters listed here change between tests.
     */
    private fun offer(deals: List<Deal>, linkOuts: List<OfferLinkOut> = emptyList(), products: List<Product> = emptyList(),
                      macroMessage: String? = null) =
        OfferDetailsModel("o-1", 9L, macroMessage, 2, "Coffee", listOf("http://localhost:8080/i/1.jpg", "http://localhost:8080/i/2.jpg"),
            5L, "Market", linkOuts, products, deals, true, clipping)

    /**
     * Description and condition texts come from the type name, e.g. SPECIAL_PRICE gives "cond
     * SPECIAL_PRICE", so rows can be told apart; a null amount builds a deal with no Price at all.
     */
    private fun deal(type: DealType, amount: Double?, frequency: Frequency? = null, loyalty: Boolean = false) =
        Deal(type, "about $type", "cond $type", frequency, loyalty, null, amount?.let { Price("EUR", "$it €", amount = it) })

    /**
     * Keeps only rows of the given model subtype, in list order.
     */
    private inline fun <reified T : OfferDetailsListItemModel> List<OfferDetailsListItemModel>.all() = filterIsInstance<T>()

    @Test
    fun offerBecomesItsDetailRowsInOrder() {
        // A regular 2.99 and a weekly special 1.99, plus one link out and one product.
        val rows = mapper.map(offer(listOf(deal(DealType.REGULAR_PRICE, 2.99), deal(DealType.SPECIAL_PRICE, 1.99, Frequency.WEEKLY)),
            linkOuts = listOf(OfferLinkOut(mobileUrl = "http://localhost:8080/shop")),
            products = listOf(Product("Beans", null, null, "Acme", listOf("Roasted", "500 g"), emptyList()))))

        // Separator ids count up in order of appearance across the whole list, so they shift
        // whenever a section appears or disappears; here separator-0 sits before the buttons
        // because a price row exists.
        assertEquals(listOf("gallery", "price", "available-at", "separator-0", "buttons", "linkout-0", "products", "separator-1",
            "product-0", "deals", "separator-2", "deal-0", "separator-3", "deal-1", "disclaimer"), rows.map { it.id })
        // The special 1.99 becomes the new price and the regular 2.99 the old one.
        assertEquals(PricesItemModel("1.99 €", "2.99 €"), rows.all<PricesItemModel>().single())
        assertEquals(ButtonsItemModel("o-1", true, "Coffee: http://localhost:8080/b/9/2/o-1", "Coffee", "http://localhost:8080/i/2.jpg", clipping),
            rows.all<ButtonsItemModel>().single())
        assertEquals(LinkoutItemModel("linkout-0", "http://localhost:8080/shop", "http://localhost:8080/shop"), rows.all<LinkoutItemModel>().single())
        // The product's description lines are joined with a newline.
        assertEquals("Roasted\n500 g", rows.all<OfferDetailsListItemModel.ProductItemModel>().single().description)
        assertEquals(context.getString(R.string.offer_legal_info), (rows.last() as OfferDetailsListItemModel.TextItemModel).text)
    }

    @Test
    fun regularDealsBesideASpecialAreStruckThroughAndOtherDealsShowNoPrice() {
        // Three deals: a regular price, a weekly loyalty special and an OTHER deal that does have
        // an amount of 0.5.
        val deals = mapper.map(offer(listOf(deal(DealType.REGULAR_PRICE, 2.99), deal(DealType.SPECIAL_PRICE, 1.99, Frequency.WEEKLY, loyalty = true),
            deal(DealType.OTHER, 0.5)))).all<DealItemModel>()

        // Only the regular deal is struck through, because a special deal is present beside it.
        assertEquals(listOf(true, false, false), deals.map { it.isPriceStrikethrough })
        assertEquals(listOf(false, true, false), deals.map { it.isSpecial })
        // The OTHER deal's price is null even though it was given 0.5.
        assertEquals(listOf("2.99 €", "1.99 €", null), deals.map { it.price })
        // Only the deal that has a frequency gets a label, the localized weekly text.
        assertEquals(listOf(null, context.getString(R.string.frequency_weekly), null), deals.map { it.frequency })
        // A loyalty deal gets the loyalty-card line appended to its own conditions after a
        // newline.
        assertEquals("cond SPECIAL_PRICE\n" + context.getString(R.string.sio_details_deal_condition_available_with_loyaltycard),
            deals[1].conditions)
    }

    @Test
    fun equalSpecialAndRegularPricesShowOnePriceAndRangesStartFromTheirMinimum() {
        // A sales price equal to the regular one collapses into a single new price with no old
        // price.
        assertEquals(PricesItemModel("1.99 €", null),
            mapper.map(offer(listOf(deal(DealType.REGULAR_PRICE, 1.99), deal(DealType.SALES_PRICE, 1.99)))).all<PricesItemModel>().single())

        // Two regular prices and no special: the lower one, 3.0, is formatted in EUR and placed
        // into the "starting from" template, and there is no old price.
        val range = mapper.map(offer(listOf(deal(DealType.REGULAR_PRICE, 3.0), deal(DealType.REGULAR_PRICE, 5.0)))).all<PricesItemModel>().single()
        assertEquals(null, range.oldPrice)
        assertEquals(String.format(context.getString(R.string.price_starting_from), PriceFormatterImpl(context).formatPrice(3.0, "EUR")), range.newPrice)
    }

    @Test
    fun withoutPricesOrMacroMessageThereIsNoPriceRowAndNoSeparatorBeforeTheButtons() {
        // The only deal has no amount, so there is no price row; the first separator then falls
        // inside the deals section.
        val rows = mapper.map(offer(listOf(deal(DealType.OTHER, null))))
        assertEquals(listOf("gallery", "available-at", "buttons", "deals", "separator-0", "deal-0", "disclaimer"), rows.map { it.id })

        // With no deals at all, the macro message row follows the gallery and again brings a
        // separator before the buttons, while the deals header and deal rows are absent.
        val withMessage = mapper.map(offer(emptyList(), macroMessage = "2 for 1"))
        assertEquals(listOf("gallery", "macro-message", "available-at", "separator-0", "buttons", "disclaimer"), withMessage.map { it.id })
    }
}
