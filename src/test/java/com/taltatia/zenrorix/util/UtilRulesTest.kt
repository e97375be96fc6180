package com.taltatia.zenrorix.util

import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.util.price.PriceFormatterImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UtilRulesTest {

    private val day = 24 * 60 * 60 * 1000L

    @Test
    fun brochuresPublishedWithinThreeDaysAreNew() {
        val now = System.currentTimeMillis()
        assertTrue(BrochureUtils.isBrochureNew(Date(now - 2 * day)))
        assertFalse(BrochureUtils.isBrochureNew(Date(now - 4 * day)))
    }

    @Test
    fun unreadableNetworkDateIsNotNew() {
        assertFalse(BrochureUtils.isBrochureNew("not a date"))
        assertFalse(BrochureUtils.isBrochureNew("2019-03-01T10:00:00.000+0100"))
    }

    @Test
    fun pricesAreFormattedWithTwoDecimalsAndTheCurrencySymbol() {
        val formatter = PriceFormatterImpl(ApplicationProvider.getApplicationContext())
        assertEquals("1.50 €", formatter.formatPrice(1.5, "EUR"))
        assertEquals("12.00 $", formatter.formatPrice(12f, "USD"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownCurrencyIsRejected() {
        PriceFormatterImpl(ApplicationProvider.getApplicationContext()).formatPrice(1.0, "XYZ1")
    }
}
