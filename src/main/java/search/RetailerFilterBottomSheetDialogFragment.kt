/*
 * Shows a bottom sheet for choosing retailers and returns the selection through the fragment
 * result API. The retailer list comes from GetShoppingItemOfferUseCase, which is looked up through
 * the navigator. The screen's action encodes the chosen list with RetailerOptionMapper, sends it
 * under the apply key and dismisses the sheet. Cancelling sends an empty bundle under the cancel
 * key instead.
 */
package search

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.common.fragment.BaseBottomSheetDialogComposeFragment
import model.RetailerOptionMapper
import navigation.GetShoppingItemOfferUseCase
import org.koin.androidx.compose.koinViewModel
import ui.RetailerFilterScreen
import viewmodel.RetailerFilterViewModel

class RetailerFilterBottomSheetDialogFragment : BaseBottomSheetDialogComposeFragment() {

  @Composable
  override fun ComposeUI() {
    // remember keeps the lookup from repeating on recomposition; if the use case is absent, the
    // screen gets an empty list rather than failing.
    val retailers = remember {
      val navigator = getNavigator()
      mutableStateOf(navigator.find(GetShoppingItemOfferUseCase::class.java)?.retailers() ?: emptyList())
    }
    // The view model is obtained from Koin inside the composable rather than held as a fragment
    // property.
    val viewModel: RetailerFilterViewModel = koinViewModel()
    RetailerFilterScreen(
      viewModel = viewModel,
      retailers = retailers.value,
      onAction = { retailerList ->
        setFragmentResult(
          "RetailerFilterApplyRequestKey", bundleOf(
            "RetailerFilterApplyBundleKey" to RetailerOptionMapper.toBundleValue(retailerList)
          )
        )
        dismissAllowingStateLoss()
      })
  }

  /**
   * Called when this dialog is canceled
   *
   * @param dialog the dialog that is canceled
   */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    setFragmentResult("RetailerFilterCancelRequestKey", Bundle.EMPTY)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).let { dialog ->
      (dialog as BottomSheetDialog).apply {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        configureBottomSheet(this)
      }
    }
  }

  companion object
}
