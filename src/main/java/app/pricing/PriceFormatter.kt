/*
 * Formats amounts as euro currency text, then styles them by price format. Normal is left plain,
 * Previous is struck through entirely, and RRP is prefixed with the recommended retail price label
 * with only the amount struck through. The number formatter uses the default locale, while the RRP
 * text is joined using the persisted language locale.
 */
package app.pricing

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import com.taltatia.zenrorix.R
import com.taltatia.model.formatting.PriceFormatter.PriceFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import locale.LocaleProvider

class PriceFormatter(context: Context) : com.taltatia.model.formatting.PriceFormatter {
    private val recommendedRetailPriceLabel: String =
        context.getString(R.string.recommended_retail_price)
    private val rrpPattern: String = "%1\$s %2\$s"
    private val priceStartingFromLabel: String = context.getString(R.string.price_starting_from)
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
        currency = Currency.getInstance("EUR")
    }

    private fun strikethrough(text: String): CharSequence {
        val span = SpannableString.valueOf(text)
        span.setSpan(StrikethroughSpan(), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return span
    }

    private fun formatRrp(text: String): CharSequence {
        val formattedPrice =
            String.format(
                LocaleProvider.getPersistentLanguageLocale(),
                rrpPattern,
                recommendedRetailPriceLabel,
                text
            )
        val span = SpannableString.valueOf(formattedPrice)
        // The strike starts after the label and the pattern's single space. For example, a
        // 3-character label gives a start of 4, so only the amount is struck.
        val startIndex = recommendedRetailPriceLabel.length + 1
        span.setSpan(
            StrikethroughSpan(),
            startIndex,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return span
    }

    /**
     * Normal yields a plain String and the other formats yield a SpannableString, so the result is
     * typed as CharSequence.
     */
    override fun formatPrice(amount: Double, currencyCode: String, priceFormat: PriceFormat) =
        currencyFormat.format(amount).run {
            when (priceFormat) {
                PriceFormat.Normal -> { this }
                PriceFormat.Previous -> strikethrough(this)
                PriceFormat.RRP -> formatRrp(this)
            }
        }
}
