/*
 * Binding adapters that turn Boolean, nullable-resource and view-group inputs from layout
 * expressions into direct view changes for the offer details screen. Each method is static and
 * stateless and only touches the view it is given. Several of them overwrite a whole property,
 * such as vertical padding, gravity or paint flags, instead of adding to it, so the value from the
 * last adapter to run is the one that stays.
 */
package com.taltatia.zenrorix.sio.details

import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.taltatia.zenrorix.R

/**
 * This class contains all binding adapters that will be used for DataBinding in the offer details screen.
 */
object OfferDetailsBindingAdapters {
    /**
     * Sets equal top and bottom padding of 4dp or 0dp and keeps the current left and right
     * padding.
     */
    @BindingAdapter("app:padding")
    @JvmStatic
    fun bindPadding(textView: TextView, shouldPadding: Boolean) {
        val dimension = if (shouldPadding) {
            4F
        } else {
            0F
        }

        // Converts dp to pixels with the screen density; at density 2.0, 4dp gives 8px, and
        // toInt() drops any fraction, so 4dp at density 1.75 gives 7px.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimension,
            textView.context.resources.displayMetrics)

        textView.setPadding(
            /* left = */ textView.paddingLeft,
            /* top = */ px.toInt(),
            /* right = */ textView.paddingRight,
            /* bottom = */ px.toInt())
    }

    /**
     * Writes the same top and bottom padding as bindPadding, 16dp or 4dp, so on a view that uses
     * both attributes the adapter that runs last decides the padding.
     */
    @BindingAdapter("app:extraPadding")
    @JvmStatic
    fun bindExtraPadding(textView: TextView, shouldExtraPadding: Boolean) {
        val dimension = if (shouldExtraPadding) {
            16F
        } else {
            4F
        }

        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimension,
            textView.context.resources.displayMetrics)

        textView.setPadding(
            /* left = */ textView.paddingLeft,
            /* top = */ px.toInt(),
            /* right = */ textView.paddingRight,
            /* bottom = */ px.toInt())
    }

    /**
     * True centres the text both ways with Gravity.CENTER; false uses Gravity.START.
     */
    @BindingAdapter("app:textGravityBottomStart")
    @JvmStatic
    fun bindCentered(textView: TextView, shouldChangeGravity: Boolean) {
        textView.gravity = if (shouldChangeGravity) {
            Gravity.CENTER
        } else {
            Gravity.START
        }
    }

    @BindingAdapter("app:paintFlags")
    @JvmStatic
    fun bindStrikethroguh(textView: TextView, strikethrough: Boolean) {
        // Replaces all paint flags, so any other flag set earlier, such as underline, is cleared;
        // anti-aliasing is kept in both cases.
        textView.paintFlags = if (strikethrough) {
            Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            Paint.ANTI_ALIAS_FLAG
        }
    }

    @BindingAdapter("app:offerSaved")
    @JvmStatic
    fun bindOfferSavedState(button: ViewGroup, saved: Boolean) {
        // The group must hold an ImageView at index 0 and a TextView at index 1, or these casts
        // throw ClassCastException.
        val icon = button.getChildAt(0) as ImageView
        val text = button.getChildAt(1) as TextView
        if (saved) {
            icon.setImageResource(R.drawable.ic_heart_pressed)
            text.setText(R.string.sio_details_saved_to_shopping_list)
            text.setTextColor(ResourcesCompat.getColorStateList(
                button.resources,
                R.color.offer_details_button_pressed,
                null))
            button.setBackgroundResource(R.drawable.bg_offer_details_button_checked)
        } else {
            icon.setImageResource(R.drawable.ic_heart_normal)
            text.setText(R.string.sio_details_save_to_shopping_list)
            text.setTextColor(ResourcesCompat.getColorStateList(
                button.resources,
                R.color.offer_details_button_normal,
                null))
            button.setBackgroundResource(R.drawable.bg_offer_details_button_unchecked)
        }
    }

    /**
     * Size is a dimension resource id; null leaves the current text size unchanged.
     */
    @BindingAdapter("app:textSize")
    @JvmStatic
    fun bindTextSize(textView: TextView, size: Int?) {
        size?.let {
            // getDimension already returns pixels for this density, so the unit is PX to keep the
            // size from being scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.resources.getDimension(it))
        }
    }
}
