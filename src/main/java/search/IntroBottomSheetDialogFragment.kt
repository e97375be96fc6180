/*
 * Shows an intro sheet and reports to IntroViewModel that it was shown and how it was closed. The
 * screen's own action reports true and dismisses the sheet, while a cancel reports false. The
 * fragment also acts as a ScreenTracker, returning one tracking screen built when the fragment is
 * constructed.
 */
package search

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.common.fragment.BaseBottomSheetDialogComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.ScreenTracker
import tracking.TrackingScreen
import ui.IntroScreen
import util.isTablet
import viewmodel.IntroViewModel

internal class IntroBottomSheetDialogFragment : BaseBottomSheetDialogComposeFragment(), ScreenTracker {

  private val newSearchInfo: TrackingScreen = createTrackingScreen("new_search_info")

  private val viewModel: IntroViewModel by viewModel()

  override fun trackingScreen(): TrackingScreen = newSearchInfo

  @Composable
  override fun ComposeUI() {
    // The host activity decides whether the screen gets the tablet layout.
    val context = requireActivity()

    IntroScreen(
      deviceInfo = context.isTablet(),
      onAction = {
        viewModel.onIntroClosed(true)
        dismissAllowingStateLoss()
      }
    )
  }

  override fun onViewReady() {
    super.onViewReady()
    // Called after the base class's onViewReady, so the shown event follows the base setup.
    viewModel.onIntroShown()
  }

  /**
   * Called when this dialog is canceled
   *
   * @param dialog the dialog that is canceled
   */
  override fun onCancel(dialog: DialogInterface) {
    // The qualified super picks the base fragment's onCancel among the class's supertypes.
    super<BaseBottomSheetDialogComposeFragment>.onCancel(dialog)
    // A back press or outside touch closes the sheet without the screen action, so it is reported
    // as false.
    viewModel.onIntroClosed(false)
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
}
