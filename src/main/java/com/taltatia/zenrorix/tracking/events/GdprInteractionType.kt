package com.taltatia.zenrorix.tracking.events

/**
 * The user's choice in the GDPR onboarding; entryString is the value sent to tracking.
 */
enum class GdprInteractionType(val entryString: String) {
    SELECTION_ALL("selection_all"),
    SELECTION_NONE("selection_none")
}
