package app.feedback

/**
 * Action shown alongside a feedback message.
 */
data class FeedbackAction(
    val text: String,
    val action: () -> Unit
)
