package com.taltatia.zenrorix.tracking.events

/**
 * The screen a search was started from; entryString is the value sent to tracking.
 */
enum class SearchRefererType(val entryString: String) {
    SHOPPING_PLANNER("shopping_planner")
}
