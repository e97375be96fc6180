/*
 * Carries a single limited flag under the snippet name "tracking".
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

data class TrackingSnippet(
    val limited: Boolean
): Snippet("tracking")
