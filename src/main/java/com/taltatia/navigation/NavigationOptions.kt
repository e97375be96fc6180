package com.taltatia.navigation

import android.view.View
import results.ResultId

/**
 * Options describing how a navigation is performed.
 */
data class NavigationOptions(
    val sharedView: View? = null,
    val group: String? = null,
    val transition: NavigationTransition = DefaultTransition,
    val resultId: ResultId? = null
)
