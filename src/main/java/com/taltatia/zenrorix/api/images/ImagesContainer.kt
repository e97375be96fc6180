/*
 * Picks the best-fitting image from a list of sized variants for a size requested in dp. Each
 * lookup converts dp to pixels with screenDensity and rates every image with a RatingAlgorithm. It
 * then sorts the ratings with CompareImages and takes the first image. A positive rating marks an
 * image larger than the target and a negative one a smaller image. Larger images win, and within
 * one side the one closest to the target wins.
 */
package com.taltatia.zenrorix.api.images

import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

@PaperParcel
data class ImagesContainer(
        val images: List<ImageWithDimensions>,
        val screenDensity: Float = 1f
) : PaperParcelable {

    fun getImageForDimensionDp(dpWidth: Int, dpHeight: Int): ImageWithDimensions {
        val expectedWidth = (dpWidth * screenDensity).roundToInt()
        val expectedHeight = (dpHeight * screenDensity).roundToInt()
        val ratio = expectedWidth / expectedHeight.toFloat()
        val expectedNumberPixels = expectedWidth * expectedHeight

        // The aspect-ratio mismatch is weighted 50 times the relative width and height errors. The
        // sign of the pixel-count difference then marks the image as larger or smaller, and an
        // equal pixel count rates 0.
        val ratingAlgorithm = RatingAlgorithm { (_, width, height) ->
            val foundRatio = width / height.toFloat()
            val ratioRating = abs(ratio - foundRatio)

            val widthRating = abs((width - expectedWidth) / expectedWidth.toFloat())
            val heightRating = abs((height - expectedHeight) / expectedHeight.toFloat())

            val ratingSum = (ratioRating * 50) + widthRating + heightRating

            ratingSum * sign((width * height - expectedNumberPixels).toFloat())
        }

        return getBestImageForRatingAlgorithm(ratingAlgorithm)
    }

    fun getImageForWidthDp(dpWidth: Int): ImageWithDimensions {
        val expectedWidth = (dpWidth * screenDensity).roundToInt()

        val ratingAlgorithm = RatingAlgorithm { (_, width) ->
            (width - expectedWidth) / expectedWidth.toFloat()
        }

        return getBestImageForRatingAlgorithm(ratingAlgorithm)
    }

    fun getImageForHeightDp(dpHeight: Int): ImageWithDimensions {
        val expectedHeight = (dpHeight * screenDensity).roundToInt()

        val ratingAlgorithm = RatingAlgorithm { (_, _, height) ->
            (height - expectedHeight) / expectedHeight.toFloat()
        }

        return getBestImageForRatingAlgorithm(ratingAlgorithm)
    }

    private fun getBestImageForRatingAlgorithm(ratingAlgorithm: RatingAlgorithm): ImageWithDimensions {
        val ratedImages = getRatedImages(ratingAlgorithm)
        val sortedImage = ratedImages.sortedWith(CompareImages())
        // With an empty images list there is no first element, so this index throws
        // IndexOutOfBoundsException.
        return sortedImage[0].first
    }

    private fun getRatedImages(ratingAlgorithm: RatingAlgorithm): List<Pair<ImageWithDimensions, Float>> {
        return images.map { Pair(it, ratingAlgorithm.rate(it)) }
    }

    private class CompareImages : Comparator<Pair<ImageWithDimensions, Float>> {

        /**
         * First ImageWithDimensions are with dimensions larger than expected image dimensions, using them first.
         */
        override fun compare(lhs: Pair<ImageWithDimensions, Float>, rhs: Pair<ImageWithDimensions, Float>): Int {
            // A rating of exactly 0 counts as neither side and falls through to the magnitude
            // comparison.
            if (lhs.second > 0 && rhs.second < 0) {
                // If only first has positive rating
                return -1
            } else if (lhs.second < 0 && rhs.second > 0) {
                // If only second has positive rating
                return 1
            } else {
                // The gap is scaled by 1000 before truncation, so gaps under 0.001 compare as
                // equal. For example, 0.2 against 0.5 gives -300, so lhs sorts first.
                return (((abs(lhs.second) - abs(rhs.second))) * 1000).toInt()
            }
        }
    }

    private fun interface RatingAlgorithm {
        fun rate(image: ImageWithDimensions): Float
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = PaperParcelImagesContainer.CREATOR
    }
}
