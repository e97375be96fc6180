/*
 * Shows a price range bottom sheet seeded from the price filter UI state held by the product
 * search view model, and reports the outcome through fragment results. Applying sends the full
 * bounds and the chosen bounds in one bundle under the apply key, then dismisses. Cancelling sends
 * an empty bundle under the cancel key, so a host registers for both keys to see either outcome.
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
import app.common.fragment.BaseBottomSheetDialogComposeFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import filter.ContentFilterType
import productsearch.PriceFilterUiState
import app.search.ui.PriceFilterSheet
import search.events.FilterItem

class PriceFilterBottomSheetDialogFragment : BaseBottomSheetDialogComposeFragment() {

    @Composable
    override fun ComposeUI() {
        // The state is read once on first composition and remembered, so later changes in the view
        // model do not reach an open sheet.
        val state = remember {
            mutableStateOf(productSearchViewModel.getUiState(PriceFilterUiState::class.java))
        }
        // When the user has picked nothing, the chosen bounds fall back to the full range:
        // userSelectedMax null and max 500 starts the sheet at 500. A null state leaves all four
        // values null and the type ALL.
        PriceFilterSheet(
            priceFilter = FilterItem.FilterState.PriceFilter(
                userSelectedMax = state.value?.userSelectedMax ?: state.value?.max,
                userSelectedMin = state.value?.userSelectedMin ?: state.value?.min,
                max = state.value?.max,
                min = state.value?.min,
            ),
            selectedFilterType = state.value?.filterType ?: ContentFilterType.ALL,
            applyFilter = { priceFilter: FilterItem.FilterState.PriceFilter ->
                setFragmentResult(
                    PRICE_FILTER_APPLY_REQUEST_KEY,
                    bundleOf(
                        PRICE_FILTER_MIN_BUNDLE_KEY to priceFilter.min,
                        PRICE_FILTER_MAX_BUNDLE_KEY to priceFilter.max,
                        PRICE_FILTER_USER_SELECTED_MIN_BUNDLE_KEY to priceFilter.userSelectedMin,
                        PRICE_FILTER_USER_SELECTED_MAX_BUNDLE_KEY to priceFilter.userSelectedMax,
                    ),
                )
                dismissAllowingStateLoss()
            }
        )
    }

    /**
     * The back press or a touch outside both cancel the dialog. The dismiss after apply does not
     * call onCancel, so only one of the two results is sent per showing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(PRICE_FILTER_CANCEL_REQUEST_KEY, Bundle.EMPTY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the base class building a BottomSheetDialog and throws
        // ClassCastException otherwise.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        setupBottomSheetDialog(dialog)
        return dialog
    }

    /**
     * Public so the host can use the same keys when it registers its result listeners and reads
     * the bundle.
     */
    companion object {
        const val PRICE_FILTER_APPLY_REQUEST_KEY = "priceFilterApplyRequestKey"
        const val PRICE_FILTER_CANCEL_REQUEST_KEY = "priceFilterCancelRequestKey"
        const val PRICE_FILTER_MIN_BUNDLE_KEY = "priceFilterMinBundleKey"
        const val PRICE_FILTER_MAX_BUNDLE_KEY = "priceFilterMaxBundleKey"
        const val PRICE_FILTER_USER_SELECTED_MIN_BUNDLE_KEY = "priceFilterUserSelectedMinBundleKey"
        const val PRICE_FILTER_USER_SELECTED_MAX_BUNDLE_KEY = "priceFilterUserSelectedMaxBundleKey"
    }
}
