package com.taltatia.zenrorix.tracking.screen

/**
 * Data class containing both a pair of screens - previous and current.
 */
data class ScreenPair(
    val previousScreen: TrackableScreenData?,
    val currentScreen: TrackableScreenData
)
