package com.taltatia.common.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import java.util.Locale

class SpannableUtils {

    /**
     * Highlights a selection in the given text by making it bold and returns the resulting text.
     *
     * @param text the text where the highlight occurs
     * @param selection the selection part of the text that should be highlighted
     * @return the text with the highlighted selection
     */
    fun highlightSelection(text: String, selection: String, ignoreCase: Boolean = false): CharSequence {
        val spannable = SpannableStringBuilder(text)
        // Only the first match is bolded. For example, "Fresh Milk" with "milk" and ignoreCase
        // gives index 6, so bold covers 6 up to 10.
        val index = if (ignoreCase) {
            // Both sides use the same default locale, so case folding is applied consistently.
            text.lowercase(Locale.getDefault()).indexOf(selection.lowercase(Locale.getDefault()))
        } else {
            text.indexOf(selection)
        }
        return if (index != -1) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + selection.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            SpannableString.valueOf(spannable)
        } else {
            // When nothing matches, the original String is returned unchanged, not a spannable.
            text
        }
    }

    /**
     * Joins the spannable parts with the separator into one spannable and returns it.
     *
     * @param spannableParts the list of spannable parts to join
     * @param separator the separator used to separate parts
     * @return the joined spannable text
     */
    fun joinSpannable(spannableParts: List<CharSequence>, separator: CharSequence = System.lineSeparator()): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()

        for (element in spannableParts) {
            // Because of the blank check, blank leading parts get no separator after them: ["",
            // "a", "b"] gives "a", separator, "b".
            if (spannableStringBuilder.isNotBlank()) {
                spannableStringBuilder.append(separator)
            }
            spannableStringBuilder.append(element)
        }

        return spannableStringBuilder
    }
}
