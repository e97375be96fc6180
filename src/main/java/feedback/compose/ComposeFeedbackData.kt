/*
 * Holds one feedback message for Compose: an optional offer image, two text rows, an optional
 * action and a duration. It exposes them to Material3's snackbar host through SnackbarVisuals.
 * Equality, hashing and toString are hand-written over the five constructor values, so two
 * instances with the same content compare equal.
 */
package feedback.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import design.OfferImage
import app.feedback.FeedbackAction
import app.feedback.FeedbackDuration

class ComposeFeedbackData(
    val image: OfferImage?,
    val firstRow: String,
    val secondRow: String?,
    val action: FeedbackAction?,
    private val feedbackDuration: FeedbackDuration
) : SnackbarVisuals {

    /**
     * Only the first row becomes the SnackbarVisuals message; secondRow and image are not part of
     * it.
     */
    override val message: String = firstRow

    override val actionLabel: String? = action?.text

    /**
     * The when names no other case, so SnackbarDuration.Indefinite is never chosen.
     */
    override val duration: SnackbarDuration = when (feedbackDuration) {
        FeedbackDuration.SHORT -> SnackbarDuration.Short
        FeedbackDuration.LONG -> SnackbarDuration.Long
    }

    /**
     * The result is true exactly when an action is set, and false when action is null.
     */
    override val withDismissAction: Boolean = action != null

    /**
     * Only constructor values are compared, because message, actionLabel, duration and
     * withDismissAction are all derived from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeFeedbackData) return false

        if (image != other.image) return false
        if (firstRow != other.firstRow) return false
        if (secondRow != other.secondRow) return false
        if (action != other.action) return false
        if (feedbackDuration != other.feedbackDuration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + firstRow.hashCode()
        result = 31 * result + (secondRow?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + feedbackDuration.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComposeFeedbackData(image=$image, firstRow=$firstRow, secondRow=$secondRow, action=$action, feedbackDuration=$feedbackDuration)"
    }

}
