/*
 * Holds the removed-offer snackbar's message and label, with a short duration and a dismiss action
 * always enabled.
 */
package offer.details.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

data class OfferRemoveSnackBarVisual(
    override val message: String,
    override val actionLabel: String?,
) : SnackbarVisuals {
    override val duration: SnackbarDuration = SnackbarDuration.Short
    override val withDismissAction: Boolean = true
}
