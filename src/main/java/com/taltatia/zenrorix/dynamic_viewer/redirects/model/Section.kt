/*
 * Section, identified only by its name.
 */
package com.taltatia.zenrorix.dynamic_viewer.redirects.model

data class Section(
    val name: String
)
