/*
 * Shows a bottom sheet listing content filter types with the current one preselected, and reports
 * the user's choice back through the fragment result API. Picking a type sends its enum name under
 * the apply key and dismisses the sheet. Cancelling by back press or outside touch sends an empty
 * bundle under the cancel key instead, so a listener must register for both keys to learn how the
 * sheet closed.
 */
package search

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.common.fragment.BaseBottomSheetDialogComposeFragment
import model.ContentFilterType
import navigation.ContentFilterProvider
import ui.ContentFilterScreen

class ContentFilterBottomSheetDialogFragment : BaseBottomSheetDialogComposeFragment() {

  @Composable
  override fun ComposeUI() {
    val provider = getNavigator().find(ContentFilterProvider::class.java)
    // Falls back to ALL when the navigator finds no ContentFilterProvider, so the sheet still
    // opens with a selection.
    val currentContentFilter = provider?.contentFilter() ?: ContentFilterType.ALL

    ContentFilterScreen(
      selectedContentFilter = currentContentFilter,
      onAction = { contentFilter ->
        applyContentFilter(contentFilter)
      }
    )
  }

  /**
   * Called when this dialog is canceled
   *
   * @param dialog the dialog that is canceled
   */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    setFragmentResult("ContentFilterCancelRequestKey", Bundle.EMPTY)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    super.onCreateDialog(savedInstanceState).let { dialog ->
      (dialog as BottomSheetDialog).apply {
        // Outside touches and back presses cancel the dialog, which reaches onCancel and so the
        // cancel result.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        configureBottomSheet(this)
      }
    }

  private fun applyContentFilter(contentFilterType: ContentFilterType) {
    // The enum name is sent as a string, so the receiver has to map it back to ContentFilterType
    // by name.
    setFragmentResult(
      "ContentFilterApplyRequestKey",
      bundleOf("ContentFilterApplyBundleKey" to contentFilterType.name)
    )
    dismissAllowingStateLoss()
  }

  companion object
}
