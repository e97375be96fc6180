package com.taltatia.common.tracking.platforms.google_analytics

/**
 * One Google Analytics event: category and action, with an optional label and value.
 */
class GoogleAnalyticsEvent {
    var category: String? = null
    var action: String? = null
    var label: String? = null
    var value: String? = null
}
