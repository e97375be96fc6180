/*
 * Checks several small utilities under Robolectric: when a brochure counts as new, the validity
 * text of an offer starting today, the permission helper's callbacks, price formatting, the
 * carousel snap distance and the MD5 helper.
 */
package com.taltatia.zenrorix.util

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.utils.DaysValidityFormatter
import com.taltatia.common.utils.PermissionHelper
import com.taltatia.common.utils.PermissionHelperImpl
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.util.price.PriceFormatterImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UtilRulesTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Test
    fun brochuresPublishedWithinThreeDaysAreNew() {
        val now = System.currentTimeMillis()
        // Two days old counts as new and four days does not. The exact three-day edge is not
        // checked.
        assertTrue(BrochureUtils.isBrochureNew(Date(now - 2 * day)))
        assertFalse(BrochureUtils.isBrochureNew(Date(now - 4 * day)))
    }

    @Test
    fun unreadableNetworkDateIsNotNew() {
        assertFalse(BrochureUtils.isBrochureNew("not a date"))
        // An unparsable string gives false rather than an error, and so does a parsable date years
        // in the past.
        assertFalse(BrochureUtils.isBrochureNew("2019-03-01T10:00:00.000+0100"))
    }

    @Test
    fun anOfferStartingLaterTodayShowsItsStartTime() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val now = System.currentTimeMillis()
        // This is the start of tomorrow in the device zone. Halfway between now and then is still
        // today and still ahead.
        val midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val laterToday = now + (midnight - now) / 2
        // The expected text uses the device's own time format, so it matches whatever format the
        // locale uses.
        val startTime = android.text.format.DateFormat.getTimeFormat(context).format(Date(laterToday))
        assertEquals(context.getString(R.string.valid_from_time, startTime), DaysValidityFormatter(context).format(laterToday, laterToday + 3 * day))
    }

    @Test
    fun aGrantedPermissionRunsTheActionPassedAsGranted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        var result = ""
        val helper: PermissionHelper = PermissionHelperImpl(app)
        helper.requestPermission(listOf(Manifest.permission.CAMERA), onPermissionsGranted = { result = "granted" }, onPermissionsDenied = { result = "denied" })
        // Runs what is queued on the main looper, so any callback posted there has run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("granted", result)
    }

    @Test
    fun pricesAreFormattedWithTwoDecimalsAndTheCurrencySymbol() {
        val formatter = PriceFormatterImpl(ApplicationProvider.getApplicationContext())
        assertEquals("1.50 €", formatter.formatPrice(1.5, "EUR"))
        // A Float amount works too, and the symbol follows the amount for dollars as well.
        assertEquals("12.00 $", formatter.formatPrice(12f, "USD"))
    }

    @Test
    fun carouselSnapAddsPaddingToTheSameArray() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val cell = context.resources.getDimensionPixelSize(com.taltatia.zenrorix.R.dimen.carousel_item_width)
        val divider = context.resources.getDimensionPixelSize(com.taltatia.zenrorix.R.dimen.carousel_divider_width)
        // Three full cells and 50 px: a third of the rest, less half a divider; odd scroll counts
        // stop where they are.
        val delta = intArrayOf(10, 7)
        // The distance is three whole cells plus 50 px. 50 / 3 is 16 in integer arithmetic, so the
        // first entry becomes 10 + 16 − divider / 2, written into the same array.
        val result = CarouselLinearSnapHelper.calculateDistanceToFinalSnap(context, 3 * cell + 50, delta)
        assertTrue(result === delta)
        assertEquals(listOf(10 + 50 / 3 - divider / 2, 7), result.toList())

        // After an even count (here two), the snap goes on to the divider edge, against the sign
        // of a negative delta.
        val back = CarouselLinearSnapHelper.calculateDistanceToFinalSnap(context, 2 * cell + 30, intArrayOf(-20, 0))
        // The distance is two whole cells plus 30 px, so delta −20 gives −20 + 10 + (cell +
        // divider) / 2.
        assertEquals(-20 + 30 / 3 - (cell + divider) / 2 * -1, back[0])
    }

    @Test
    fun imageCacheNamesAreTheMd5OfTheUrl() {
        assertEquals("6e45dae83c6a1604c0ed5772466cd6a7", CryptoUtils.md5("zenrorix"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownCurrencyIsRejected() {
        // An unknown currency code throws instead of giving text.
        PriceFormatterImpl(ApplicationProvider.getApplicationContext()).formatPrice(1.0, "XYZ1")
    }
}
