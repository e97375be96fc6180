/*
 * Embedded wrapper that holds the list of offer contents.
 */
package com.taltatia.zenrorix.dynamic_viewer.redirects.model

data class Embedded(
    val contents: List<Content>
)
