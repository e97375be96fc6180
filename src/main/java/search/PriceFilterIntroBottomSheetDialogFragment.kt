/*
 * Shows an intro sheet for the price filter and raises a shown count in app settings on each
 * resume. It reports through fragment results whether the user confirmed the sheet or cancelled
 * it.
 */
package search

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult
import app.common.fragment.BaseBottomSheetDialogComposeFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.core.component.inject
import app.search.ui.IntroSheet
import settings.AppSettingsProvider

class PriceFilterIntroBottomSheetDialogFragment : BaseBottomSheetDialogComposeFragment() {

    private val service by inject<AppSettingsProvider>()

    @Composable
    override fun ComposeUI() {
        // Confirming never sets cancelledByUser, so onDestroy sends no cancel result after the OK
        // result.
        IntroSheet {
            dismissAllowingStateLoss()
            setFragmentResult(PRICE_FILTER_INTRO_OK_REQUEST_KEY, Bundle.EMPTY)
        }
    }

    /**
     * Holds the cancel until onDestroy, so the cancel result goes out only once the fragment is
     * torn down.
     */
    private var cancelledByUser = false
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelledByUser = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Touches outside do nothing, so only the back press cancels.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        setupBottomSheetDialog(dialog)
        return dialog
    }

    override fun onDestroy() {
        if (cancelledByUser) {
            setFragmentResult(PRICE_FILTER_INTRO_CANCEL_REQUEST_KEY, Bundle.EMPTY)
        }
        super.onDestroy()
    }

    /**
     * The count rises on every resume: one showing, then a trip to the background and back, adds
     * 2.
     */
    override fun onResume() {
        super.onResume()
        service.settings.apply {
            priceFilterIntroShownCount = priceFilterIntroShownCount.inc()
        }
    }

    companion object {
        const val PRICE_FILTER_INTRO_OK_REQUEST_KEY = "priceFilterIntroOkRequestKey"
        const val PRICE_FILTER_INTRO_CANCEL_REQUEST_KEY = "priceFilterIntroCancelRequestKey"
    }
}
