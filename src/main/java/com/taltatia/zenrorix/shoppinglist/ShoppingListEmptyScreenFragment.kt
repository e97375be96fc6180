/*
 * Shows one slide of the empty shopping list tutorial. newInstance stores a slide position in the
 * fragment arguments. onCreateView reads that position back and maps it through
 * getShoppingListEmptyModelFromPosition to an image, a title and a text resource, then binds them
 * onto the inflated layout. The binding is assigned only in onCreateView, so it must not be read
 * before that call.
 */
package com.taltatia.zenrorix.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListEmptyScreenModel

import de.zenrorix.android.databinding.FragmentShoppingListEmptyScreenBinding

class ShoppingListEmptyScreenFragment : Fragment() {

    lateinit var binding: FragmentShoppingListEmptyScreenBinding

    companion object {
        const val ARG_POSITION = "position"

        /**
         * The position goes into arguments rather than a constructor parameter because the
         * fragment is recreated with its no-arg constructor and its arguments restored.
         */
        fun newInstance(position: Int): ShoppingListEmptyScreenFragment {
            return ShoppingListEmptyScreenFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                }
            }
        }

        /**
         * Positions 0 and 1 select the first two slides, and every other value, such as 5 or -1,
         * falls through to the third.
         */
        fun getShoppingListEmptyModelFromPosition(position: Int): ShoppingListEmptyScreenModel =
            when (position) {
                0 -> ShoppingListEmptyScreenModel(
                    drawableResourceId = R.drawable.shopping_list_empty_tutorial_1,
                    titleResourceId = R.string.shopping_list_empty_title_slide_1,
                    subTitleResourceId = R.string.shopping_list_empty_text_slide_1
                )

                1 -> ShoppingListEmptyScreenModel(
                    drawableResourceId = R.drawable.shopping_list_empty_tutorial_2,
                    titleResourceId = R.string.shopping_list_empty_title_slide_2,
                    subTitleResourceId = R.string.shopping_list_empty_text_slide_2
                )

                else -> ShoppingListEmptyScreenModel(
                    drawableResourceId = R.drawable.shopping_list_empty_tutorial_3,
                    titleResourceId = R.string.shopping_list_empty_title_slide_3,
                    subTitleResourceId = R.string.shopping_list_empty_text_slide_3
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentShoppingListEmptyScreenBinding.inflate(
            inflater, container, false
        )

        // A missing argument bundle gives position 0, which shows the first slide.
        val position = arguments?.getInt(ARG_POSITION) ?: 0
        val shoppingListEmptyModel = getShoppingListEmptyModelFromPosition(position)

        binding.shoppingListEmptyImage.setImageResource(shoppingListEmptyModel.drawableResourceId)
        binding.shoppingListEmptyTitle.setText(shoppingListEmptyModel.titleResourceId)
        binding.shoppingListEmptyText.setText(shoppingListEmptyModel.subTitleResourceId)

        return binding.root
    }
}
