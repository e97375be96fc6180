/*
 * Shows retailer filter buttons and reports taps to an OnFilterClickListener. The delegate accepts
 * every FilterModel and inflates one button per row. It binds a row by assigning the holder's
 * item. The item setter applies the title, the selected style and the margins. The first position
 * and the filter with id 0 get the wide margin. A tap flips only the button's look and passes the
 * opposite of the model's isSelected to the listener, leaving the model unchanged. Detaching the
 * view restores the look from the model.
 */
package com.taltatia.zenrorix.shoppinglist.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.shoppinglist.domain.model.FilterModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate

import de.zenrorix.android.databinding.ListItemSlFilterBinding

class FilterItemAdapterDelegate(
        private val onFilterClickListener: OnFilterClickListener
) : AdapterDelegate<FilterModel> {

    /**
     * Accepts any FilterModel without looking at its contents.
     */
    override fun isForModel(adapterModel: FilterModel) = true

    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): FilterModel? {
        return (viewHolder as? ViewHolder)?.item
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ListItemSlFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onFilterClickListener)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: FilterModel, payloads: List<Any>) {
        require(viewHolder is ViewHolder)
        viewHolder.item = model
    }

    class ViewHolder(
            private val binding: ListItemSlFilterBinding,
            private val onFilterClickListener: OnFilterClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Padding and margins are converted from dp to pixels once per holder using the display
         * density. For example, 12dp at density 2.0 gives 24 pixels, and fractions are dropped by
         * toInt.
         */
        private val paddingHorizontal: Int =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, itemView.resources.displayMetrics).toInt()
        private val paddingVertical: Int =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, itemView.resources.displayMetrics).toInt()
        private val endsMargin: Int =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, itemView.resources.displayMetrics).toInt()

        var item: FilterModel? = null
            set(value) {
                field = value

                if (value != null) {
                    val button = binding.slFilterItem

                    button.text = value.title

                    setButtonState(value.isSelected)

                    // The cast throws unless the button's layout params are
                    // RecyclerView.LayoutParams, so the button must be the row's view inside the
                    // RecyclerView.
                    val layoutParams = button.layoutParams as RecyclerView.LayoutParams

                    if (layoutPosition == 0) {
                        // First item in list, add start margin
                        layoutParams.leftMargin = endsMargin
                    } else {
                        // Add space between buttons
                        layoutParams.leftMargin = layoutParams.topMargin
                    }

                    // The end margin follows filterId, not position, so whichever row holds id 0
                    // gets the wide margin.
                    if (value.filterId == 0) {
                        // Filter with id 0 gets the end margin
                        layoutParams.rightMargin = endsMargin
                    } else {
                        // Add space between buttons
                        layoutParams.rightMargin = layoutParams.topMargin
                    }

                    // Margins changed in place on the existing params take effect only after a new
                    // layout pass.
                    button.requestLayout()
                }
            }

        init {
            val button = binding.slFilterItem
            button.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            button.setOnClickListener {
                item?.let {
                    // Only the look flips here. The model's isSelected keeps its old value, which
                    // is why the listener is given the requested state as the negation of it.
                    setButtonState(!it.isSelected)

                    onFilterClickListener.onFilterClick(
                            it.filterId,
                            !it.isSelected,
                            it.brochureId,
                            adapterPosition
                    )
                }
            }
            // When the view leaves the window, its look is reset from the model. This undoes a
            // tap's flip unless a rebind has since supplied a model with the new state.
            button.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    item?.let {
                        setButtonState(it.isSelected)
                    }
                }
            })
        }

        /**
         * Text colour, background and typeface change together, so selected and unselected buttons
         * differ in all three.
         */
        private fun setButtonState(isSelected: Boolean) {
            val button = binding.slFilterItem

            if (isSelected) {
                button.setTextColor(ResourcesCompat.getColorStateList(button.resources, R.color.retailer_filter_checked, null))
                button.setBackgroundResource(R.drawable.bg_retailer_filter_selected)
                button.typeface = Typeface.DEFAULT_BOLD
            } else {
                button.setTextColor(ResourcesCompat.getColorStateList(button.resources, R.color.retailer_filter_normal, null))
                button.setBackgroundResource(R.drawable.bg_retailer_filter_unselected)
                button.typeface = Typeface.DEFAULT
            }
        }
    }
}
