/*
 * Picks a random palette color, resolved from five color resources, and returns it as a Long.
 */
package app.shoppinglist

import design.AppColors
import providers.ResourceProvider

class RandomIdPicker(resourceProvider: ResourceProvider) {

    /**
     * Resolved lazily on the first pick. The 0xFFFFFFFFL mask keeps the 32 color bits unsigned, so
     * an Int of -1 becomes 4294967295.
     */
    private val resourceIds by lazy {
        listOf(
            AppColors.paletteColor1,
            AppColors.paletteColor2,
            AppColors.paletteColor3,
            AppColors.paletteColor4,
            AppColors.paletteColor5

        ).map { resId ->
            resourceProvider.getColor(resId).toLong() and 0xFFFFFFFFL
        }
    }

    fun pickRandomId(): Long {
        return resourceIds.random()
    }
}
