/*
 * Shows a bottom-sheet dialog whose Compose content is built from menu params fetched from the
 * navigator; the content's dismiss callback closes the fragment even after state has been saved.
 */
package shoppinglist.options

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.common.fragment.BaseBottomSheetDialogComposeFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import shopping.params.ShoppingItemMenuParams
import cymera.ShoppingItemOptionsBottomSheetContent

internal class ShoppingItemOptionsDialogFragment : BaseBottomSheetDialogComposeFragment() {
    private val menuParams by lazy {
        // Resolved on first use; the !! throws if the navigator holds no params of this type.
        navigator.getParams(ShoppingItemMenuParams::class.java)!! as ShoppingItemMenuParams
    }

    @Composable
    override fun ComposeUI() {
        ShoppingItemOptionsBottomSheetContent(
            params = menuParams,
            onDismiss = { dismissAllowingStateLoss() }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = (dialog as BottomSheetDialog)

        bottomSheetDialog.setupBottomSheet()

        return bottomSheetDialog
    }
}
