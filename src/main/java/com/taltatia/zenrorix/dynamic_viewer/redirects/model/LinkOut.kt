/*
 * Link-out target that carries the URL for mobile use.
 */
package com.taltatia.zenrorix.dynamic_viewer.redirects.model

data class LinkOut(
    val mobileUrl: String
)
