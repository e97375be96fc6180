/*
 * Checks how deal lists reduce to prices: merged regular and discounted ranges, sorted price
 * lists, and the single and empty cases. PriceFormatterImpl needs an Android context, which
 * Robolectric provides, and it writes the text of a merged range.
 */
package com.taltatia.zenrorix.util

import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.repository.offers.model.Deal
import com.taltatia.zenrorix.repository.offers.model.DealType
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.util.price.PriceFormatterImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferPricesTest {

    private val formatter by lazy { PriceFormatterImpl(ApplicationProvider.getApplicationContext()) }

    /**
     * Only type and price matter here, so the other Deal fields get empty, null or false values.
     */
    private fun deal(type: DealType, price: Price?) = Deal(type, "", "", null, false, null, price)
    private fun amount(value: Double) = Price("EUR", "$value", amount = value)
    private fun range(min: Double, max: Double) = Price("EUR", "$min-$max", minAmount = min, maxAmount = max)

    @Test
    fun offerPricesAreMergedIntoOneRangePerKind() {
        val deals = listOf(
            deal(DealType.REGULAR_PRICE, amount(5.0)),
            deal(DealType.REGULAR_PRICE, range(3.0, 8.0)),
            deal(DealType.REGULAR_PRICE, amount(10.0)),
            deal(DealType.SPECIAL_PRICE, amount(2.5)),
            deal(DealType.SALES_PRICE, amount(2.5)),
            deal(DealType.OTHER, amount(0.5))
        )

        // The regular deals are 5, 3 to 8 and 10. The lowest bound 3.0 and the highest 10.0 form
        // the range, and the formatter writes its text.
        val regular = deals.getRegularPriceRange(formatter)!!
        assertEquals(Price("EUR", "3.00 € - 10.00 €", minAmount = 3.0, maxAmount = 10.0), regular)
        // Special and sales prices of the same amount collapse to a plain amount.
        assertEquals(Price("EUR", "2.50 €", amount = 2.5), deals.getDiscountedPriceRange(formatter))
        // OTHER deals never count; ranges sort by their minimum.
        assertEquals(listOf(2.5, 2.5, null, 5.0, 10.0), deals.sortedPrices.map { it.amount })
        // Only the three regular prices remain here, and the 3 to 8 range is placed by its minimum
        // of 3.0.
        assertEquals(listOf(3.0, 5.0, 10.0), deals.sortedRegularPrices.map { it.amount ?: it.minAmount })
    }

    @Test
    fun singleOrMissingPricesAreReturnedAsTheyAre() {
        val only = amount(1.99)
        // A lone price comes back as the same instance.
        assertTrue(listOf(only).toPriceRange(formatter) === only)
        assertNull(emptyList<Price>().toPriceRange(formatter))
        // A deal without a price gives no discounted range.
        assertNull(listOf(deal(DealType.SPECIAL_PRICE, null)).getDiscountedPriceRange(formatter))
        assertTrue(amount(3.0).isSameValueAs(range(3.0, 4.0)))
    }
}
