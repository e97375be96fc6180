package com.taltatia.zenrorix.tracking.events

/**
 * How the search term came about; entryString is the value sent to tracking.
 */
enum class SearchType(val entryString: String) {
    MANUAL("manual"),
    SUGGESTED("suggested"),
    HISTORY("history"),
    PREDEFINED("predefined")
}
