package app.search.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shared composable list items created once per process.
 */
object UnifiedSearchSingletons {
    // Trailing list item that keeps content clear of the navigation bar.
    val navigationBarSpacer :
            @Composable
            LazyItemScope.() -> Unit = {
        Spacer(Modifier.navigationBarsPadding())
    }
}
