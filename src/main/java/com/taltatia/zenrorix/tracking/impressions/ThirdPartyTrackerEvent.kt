/*
 * Describes one outgoing tracking request: its target URL and its HTTP verb, which defaults to
 * GET.
 */
package com.taltatia.zenrorix.tracking.impressions

data class ThirdPartyTrackerEvent(
    val url: String,
    val verb: HttpVerb = HttpVerb.GET
)
