/*
 * Binds an optional offer count to a TextView: null shows empty text, and any number is formatted
 * through the offer_count string resource.
 */
package com.taltatia.zenrorix.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.taltatia.zenrorix.R

object OfferBindingAdapters {

    @JvmStatic
    @BindingAdapter("offerCount")
    fun setOfferCount(textView: TextView, offerCount: Int?) {
        textView.text = if (offerCount == null) {
            ""
        } else {
            textView.resources.getString(R.string.offer_count, offerCount).orEmpty()
        }
    }
}
