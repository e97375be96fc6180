package app.feedback

/**
 * Duration for visual feedback display.
 */
enum class FeedbackDuration { SHORT, LONG }
