/*
 * Brochures API response; its offers lead down to the contents.
 */
package com.taltatia.zenrorix.dynamic_viewer.redirects.model

data class WebappBrochuresApiResponse(
    val offers: Offers
)
