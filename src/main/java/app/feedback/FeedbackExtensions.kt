package app.feedback

import app.model.OfferImage
import app.theme.StringIds

/**
 * Shows feedback for a shopping list, with an offer image if available.
 */
fun FeedbackHost.showShoppingListFeedback(
    shoppingListName: String?,
    offerImage: OfferImage?,
    feedbackAction: FeedbackAction?
) {
    // A null list name falls back to the generic resource message, and the offer image is not
    // shown.
    if (shoppingListName != null) {
        showFeedback(shoppingListName, offerImage, feedbackAction)
    } else {
        showFeedback(
            stringResource = StringIds.shoppingListFeedback,
            action = feedbackAction
        )
    }
}

/**
 * Shows feedback for an item with a styled name.
 */
fun FeedbackHost.showItemFeedback(itemName: String) {
    showFeedback(
        stringResource = StringIds.itemFeedback,
        publisherName = itemName
    )
}
