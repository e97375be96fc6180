/*
 * Offer content with optional link-outs and the parent sections it belongs to.
 */
package com.taltatia.zenrorix.dynamic_viewer.redirects.model

data class Content(
    val linkOuts: List<LinkOut>?,
    val parentContent: List<ParentContent>
)
