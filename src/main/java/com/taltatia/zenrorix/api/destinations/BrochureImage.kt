/*
 * Describes one brochure image by its url and size.
 */
package com.taltatia.zenrorix.api.destinations

/**
 * Both values default to null, so either may be absent.
 */
data class BrochureImage(
    val url: String? = null,
    val size: String? = null
)
