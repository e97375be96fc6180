package com.taltatia.zenrorix.util

import android.content.Context
import com.taltatia.zenrorix.R

object CarouselLinearSnapHelper {

    /**
     * Adds a final padding in the horizontal axis, compensating the effect of the dividers on the carousel
     * @param context the context.
     * @param scrollSnapDelta the output result: scrollSnapDelta[0] is increased by the factor and scrollSnapDelta[1] is kept untouched.
     * @param itemWidthResource item width resource to be used. Could be set explicitly as the carousel item width has to be supposed unique for each carousel.
     * @param dividerWidthResource divider width resource to be used.
     */
    fun calculateDistanceToFinalSnap(context: Context,
                                     input: Int,
                                     scrollSnapDelta: IntArray,
                                     itemWidthResource: Int = R.dimen.carousel_item_width,
                                     dividerWidthResource: Int = R.dimen.carousel_divider_width): IntArray {
        val cellWidth = context.resources.getDimensionPixelSize(itemWidthResource)
        val dividerWidth = context.resources.getDimensionPixelSize(dividerWidthResource)

        // Division truncates toward zero, so a negative input gives a negative count and a
        // negative remainder.
        val completedScrolls = input / cellWidth // Integer number of full scrolls
        val scrollRemainder = input % cellWidth // Under-full-scroll component

        // A zero delta counts as positive.
        val scrollDirection = if (scrollSnapDelta[0] < 0) -1 else 1 // Determine the sign

        // With 300 px cells, 20 px dividers and input 950, there are 3 scrolls with remainder 50,
        // so padding is 16 - 10 - 0 = 6.
        val padding = scrollRemainder / 3 - // (approximately) the vertical middle bar in the middle of the carousel cell
                (if (completedScrolls > 2) dividerWidth / 2 else 0) - // half a divider once more than two full scrolls are completed
                (if (completedScrolls % 2 == 0) (cellWidth + dividerWidth) / 2 * scrollDirection else 0) // Every first scroll (0, 2, 4, ...) should be continued until the edge of the divider.

        // The caller's array is modified in place, and the same array is returned.
        scrollSnapDelta[0] += padding
        return scrollSnapDelta
    }

}
