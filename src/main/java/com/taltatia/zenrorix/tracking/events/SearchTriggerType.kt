package com.taltatia.zenrorix.tracking.events

/**
 * What started the search; entryString is the value sent to tracking.
 */
enum class SearchTriggerType(val entryString: String) {
    MANUAL("manual"),
    DEEPLINK("deeplink"),
    FEATURE("feature")
}
