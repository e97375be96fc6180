/*
 * Holds the sheet's drag handle as one composable lambda that is created once.
 */
package cymera

import androidx.compose.runtime.Composable
import snackbar.BottomSheetDragHandle

object ShoppingItemOptionsSingletons {
    val contentLambda: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }
}
