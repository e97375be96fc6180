/*
 * Groups three nullable lists of URLs for enter, exit and page-turn events.
 */
package com.taltatia.zenrorix.tracking.platforms.viewtracking.external

data class ExternalTrackingUrls(
    val enterUrls: List<String>?,
    val exitUrls: List<String>?,
    val pageTurnUrls: List<String>?
)
