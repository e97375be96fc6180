/*
 * Fills a TextView from a nullable offer count and picks its label, text colour and background
 * from the same null-or-zero test, so all three stay consistent.
 */
package com.taltatia.zenrorix.shoppinglist

import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.taltatia.zenrorix.R

object ShoppingListBindingAdapters {

    @JvmStatic
    fun setOfferCount(textView: TextView, offerCount: Int?) {
        // A count of 3 goes in both as the plural quantity and as the format argument, while null
        // blanks the label.
        textView.text = when (offerCount) {
            null -> ""
            0 -> textView.context.getString(R.string.search_results_none)
            else -> textView.context.resources.getQuantityString(R.plurals.search_results, offerCount, offerCount)
        }

        // Without offers the count is shown in translucent black
        textView.setTextColor(
            if (offerCount == null || offerCount == 0) 0x66000000
            else ResourcesCompat.getColor(textView.resources, R.color.white, null)
        )

        textView.setBackgroundResource(
            if (offerCount == null || offerCount == 0) 0
            else R.drawable.bg_item_sl_text_offer_count
        )
    }
}
