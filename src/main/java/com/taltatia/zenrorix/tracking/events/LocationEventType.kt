package com.taltatia.zenrorix.tracking.events

/**
 * How the user answered the location opt-in; entryString is the value sent to tracking.
 */
enum class LocationEventType(val entryString: String) {
    AUTOMATIC("automatic")
}
