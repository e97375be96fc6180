/*
 * Data-binding adapters for the "selectedStyle" attribute, which data binding picks by view type:
 * image views switch between two background drawables, and text views switch color, background and
 * typeface weight.
 */
package com.taltatia.zenrorix.sio.overview

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.taltatia.zenrorix.R

object OverviewPageBindings {

    /**
     * Changes the selected style of the item for the overview grid
     */
    @BindingAdapter("selectedStyle")
    @JvmStatic
    fun setImageSelectedStyle(imageView: ImageView, isSelected: Boolean) {

        val backgroundDrawableResId = if (isSelected) {
            R.drawable.bg_page_overview_selected_image
        } else {
            R.drawable.bg_page_overview_unselected_image
        }

        imageView.setBackgroundResource(backgroundDrawableResId)
    }

    @BindingAdapter("selectedStyle")
    @JvmStatic
    fun setTextViewSelectedStyle(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            with(textView) {
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.bg_page_overview_selected_number)

                // Passing the current typeface keeps its family and only adds bold.
                setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            with(textView) {
                setTextColor(0x88000000.toInt()) // 88 is hex value for 53% alpha
                background = null

                // Creating from the current typeface with NORMAL drops the bold style while
                // keeping the family.
                setTypeface(Typeface.create(typeface, Typeface.NORMAL))
            }
        }
    }
}
