/*
 * Formats a price as localized text by filling a string-resource template with the
 * decimal-formatted amount and the currency's symbol.
 */
package com.taltatia.zenrorix.util.price

import android.content.Context
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.R
import com.taltatia.common.locale.LocaleUtils
import java.text.DecimalFormat
import java.util.Currency

@ApplicationScope
class PriceFormatterImpl(context: Context) : PriceFormatter {

    private val priceTemplate = context.getString(R.string.price)

    private val amountTemplate = DecimalFormat(context.getString(R.string.amount))

    override fun formatPrice(price: Float, currencyCode: String) = formatPrice(price.toDouble(), currencyCode)

    override fun formatPrice(price: Double, currencyCode: String): String {
        // Currency.getInstance throws IllegalArgumentException when the code is not a valid ISO
        // 4217 currency code.
        val currencySymbol = Currency.getInstance(currencyCode).symbol
        val locale = LocaleUtils.getDeviceLocale()
        // The template gets the formatted amount as its first argument and the symbol as its
        // second, under the device locale.
        return String.format(locale, priceTemplate, amountTemplate.format(price), currencySymbol)
    }

}
