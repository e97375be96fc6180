/*
 * Parent-content entry that points to its section.
 */
package com.taltatia.zenrorix.dynamic_viewer.redirects.model

data class ParentContent(
    val section: Section
)
