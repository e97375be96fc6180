/*
 * Base type for all snippets, each passing its own fixed object field name.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

abstract class Snippet(
    val objectFieldName: String
)
