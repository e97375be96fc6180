/*
 * Shows a bottom sheet of sort options, preselected from SortFilterProvider, and returns the
 * choice through the fragment result API. Picking an option sends its enum name under the apply
 * key and dismisses the sheet. Cancelling sends an empty bundle under the cancel key instead. The
 * same provider also decides whether the screen presents metric units.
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
import model.SortFilter
import navigation.SortFilterProvider
import ui.SortFilterScreen

class SortFilterBottomSheetDialogFragment : BaseBottomSheetDialogComposeFragment() {

  @Composable
  override fun ComposeUI() {
    val provider = getNavigator().find(SortFilterProvider::class.java)
    // NEARBY is preselected when the navigator finds no provider.
    val currentSortFilter = provider?.sortFilter() ?: SortFilter.NEARBY
    // This looks up the same provider a second time, and metric units default to true when none is
    // found.
    val isMetricUnitEntryEnabled = getNavigator().find(SortFilterProvider::class.java)?.isMetricUnitEnabled() ?: true

    SortFilterScreen(
      selectedSortFilter = currentSortFilter,
      isMetricUnitEnabled = isMetricUnitEntryEnabled,
      onAction = { sortFilter ->
        applySortFilter(sortFilter)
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
    setFragmentResult("SortFilterCancelRequestKey", Bundle.EMPTY)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).let { dialog ->
      (dialog as BottomSheetDialog).apply {
        // Outside touches and back presses cancel the dialog, which reaches onCancel and so the
        // cancel result.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        configureBottomSheet(this)
      }
    }
  }

  private fun applySortFilter(sortFilter: SortFilter) {
    // The enum name is sent as a string, such as "NEARBY", so renaming a constant changes the
    // value the receiver gets.
    setFragmentResult(
      "SortFilterApplyRequestKey",
      bundleOf("SortFilterApplyBundleKey" to sortFilter.name)
    )
    dismissAllowingStateLoss()
  }

  companion object
}
