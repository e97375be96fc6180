package app.feedback

import app.model.OfferImage

/**
 * Provides visual feedback to the user.
 *
 * Implementation: `FeedbackPresenter`.
 */
interface FeedbackHost {
    /**
     * Shows a plain text feedback message.
     */
    fun showFeedback(
        string: CharSequence,
        action: FeedbackAction? = null,
        duration: FeedbackDuration = FeedbackDuration.SHORT
    )

    /**
     * Shows feedback for a shopping list name with an optional offer image.
     */
    fun showFeedback(
        shoppingListName: String,
        offerImage: OfferImage?,
        action: FeedbackAction? = null,
        duration: FeedbackDuration = FeedbackDuration.SHORT
    )

    /**
     * Shows feedback from a string resource with an optional publisher name,
     * which is displayed with a medium font weight.
     */
    fun showFeedback(
        stringResource: Int,
        publisherName: String? = null,
        action: FeedbackAction? = null,
        duration: FeedbackDuration = FeedbackDuration.SHORT
    )
}
