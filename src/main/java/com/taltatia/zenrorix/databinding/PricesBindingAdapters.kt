/*
 * Binds an optional Price to a TextView in two forms, where a null price clears the text and a
 * single price shows its display amount. A range shows its formatted minimum amount, either
 * wrapped in a short "starting from" resource string or on its own.
 */
package com.taltatia.zenrorix.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.taltatia.zenrorix.R
import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.util.price.PriceFormatterImpl

object PricesBindingAdapters {

    @JvmStatic
    @BindingAdapter("priceRangeWithStartingFrom")
    fun setPriceRangeWithStartingFrom(textView: TextView, price: Price?) {
        textView.text = when {
            (price == null) -> null
            (price.isRange) -> {
                val priceFormatter = PriceFormatterImpl(textView.context)
                // A range price is expected to carry a minAmount; a null one throws here.
                val formattedMin = priceFormatter.formatPrice(price.minAmount!!, price.currencyCode)
                // The resource string is filled using the device locale, with the formatted
                // minimum as its only argument.
                String.format(LocaleUtils.getDeviceLocale(), textView.resources.getString(R.string.price_starting_from_short), formattedMin)
            }
            else -> {
                price.displayAmount
            }
        }
    }

    @JvmStatic
    @BindingAdapter("priceRangeWithoutStartingFrom")
    fun setPriceRangeWithoutStartingFrom(textView: TextView, price: Price?) {
        textView.text = when {
            price == null -> null
            price.isRange -> PriceFormatterImpl(textView.context).formatPrice(price.minAmount!!, price.currencyCode)
            else -> price.displayAmount
        }
    }
}
