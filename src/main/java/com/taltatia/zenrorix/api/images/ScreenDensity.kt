/*
 * Density buckets with their dpi values; fromDpi picks the bucket nearest a raw dpi, and on a tie
 * the first listed wins, e.g. 200 gives MDPI.
 */
package com.taltatia.zenrorix.api.images

import kotlin.math.abs

enum class ScreenDensity(val dpi: Int) {
    MDPI(160),
    HDPI(240),
    XHDPI(320),
    XXHDPI(480),
    XXXHDPI(640);

    companion object {
        fun fromDpi(dpi: Int): ScreenDensity =
                ScreenDensity.values().map { it to abs(it.dpi - dpi) }.sortedBy { it.second }[0].first
    }
}
